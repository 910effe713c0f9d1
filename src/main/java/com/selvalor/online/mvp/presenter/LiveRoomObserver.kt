package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.mvp.contract.LiveContract
import io.reactivex.disposables.Disposable

/**
 * An answer of the older live screens' requests (the live room LiveActivity, the quiz): a successful
 * one goes to [onOk] with the screen, a failed one to its onError with the code and [failMessage]
 * (the server's message without one).
 */
class LiveRoomObserver(
    private val presenter: LivePresenter,
    private val failMessage: String?,
    private val onOk: (LiveContract.View, BaseResponseBean<*>) -> Unit
) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) = Unit

    override fun onNext(value: Any) {
        val body = value as BaseResponseBean<*>
        val view = presenter.mView ?: return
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
