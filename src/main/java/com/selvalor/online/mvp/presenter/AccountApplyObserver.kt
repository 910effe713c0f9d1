/*
 * Routes an account-application response to the presenter's view. A successful BaseResponseBean
 * goes to onApplyResult, a failed one goes to onError with its code and message, and a transport
 * exception goes to onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import io.reactivex.disposables.Disposable

class AccountApplyObserver(val presenter: AccountApplyPresenter) : MyObserver<Any> {
    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(o: Any) {
        // The cast throws ClassCastException if the stream emits anything other than a
        // BaseResponseBean.
        val bean = o as BaseResponseBean<*>
        if (bean.isOk) {
            presenter.mView?.onApplyResult(bean)
        } else {
            presenter.mView?.onError(bean.code, bean.message)
        }
    }

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }
}
