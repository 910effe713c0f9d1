/*
 * Handles the live-info request: an ok response hands its nullable LiveInfoBean to
 * onLiveInfoLoaded, a failed one shows a short toast, and transport errors go to the view's
 * onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.LiveInfoBean
import com.meltelor.library_base.network.response.ErrorBean
import common.CommonUtils
import io.reactivex.disposables.Disposable

class LiveInfoObserver(private val livePresenter: LivePresenter) : MyObserver<Any> {
    override fun onSubscribe(disposable: Disposable) {

    }

    override fun onNext(data: Any) {
        val baseBean = data as BaseResponseBean<*>
        if (baseBean.isOk) {
            livePresenter.mView?.onLiveInfoLoaded(baseBean.data as LiveInfoBean?)
        } else {
            // Assigning this LiveInfoBean cast to ErrorBean compiles only if LiveInfoBean is an
            // ErrorBean subtype; its error() text takes precedence over the response message, and
            // null data falls back to the message.
            val errorBean: ErrorBean? = baseBean.data as LiveInfoBean?
            val message = errorBean?.error() ?: baseBean.message
            if (message != null) CommonUtils.showShortToast(message)
            val view = livePresenter.mView
        }
    }

    override fun onError(e: Throwable) {
        livePresenter.mView?.onHttpError(e)
    }

    override fun onComplete() {

    }
}
