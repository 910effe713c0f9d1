/*
 * Passes order details from an OK response to the order details view. A failed response is
 * reported with its code and message, and a transport failure goes through onHttpError. Every view
 * call is skipped while mView is null.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.OrderDetailsBean
import io.reactivex.disposables.Disposable

class OrderDetailsObserver(
    private val presenter: OrderDetailsPresenter
) : MyObserver<Any> {

    override fun onSubscribe(d: Disposable) {}

    override fun onNext(o: Any) {
        val responseBean = o as BaseResponseBean<*>
        if (responseBean.isOk) {
            val view = presenter.mView
            if (view != null) {
                // The non-null cast expects data whenever isOk is true, so a null payload here
                // throws instead of reaching the view.
                view.onOrderDetailsLoaded(responseBean.data as OrderDetailsBean)
            }
        } else {
            val view = presenter.mView
            if (view != null) {
                view.onError(
                    responseBean.code,
                    responseBean.message
                )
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
