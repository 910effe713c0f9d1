/*
 * Delivers economic trade news to the view. A successful response's data is cast to
 * EconomicTradeNewsBean and passed to onEconomicTradeNewsLoaded. A failed response goes to onError
 * with its code and message, and transport errors go to onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.EconomicTradeNewsBean
import io.reactivex.disposables.Disposable

class EconomicObserver(val presenter: EconomicPresenter) : MyObserver<Any> {
    override fun onComplete() {
    }
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(o: Any) {
        val bean = o as BaseResponseBean<*>
        if (bean.isOk) {
            presenter.mView?.onEconomicTradeNewsLoaded(bean.data as EconomicTradeNewsBean?)
        } else {
            presenter.mView?.onError(bean.code, bean.message)
        }
    }
    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }
}
