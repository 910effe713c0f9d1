/*
 * Adapts an RxJava Observer to one of two roles, chosen by mode. The type of target depends on the
 * mode. In mode 0, target is a no-argument function that runs when a Boolean emission is true; a
 * false emission shows the permission toast instead. In any other mode, target is an
 * RxHelper.Second, and its onSecond is called on completion.
 */
package com.selvalor.online.utils.helper

import com.selvalor.online.R
import com.meltelor.library_base.utils.CommonUtils
import com.fasterxml.jackson.annotation.AppRes
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/** Observer that runs a callback on a granted result in mode 0 and completes an RxHelper.Second otherwise. */
class CallbackObserver(private val target: Any?, private val mode: Int) : Observer<Any> {
    override fun onSubscribe(d: Disposable) {}
    /**
     * Errors are dropped here, so after an error neither the mode 0 function nor onSecond runs.
     */
    override fun onError(e: Throwable) {}
    override fun onNext(t: Any) {
        when (mode) {
            // A non-Boolean emission, or a target that is not a function, throws
            // ClassCastException at this cast.
            0 -> if (t as Boolean) (target as () -> Unit).invoke()
                else CommonUtils.showToastIfNotNull(AppRes.getStringById(R.string.picture_jurisdiction))
            else -> t as String
        }
    }
    override fun onComplete() {
        when (mode) {
            0 -> Unit
            else -> (target as RxHelper.Second).onSecond()
        }
    }
}
