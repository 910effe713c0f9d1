/*
 * Delivers a live-detail response to the chatroom view: an ok BaseResponseBean's LatestLiveBean
 * payload goes to showLiveDetail, a failed one reports its code and message through onError, and
 * stream errors reach onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.LatestLiveBean
import io.reactivex.disposables.Disposable

class ChatroomObserver(private val chatroomPresenter: ChatroomPresenter) : MyObserver<Any> {
    override fun onSubscribe(disposable: Disposable) {
    }

    override fun onNext(data: Any) {
        // Any emission other than a BaseResponseBean throws on this cast.
        val bean = data as BaseResponseBean<*>
        if (bean.isOk) {
            // The payload is read as a LatestLiveBean (null throws); nothing is delivered once
            // the view is detached.
            chatroomPresenter.mView?.showLiveDetail(bean.data as LatestLiveBean)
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
