/*
 * Passes the delete-account reasons from an ok response to the logout view through safe calls, so
 * nothing happens when there is no view. Non-ok responses are dropped with no message, and stream
 * errors go to onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.DelAccountReasonBean
import io.reactivex.disposables.Disposable

class LogoutReasonObserver(private val logoutPresenter: LogoutPresenter) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable?) {}

    override fun onNext(resultBean: Any) {
        val resultBean = resultBean as BaseResponseBean<*>
        if (resultBean.isOk) {
            logoutPresenter.mView?.onDelAccountReasonLoaded(resultBean.data as DelAccountReasonBean?)
        }
    }

    override fun onError(e: Throwable) {
        logoutPresenter.mView?.onHttpError(e)
    }

    override fun onComplete() {}
}
