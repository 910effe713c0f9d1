/*
 * Handles the red envelope detail response for order details: ok data reaches
 * onRedEnvelopeDetailLoaded, a failed response sends its code and message to onError, and
 * transport failures go to onHttpError; every call is skipped when no view is attached.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.RedEnvelopeDetailBean
import com.selvalor.online.mvp.contract.OrderDetailsContract
import io.reactivex.disposables.Disposable

class OrderDetailsRedEnvelopeObserver(
    private val presenter: OrderDetailsPresenter,
) : MyObserver<BaseResponseBean<RedEnvelopeDetailBean>> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(bean: BaseResponseBean<RedEnvelopeDetailBean>) {
        if (bean.isOk) {
            presenter.mView?.onRedEnvelopeDetailLoaded(bean.data)
        } else {
            presenter.mView?.onError(bean.code, bean.message)
        }
    }

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }

    override fun onComplete() {
    }
}
