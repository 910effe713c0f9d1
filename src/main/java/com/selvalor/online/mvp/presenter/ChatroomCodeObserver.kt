/*
 * Reports whether joining a chatroom succeeded. onNext casts the item to BaseResponseBean and
 * calls onChatroomJoined or onError. Thrown failures go to onHttpError, and the disposable is not
 * kept.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.mvp.contract.ChatroomContract
import io.reactivex.disposables.Disposable

internal class ChatroomCodeObserver(
    private val presenter: ChatroomPresenter,
) : com.selvalor.online.base.mvp.MyObserver<Any> {
    override fun onSubscribe(disposable: Disposable) = Unit

    override fun onNext(value: Any) {
        val response = value as BaseResponseBean<*>
        // Success is tested by comparing code with 1000 rather than by isOk. Every other code,
        // with the response message, goes to onError. The as? casts skip the view when it is
        // detached or of another type.
        if (response.code == 1000) {
            (presenter.mView as? ChatroomContract.View)?.onChatroomJoined()
        } else {
            (presenter.mView as? ChatroomContract.View)?.onError(
                (response as BaseResponseBean<*>).code,
                response.message,
            )
        }
    }

    override fun onError(e: Throwable) {
        (presenter.mView as? ChatroomContract.View)?.onHttpError(e)
    }

    override fun onComplete() = Unit
}
