/*
 * Handles the points-to-BDC exchange reply for PointsCenterPresenter and looks up the view at each
 * callback. Transport errors go to onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.ExchangeBDCBean
import io.reactivex.disposables.Disposable

/**
 * Points-to-BDC exchange handler. Success shows the exchange result; a failure passes code and
 * message to onError.
 */
class PointsCenterObserver2(private val presenter: PointsCenterPresenter) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(o: Any) {
        val bean = o as BaseResponseBean<*>
        if (bean.isOk) {
            // The data is cast to a non-null ExchangeBDCBean, so an ok reply whose data is null
            // throws here and never reaches the view.
            presenter.mView?.showExchangeResult(bean.data as ExchangeBDCBean)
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
