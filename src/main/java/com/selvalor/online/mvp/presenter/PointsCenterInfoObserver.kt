/*
 * Handles the points exchange response. An ok response calls onExchangeSuccess. A failure shows a
 * message cut from the response data. A stream error first shows its message as a toast and then
 * goes to onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import io.reactivex.disposables.Disposable

class PointsCenterInfoObserver(private val pointsCenterPresenter: PointsCenterPresenter) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable?) {
    }

    override fun onNext(resultBean: Any) {
        val resultBean: BaseResponseBean<*> = resultBean as BaseResponseBean<*>
        if (resultBean.isOk) {
            if (pointsCenterPresenter.mView != null) {
                pointsCenterPresenter.mView!!.onExchangeSuccess()
            }
        } else {
            // Strips the map-style wrapping from the data's text, so data that prints as
            // {errors=Too low} becomes Too low. Every closing brace is removed, and null data
            // falls back to the response message.
            val message =
                resultBean.data?.toString()?.replace("{errors=", "")?.replace("}", "") ?: resultBean.message
            if (pointsCenterPresenter.mView != null) {
                pointsCenterPresenter.mView!!.showMessage(message)
            }
        }
    }

    override fun onError(e: Throwable) {
        if (pointsCenterPresenter.mView != null) {
            pointsCenterPresenter.mView!!.showToast(e.message)
        }
        if (pointsCenterPresenter.mView != null) {
            pointsCenterPresenter.mView!!.onHttpError(e)
        }
    }

    override fun onComplete() {
    }
}
