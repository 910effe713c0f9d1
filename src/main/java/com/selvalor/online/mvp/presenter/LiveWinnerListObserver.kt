/*
 * Delivers a live session's winner list through LivePresenter. Failed replies go to onError with
 * their code and message, and transport errors go to onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.WinnerListBean
import com.selvalor.online.ui.live.LivePlaybackView
import io.reactivex.disposables.Disposable

/**
 * 中奖名单响应回调
 */
class LiveWinnerListObserver(private val presenter: LivePresenter) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) = Unit

    override fun onNext(value: Any) {
        val body = value as BaseResponseBean<*>
        // Only a view that is a LivePlaybackView receives the list, so any other view, or none,
        // ignores an ok reply. A failed reply reaches whichever view is attached.
        if (body.isOk) {
            (presenter.mView as? LivePlaybackView)?.getWinnerList(body.data as WinnerListBean?)
        } else {
            presenter.mView?.onError(body.code, body.message)
        }
    }

    override fun onComplete() = Unit

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }
}
