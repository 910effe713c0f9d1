/*
 * Routes the economic calendar response to the presenter's view. Calendar data goes to the view on
 * success, the code and message on a failed response, and the throwable on a stream error.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.EconomicCalendarBean
import io.reactivex.disposables.Disposable

class EconomicCalendarObserver(val presenter: EconomicPresenter): MyObserver<Any> {
    override fun onSubscribe(d: Disposable) {}
    override fun onComplete() {}
    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }

    override fun onNext(t: Any) {
        // The cast throws if the stream emits anything other than a response bean.
        val response = t as BaseResponseBean<*>
        if (response.isOk) {
            presenter.mView?.onEconomicCalendarLoaded(response.data as EconomicCalendarBean?)
        } else {
            presenter.mView?.onError(response.code, response.message)
        }
    }
}
