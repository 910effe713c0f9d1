/*
 * Shows the task center's IntegralMyBean on an ok response. Otherwise it reports the response code
 * with an error text, and it sends transport failures to onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.IntegralMyBean
import io.reactivex.disposables.Disposable

class IntegralMyObserver(private val presenter: TaskCenterPresenter) : MyObserver<Any> {
    override fun onComplete() {}

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }

    override fun onNext(t: Any) {
        val mBaseResponseBean = t as BaseResponseBean<*>
        if (mBaseResponseBean.isOk) {
            val data = mBaseResponseBean.data as IntegralMyBean?
            presenter.mView?.showIntegralMy(data)
        } else {
            // The text comes from error() on the payload when that is non-null, and falls back to
            // the response message when the payload or error() is null.
            presenter.mView?.onError(mBaseResponseBean.code, 
                (mBaseResponseBean.data as IntegralMyBean?)?.error() ?: mBaseResponseBean.message)
        }
    }

    override fun onSubscribe(d: Disposable) {}
}
