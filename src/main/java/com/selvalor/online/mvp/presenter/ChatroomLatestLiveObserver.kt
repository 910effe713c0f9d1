/*
 * Routes the latest-live request's result to the chatroom view: onNext splits each
 * BaseResponseBean on isOk into showLatestLive or onError with the server code and message, and
 * transport failures go to onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.LatestLiveBean
import io.reactivex.disposables.Disposable

class ChatroomLatestLiveObserver(private val chatroomPresenter: ChatroomPresenter) : MyObserver<Any> {
    override fun onSubscribe(disposable: Disposable) {
    }

    override fun onNext(data: Any) {
        // Any emission other than a BaseResponseBean throws on this cast.
        val bean = data as BaseResponseBean<*>
        if (bean.isOk) {
            // Null data throws on the cast, and all view calls are skipped once the view is
            // detached.
            chatroomPresenter.mView?.showLatestLive(bean.data as LatestLiveBean)
        } else {
            chatroomPresenter.mView?.onError(bean.code, bean.message)
        }
    }

    override fun onError(e: Throwable) {
        chatroomPresenter.mView?.onHttpError(e)
    }

    override fun onComplete() {
    }
}
