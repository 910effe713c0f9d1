/*
 * Maps the chatroom-leave response onto the presenter's view: an ok envelope reports the room as
 * left, a failed envelope passes its code and message to onError, and a transport failure goes to
 * onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import io.reactivex.disposables.Disposable

class ChatroomResponseObserver(private val presenter: ChatroomPresenter) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) = Unit

    override fun onNext(value: Any) {
        val body = value as BaseResponseBean<*>
        if (body.isOk) {
            presenter.mView?.onChatroomLeft()
        } else {
            presenter.mView?.onError(body.code, body.message)
        }
    }

    override fun onComplete() = Unit

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }
}
