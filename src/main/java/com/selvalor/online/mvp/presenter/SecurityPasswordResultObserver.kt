/*
 * Reports the set-security-password result: an ok envelope calls onPasswordSet on
 * SecurityPasswordPresenter's view, a failed one passes its code and message to onError, and
 * transport failures go to onHttpError, with nothing happening when there is no view.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import io.reactivex.disposables.Disposable

/**
 * 设置安全密码 响应回调
 */
class SecurityPasswordResultObserver(
    private val presenter: SecurityPasswordPresenter
) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) = Unit

    override fun onNext(value: Any) {
        val body = value as BaseResponseBean<*>
        if (body.isOk) {
            presenter.mView?.onPasswordSet()
        } else {
            presenter.mView?.onError(body.code, body.message)
        }
    }

    override fun onComplete() = Unit

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }
}
