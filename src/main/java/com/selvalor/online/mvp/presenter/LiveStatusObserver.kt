/*
 * Reports a live-status request: success calls onLiveEnded, while a failed response and a
 * transport error both reach onError with the fixed code 2066, the latter with an empty message
 * and without the exception.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import io.reactivex.disposables.Disposable

class LiveStatusObserver(private val livePresenter: LivePresenter) : MyObserver<Any> {
    override fun onSubscribe(disposable: Disposable) {

    }

    override fun onNext(data: Any) {
        val baseBean = data as BaseResponseBean<*>
        if (baseBean.isOk) {
            livePresenter.mView?.onLiveEnded()
        } else {
            livePresenter.mView?.onError(2066, baseBean.message)
        }
    }

    override fun onError(e: Throwable) {
        livePresenter.mView?.onError(2066, "")
    }

    override fun onComplete() {

    }
}
