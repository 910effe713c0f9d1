/*
 * Reports whether account deletion is enabled to MainPresenter's view, reading presenter.mView
 * directly instead of through a local copy. Only an ok response with a view attached reaches
 * showDelAccountEnabled. A failed response is ignored, while a thrown error goes to onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.DelAccountEnabledBean
import com.selvalor.online.mvp.contract.MainContract
import io.reactivex.disposables.Disposable

class MainDelAccountObserver(private val presenter: MainPresenter) : MyObserver<Any> {
    override fun onNext(o: Any) {
        val baseResponseBean = o as BaseResponseBean<*>
        if (presenter.mView != null && baseResponseBean.isOk) {
            presenter.mView.showDelAccountEnabled(baseResponseBean.data as DelAccountEnabledBean?)
        }
    }

    override fun onError(e: Throwable) {
        if (presenter.mView != null) {
            presenter.mView.onHttpError(e)
        }
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onComplete() {
    }
}
