/*
 * Observes a MainPresenter request without reading anything from the response; only a transport
 * failure reaches the view, through onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import io.reactivex.disposables.Disposable

class MainResponseObserver(private val presenter: MainPresenter) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(value: Any) {
        val body = value as BaseResponseBean<*>
    }

    override fun onComplete() {
    }

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }

}
