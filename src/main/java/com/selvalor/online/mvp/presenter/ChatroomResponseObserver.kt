package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import io.reactivex.disposables.Disposable

class ChatroomResponseObserver(private val presenter: ChatroomPresenter) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) = Unit

    override fun onNext(value: Any) {
        val body = value as BaseResponseBean<*>
        // The view is told the chatroom was left whatever isOk says; stream errors produce no
        // call.
        presenter.mView?.onChatroomLeft()
    }

    override fun onComplete() = Unit

    override fun onError(e: Throwable) = Unit
}
