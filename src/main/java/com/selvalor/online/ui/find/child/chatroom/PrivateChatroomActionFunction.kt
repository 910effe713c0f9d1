/*
 * Dispatches PrivateChatroomActivity actions by a code fixed at construction. The codes load the
 * avatar, reveal and wire a contact view, close the screen, finish the chat through the fragment,
 * open an external chat link, forward picked media, or route a link. Code 1 gives the view a click
 * handler that is a new instance with code 4, so a tap on it runs the contact-link branch. Each
 * branch casts its argument to the type it needs, and the result is always Unit.
 */
package com.selvalor.online.ui.find.child.chatroom

import android.content.Intent
import android.net.Uri
import android.view.View
import com.selvalor.online.R
import com.selvalor.online.utils.helper.OpenUriOrWalletTransferAction
import com.meltelor.library_base.utils.CommonUtils
import com.fasterxml.jackson.annotation.AppRes
import common.ActionExecutor
import app.image.loadImage
import app.util.view.setClick
import app.util.view.show
class PrivateChatroomActionFunction(
    private val activity: PrivateChatroomActivity,
    private val action: Int,
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p: Any?): Any? {
        val (activity, action) = (activity to action)

        when (action) {
            0 -> {
                val it = p as String
                activity.binding.rivAvatar.loadImage(it)
            }

            1 -> {
                val vm = p as View

                vm.show()
                vm.setClick(PrivateChatroomActionFunction(activity, 4))
            }

            2 -> {
                val view = p as View
                activity.finish()
            }

            3 -> {
                val vm = p as View

                activity.chatFragment?.clickFinish()
            }

            4 -> {
                val linkId = p as View
                // A null fallbackTag becomes an empty string, which is then formatted into the
                // what_app_url resource.
                val fallbackNumber = activity.fallbackTag.orEmpty()
                try {
                    val url =
                        AppRes.getFormattedString(R.string.what_app_url, fallbackNumber)

                    // Creating an "intent" to open a URL
                    val intent =
                        Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                            // The intent is limited to one app package. When no installed activity
                            // can handle it, startActivity throws ActivityNotFoundException, and
                            // the catch shows the not-installed toast.
                            setPackage("com.whatsapp")
                        }
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    CommonUtils.showToastIfNotNull(AppRes.getStringById(R.string.whats_app_not_installed))
                }

            }

            5 -> {
                val it = p as List<String>
                // Paths reach the fragment only while the activity has a media picker.
                if (activity.mediaPicker != null) {
                    activity.chatFragment?.dealPaths(it)
                }
            }

            else -> {
                val link = p as String
                // Any code above 5 treats the argument as a link string and runs it through
                // ActionExecutor.
                OpenUriOrWalletTransferAction(activity, link, "").run { ActionExecutor.execute(this) }
            }
        }
        return Unit
    }

}
