/*
 * Shows the splash screen's standby data, then moves the presenter on to its retry count and
 * network check.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.StandbyBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.mvp.contract.SplashContract
import io.reactivex.disposables.Disposable

class SplashStandbyObserver(private val presenter: SplashPresenter) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(o: Any) {
        // The value is cast straight to StandbyBean with no BaseResponseBean wrapper or isOk
        // check.
        val bean = o as StandbyBean
        presenter.mView?.let {
            (it as SplashContract.View).showStandbySecond(bean)
        }
        // This runs after the view update and whether or not a view is attached.
        presenter.incrementRetryAndCheckNetwork()
    }

    override fun onError(e: Throwable) {
        // The throwable itself is not passed on; the view receives the fixed code 666 and the tag
        // "StandbySecond".
        presenter.mView?.let {
            (it as SplashContract.View).onError(666, "StandbySecond")
        }
    }

    override fun onComplete() {
    }
}
