/*
 * Watches a main-screen request where only thrown errors reach the view, through onHttpError. Both
 * successful and failed responses leave the view untouched.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import io.reactivex.disposables.Disposable

class MainObserver2(private val presenter: MainPresenter) : MyObserver<Any> {
    override fun onComplete() {}
    override fun onSubscribe(d: Disposable) {}

    override fun onError(e: Throwable) {
        // Checking for null first keeps the !! below from throwing when the presenter has no view.
        if (presenter.mView != null) {
            presenter.mView!!.onHttpError(e)
        }
    }

    override fun onNext(o: Any) {
        val baseResponseBean = o as BaseResponseBean<*>
        if (presenter.mView != null && baseResponseBean.isOk) {
            // The view does nothing with a successful result
        }
    }
}
