/*
 * Tells EconomicPresenter's view that the economic refresh finished when the response is ok,
 * without reading the response data. Failed responses and thrown errors are ignored, so no
 * completion callback reaches the view in those cases.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.mvp.contract.EconomicContract
import io.reactivex.disposables.Disposable

class EconomicObserver2(private val presenter: EconomicPresenter) : MyObserver<Any> {
    override fun onNext(o: Any) {
        val baseResponseBean = o as BaseResponseBean<*>
        if (baseResponseBean.isOk) {
            val view: EconomicContract.View? = presenter.mView
            if (view != null) {
                view.onEconomicRefreshComplete()
            }
        }
    }

    override fun onError(e: Throwable) {
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onComplete() {
    }
}
