/*
 * Delivers an economic article response to the presenter's view. On success the data goes to
 * onEconomicArticleLoaded, cast as a nullable EconomicArticleBean; otherwise the code and message
 * go to onError. Thrown errors go to onHttpError, and each view call is skipped while there is no
 * view.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.EconomicArticleBean
import io.reactivex.disposables.Disposable

class EconomicArticleObserver2(private val presenter: EconomicPresenter) : MyObserver<Any> {
    override fun onComplete() {}
    override fun onSubscribe(d: Disposable) {}

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }

    override fun onNext(o: Any) {
        val baseResponseBean = o as BaseResponseBean<*>
        if (baseResponseBean.isOk) {
            presenter.mView?.onEconomicArticleLoaded(baseResponseBean.data as EconomicArticleBean?)
        } else {
            presenter.mView?.onError(baseResponseBean.code, baseResponseBean.message)
        }
    }
}
