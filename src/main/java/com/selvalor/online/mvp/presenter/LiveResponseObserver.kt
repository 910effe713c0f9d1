/*
 * Passes live data from an ok envelope to LivePresenter's view as a nullable LiveDataBean,
 * forwards a failed envelope's code and message to onError, and sends transport failures to
 * onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.LiveDataBean
import io.reactivex.disposables.Disposable

/**
 * 直播数据响应回调
 */
class LiveResponseObserver(private val presenter: LivePresenter) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) = Unit

    override fun onNext(value: Any) {
        val body = value as BaseResponseBean<*>
        if (body.isOk) {
            presenter.mView?.onLiveDataLoaded(body.data as LiveDataBean?)
        } else {
            presenter.mView?.onError(body.code, body.message)
        }
    }

    override fun onComplete() = Unit

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }
}
