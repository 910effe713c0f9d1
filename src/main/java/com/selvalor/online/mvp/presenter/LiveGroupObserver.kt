/*
 * Loads live-room group info for the presenter's view. On success the LiveInfoBean is passed to
 * onGroupLiveInfoLoaded, on failure a short toast is shown, and transport errors go to
 * onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.LiveInfoBean
import common.CommonUtils
import io.reactivex.disposables.Disposable

/**
 * 描述：直播间群组
 */
class LiveGroupObserver(val presenter: LiveGroupPresenter) : MyObserver<Any> {
    override fun onComplete() {
    }
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(o: Any) {
        val bean = o as BaseResponseBean<*>
        if (bean.isOk) {
            presenter.mView?.onGroupLiveInfoLoaded(bean.data as LiveInfoBean?)
        } else {
            // The toast prefers the error() text in the response data and falls back to the
            // response message. If both are null, nothing is shown, and a null data field is cast
            // to null rather than throwing.
            val errorMessage = (bean.data as LiveInfoBean?)?.error() ?: bean.message
            if (errorMessage != null) {
                CommonUtils.showShortToast(errorMessage)
            }
        }
    }

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }
}
