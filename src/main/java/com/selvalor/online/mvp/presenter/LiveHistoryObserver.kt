/*
 * Delivers live-history data to LivePresenter's view, including a null payload, only when the
 * envelope is ok; failed envelopes and transport errors produce no view call.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.ui.live.bean.LiveHistoryListBean
import io.reactivex.disposables.Disposable

/**
 * 直播历史数据响应回调
 */
class LiveHistoryObserver(private val presenter: LivePresenter) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) = Unit

    override fun onNext(value: Any) {
        val body = value as BaseResponseBean<*>
        if (body.isOk) {
            presenter.mView?.onLiveHistoryLoaded(body.data as LiveHistoryListBean?)
        }
    }

    override fun onComplete() = Unit

    override fun onError(e: Throwable) = Unit
}
