/*
 * Acts on the result of a storage permission request. true starts the PlayVideoActivity download
 * on the IO dispatcher of a new MainScope, and false shows the picture permission toast. The
 * emitted value is cast to Boolean, and onSubscribe, onError and onComplete do nothing, so an
 * error from the request produces no message.
 */
package com.selvalor.online.ui.find.child.chatroom

import com.selvalor.online.R
import com.meltelor.library_base.utils.CommonUtils
import com.fasterxml.jackson.annotation.AppRes
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class DownloadPermissionObserver(
    private val activity: PlayVideoActivity,
) : Observer<Any> {

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(it: Any) {
        when (it as Boolean) {
            true -> {
                MainScope().launch(Dispatchers.IO) {
                    activity.startDownloadOnNext()
                }
            }

            else -> {
                CommonUtils.showToastIfNotNull(AppRes.getStringById(R.string.picture_jurisdiction))
            }
        }
    }

    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
    }

}
