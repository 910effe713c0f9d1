/*
 * Each emitted splash response, ok or not, tells the view the common data is loaded and then calls
 * incrementRetryAndCheckNetwork. Transport errors go to onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.mvp.contract.SplashContract
import io.reactivex.disposables.Disposable

class SplashObserver(
    private val presenter: SplashPresenter
) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(obj: Any) {
        // Checks only the type and throws on a mismatch; the response content is never read.
        obj as BaseResponseBean<*>
        presenter.mView?.onCommonDataLoaded()
        presenter.incrementRetryAndCheckNetwork()
    }

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }

    override fun onComplete() {}
}
