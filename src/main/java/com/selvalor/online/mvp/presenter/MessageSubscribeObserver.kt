/*
 * Reports the result of cancelling a message subscription. An ok response, whose payload is
 * ignored, triggers onSubscribeCancelSuccess. A failed one passes its code and message to onError,
 * and a transport failure goes to onHttpError, each only while the presenter holds a view.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.mvp.contract.MessageSubscribeContract
import io.reactivex.disposables.Disposable

/**
 * 消息订阅观察者
 * Observer for message subscription
 */
class MessageSubscribeObserver(private val presenter: MessageSubscribePresenter) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(o: Any) {
        val baseResponseBean = o as BaseResponseBean<*>
        // Only isOk matters here; the data field is never read, so any payload type is accepted.
        if (baseResponseBean.isOk) {
            if (presenter.mView != null) {
                (presenter.mView as MessageSubscribeContract.View)?.onSubscribeCancelSuccess()
            }
        } else {
            if (presenter.mView != null) {
                (presenter.mView as MessageSubscribeContract.View)?.onError(baseResponseBean.code, baseResponseBean.message)
            }
        }
    }

    override fun onError(e: Throwable) {
        if (presenter.mView != null) {
            (presenter.mView as MessageSubscribeContract.View)?.onHttpError(e)
        }
    }

    override fun onComplete() {
    }
}
