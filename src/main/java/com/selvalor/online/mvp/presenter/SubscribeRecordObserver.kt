/*
 * Loads subscription records for the message-subscribe screen. An ok response passes its
 * SubscribeRecordBean to onSubscribeRecordLoaded, and a failed one passes its code and message to
 * onError. A transport failure goes to onHttpError. This observer shares its presenter and view
 * contract with MessageSubscribeObserver, so both report into the same view.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.SubscribeRecordBean
import com.selvalor.online.mvp.contract.MessageSubscribeContract
import io.reactivex.disposables.Disposable

/**
 * 订阅记录观察者
 * Observer for subscribe record
 */
class SubscribeRecordObserver(private val presenter: MessageSubscribePresenter) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(o: Any) {
        val baseResponseBean = o as BaseResponseBean<SubscribeRecordBean>
        if (baseResponseBean.isOk) {
            // The data is forwarded as received, without a null check.
            val data = baseResponseBean.data
            if (presenter.mView != null) {
                (presenter.mView as MessageSubscribeContract.View)?.onSubscribeRecordLoaded(data)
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
