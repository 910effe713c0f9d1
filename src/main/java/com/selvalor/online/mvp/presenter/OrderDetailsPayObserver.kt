/*
 * Handles the order payment response: ok data goes to onPayResult and transport errors go to
 * onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.PayBean
import com.selvalor.online.mvp.contract.OrderDetailsContract
import io.reactivex.disposables.Disposable

class OrderDetailsPayObserver(
    private val presenter: OrderDetailsPresenter,
) : MyObserver<BaseResponseBean<PayBean>> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(bean: BaseResponseBean<PayBean>) {
        if (bean.isOk) {
            presenter.mView?.onPayResult(bean.data)
        } else {
            // On failure the error text comes from the PayBean's errors field rather than the
            // response message, and it is null when data is null.
            presenter.mView?.onError(bean.code, bean.data?.errors)
        }
    }

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }

    override fun onComplete() {
    }
}
