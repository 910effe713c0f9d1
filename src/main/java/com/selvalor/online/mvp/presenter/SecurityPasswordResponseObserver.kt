/*
 * Checks the email-code response for SecurityPasswordPresenter: an ok envelope gives the view the
 * entity's code (null when data is null), a 403 goes to onError, other failures toast a message,
 * and transport errors reach onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.EmailCodeCheckEntity
import com.meltelor.library_base.network.response.ErrorBean
import com.meltelor.library_base.utils.CommonUtils
import io.reactivex.disposables.Disposable

/**
 * 邮箱验证码校验 响应回调
 */
class SecurityPasswordResponseObserver(
    private val presenter: SecurityPasswordPresenter
) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) = Unit

    override fun onNext(value: Any) {
        val body = value as BaseResponseBean<*>
        if (body.isOk) {
            presenter.mView?.showPasswordResult((body.data as EmailCodeCheckEntity?)?.code)
        } else {
            // The early return stops a 403 from also producing a toast.
            if (body.code == 403) {
                presenter.mView?.onError(body.code, body.message)
                return
            }
            // This assignment compiles because EmailCodeCheckEntity is an ErrorBean; with null
            // data, the envelope message is shown instead.
            val errorBean: ErrorBean? = body.data as EmailCodeCheckEntity?
            val errorString = errorBean?.error() ?: body.message
            CommonUtils.showToastIfNotNull(errorString)
        }
    }

    override fun onComplete() = Unit

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }
}
