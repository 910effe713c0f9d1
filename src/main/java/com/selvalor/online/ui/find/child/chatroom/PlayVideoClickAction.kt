/*
 * Handles clicks on the video screen. Code 0 closes PlayVideoActivity, and any other code requests
 * read and write external storage permissions and passes the result to DownloadPermissionObserver.
 * The argument is cast to View before the code is checked, so a non-View argument fails for every
 * code.
 */
package com.selvalor.online.ui.find.child.chatroom

import android.view.View
import com.tbruyelle.rxpermissions2.RxPermissions

class PlayVideoClickAction(
    private val activity: PlayVideoActivity,
    private val action: Int,
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p: Any?): Any? {
        val (activity, action) = (activity to action)
        val vm = p as View

        when (action) {

            0 -> {
                activity.finish()
            }

            else -> {
                RxPermissions(activity)
                    .request(
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .subscribe(DownloadPermissionObserver(activity))
            }
        }
        return Unit
    }

}
