/*
 * Delivers an IntegralMyBean response to the points center view. On success the data goes to
 * showIntegralMy, cast as nullable; otherwise the code and message go to onError. Thrown errors go
 * to onHttpError, and each view call is skipped while there is no view.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.IntegralMyBean
import io.reactivex.disposables.Disposable

class PointsCenterMyObserver(private val presenter: PointsCenterPresenter) : MyObserver<Any> {
    override fun onComplete() {}
    override fun onSubscribe(d: Disposable) {}

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }

    override fun onNext(o: Any) {
        val baseResponseBean = o as BaseResponseBean<*>
        if (baseResponseBean.isOk) {
            presenter.mView?.showIntegralMy(baseResponseBean.data as IntegralMyBean?)
        } else {
            presenter.mView?.onError(baseResponseBean.code, baseResponseBean.message)
        }
    }
}
