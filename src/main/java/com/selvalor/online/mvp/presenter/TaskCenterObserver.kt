/*
 * Loads account info for the task-center view: an ok response's BDCAccountInfoBean goes to
 * showBDCAccountInfo, a failed one only shows a short toast, and transport errors reach
 * onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.BDCAccountInfoBean
import common.CommonUtils
import io.reactivex.disposables.Disposable

class TaskCenterObserver(private val taskCenterPresenter: TaskCenterPresenter) : MyObserver<Any> {

    override fun onSubscribe(disposable: Disposable) {

    }

    override fun onNext(data: Any) {
        val baseBean = data as BaseResponseBean<*>
        if (baseBean.isOk) {
            // With a view attached, null data throws at the !! before the cast is tried; with no
            // view, the argument is not evaluated.
            taskCenterPresenter.mView?.showBDCAccountInfo(baseBean.data!! as BDCAccountInfoBean)
        } else {
            // The error() text takes precedence over the message, and when both are null no toast
            // is shown.
            val message = baseBean.error() ?: baseBean.message
            if (message != null) CommonUtils.showShortToast(message)

        }
    }

    override fun onError(e: Throwable) {
        taskCenterPresenter.mView?.onHttpError(e)
    }

    override fun onComplete() {

    }
}
