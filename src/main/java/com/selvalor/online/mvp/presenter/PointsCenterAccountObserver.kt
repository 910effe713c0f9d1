/*
 * Handles the account info response for the points center. Ok data is force-cast and shown through
 * showBDCAccountInfo while a view exists. A failed response is shown as a toast, which needs no
 * view.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.BDCAccountInfoBean
import common.CommonUtils
import io.reactivex.disposables.Disposable

class PointsCenterAccountObserver(private val pointsCenterPresenter: PointsCenterPresenter) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable?) {
    }

    override fun onNext(resultBean: Any) {
        val resultBean: BaseResponseBean<*> = resultBean as BaseResponseBean<*>
        if (resultBean.isOk) {
            if (pointsCenterPresenter.mView != null) {
                // This is a non-null cast, so an ok response with null data throws here.
                pointsCenterPresenter.mView!!.showBDCAccountInfo(resultBean.data as BDCAccountInfoBean)
            }
        } else {
            val errorMessage = resultBean.error()
            val message = resultBean.message
            // The error() text wins over the message. For example, if error() is null and the
            // message is "Busy", the toast shows "Busy". If both are null, no toast is shown.
            val finalMessage = errorMessage ?: message
            if (finalMessage != null) {
                CommonUtils.showShortToast(finalMessage)
            }
        }
    }

    override fun onError(e: Throwable) {
        if (pointsCenterPresenter.mView != null) {
            pointsCenterPresenter.mView!!.onHttpError(e)
        }
    }

    override fun onComplete() {
    }
}
