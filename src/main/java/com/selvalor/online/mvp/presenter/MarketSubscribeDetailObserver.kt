/*
 * Delivers subscription detail from an OK response to the market subscribe view, possibly as null
 * when data is absent. A response that is not OK produces no view call at all, so besides success
 * only transport failures reach the view, through onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.SubscribeDetailBean
import io.reactivex.disposables.Disposable

class MarketSubscribeDetailObserver(
    private val presenter: MarketSubscribePresenter
) : MyObserver<Any> {

    override fun onSubscribe(d: Disposable) {}

    override fun onNext(o: Any) {
        val responseBean = o as BaseResponseBean<*>
        if (responseBean.isOk) {
            val view = presenter.mView
            if (view != null) {
                view.onSubscribeDetailLoaded(responseBean.data as SubscribeDetailBean?)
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
