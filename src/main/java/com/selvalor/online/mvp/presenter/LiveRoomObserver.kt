package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.ui.live.LiveRoomView
import io.reactivex.disposables.Disposable

/**
 * An answer of the older live room's requests: a successful one goes to [onOk] with the room's view,
 * a failed one to the view's onError with its code and [failMessage] (the server's message without
 * one).
 */
class LiveRoomObserver(
    private val presenter: LivePresenter,
    private val failMessage: String?,
    private val onOk: (LiveRoomView, BaseResponseBean<*>) -> Unit
) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) = Unit

    override fun onNext(value: Any) {
        val body = value as BaseResponseBean<*>
        val view = presenter.mView as? LiveRoomView ?: return
        if (body.isOk) {
            onOk(view, body)
        } else {
            view.onError(body.code, failMessage ?: body.message)
        }
    }

    override fun onComplete() = Unit

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }
}
