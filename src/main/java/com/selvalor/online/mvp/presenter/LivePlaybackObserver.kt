package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.ui.live.LivePlaybackView
import io.reactivex.disposables.Disposable

/**
 * 中奖名单、开奖结果响应回调: hands a successful reply's data to the playback view by [deliver]
 */
class LivePlaybackObserver(
    private val presenter: LivePresenter,
    private val deliver: LivePlaybackView.(Any?) -> Unit
) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) = Unit

    override fun onNext(value: Any) {
        val body = value as BaseResponseBean<*>
        if (body.isOk) {
            (presenter.mView as? LivePlaybackView)?.deliver(body.data)
        } else {
            presenter.mView?.onError(body.code, body.message)
        }
    }

    override fun onComplete() = Unit

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }
}
