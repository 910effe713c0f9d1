/*
 * Tells the live group view when a watch request succeeds through onWatchClickSuccess. A failed
 * response produces no view call.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import io.reactivex.disposables.Disposable

class LiveGroupObserver4(private val presenter: LiveGroupPresenter) : MyObserver<Any> {
    override fun onComplete() {}
    override fun onSubscribe(d: Disposable) {}
    /**
     * Thrown errors are not passed on, so the view is not told of them.
     */
    override fun onError(e: Throwable) {}
    override fun onNext(o: Any) {
        val baseResponseBean = o as BaseResponseBean<*>
        if (baseResponseBean.isOk) {
            presenter.mView?.onWatchClickSuccess()
        }
    }
}
