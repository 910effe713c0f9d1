/*
 * Handles the result of an exchange. On success the view shows the data as an ExchangeBDCBean, and
 * then the presenter's loadBdcAccountInfo and loadIntegralMy are called so both are reloaded after
 * the exchange. Rejections show bean.error() as a message.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.ExchangeBDCBean
import io.reactivex.disposables.Disposable

class PointsCenterExchangeObserver(val presenter: PointsCenterPresenter) : MyObserver<Any> {
    override fun onComplete() {}

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }

    override fun onNext(o: Any) {
        val bean = o as BaseResponseBean<*>
        if (bean.isOk) {
            presenter.mView?.showExchangeResult(bean.data as ExchangeBDCBean)
            presenter.loadBdcAccountInfo()
            presenter.loadIntegralMy()
        } else {
            presenter.mView?.showMessage(bean.error())
        }
    }

    override fun onSubscribe(d: Disposable) {

    }
}
