/*
 * Reports the result of adding a market subscription. The whole OK response, not just its data, is
 * handed to onSubscribeAddResult. A failed response reports its code with the errors of its
 * ErrorBean payload, or null when there is no payload. Transport failures go to onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.meltelor.library_base.network.response.ErrorBean
import io.reactivex.disposables.Disposable

class MarketSubscribeObserver(
    private val presenter: MarketSubscribePresenter
) : MyObserver<Any> {

    override fun onSubscribe(d: Disposable) {}

    override fun onNext(o: Any) {
        val responseBean = o as BaseResponseBean<*>
        if (responseBean.isOk) {
            val view = presenter.mView
            if (view != null) {
                view.onSubscribeAddResult(responseBean)
            }
        } else {
            val view = presenter.mView
            if (view != null) {
                val bean = responseBean.data as ErrorBean?
                view.onError(responseBean.code, bean?.errors)
            }
        }
    }

    override fun onError(e: Throwable) {
        val view = presenter.mView
        if (view != null) {
            view.onHttpError(e)
        }
    }

    override fun onComplete() {}
}
