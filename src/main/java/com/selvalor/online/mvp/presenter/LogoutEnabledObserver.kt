/*
 * Passes the delete-account eligibility data from a successful response to the logout view as a
 * nullable DelAccountEnabledBean; transport errors go to onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.DelAccountEnabledBean
import io.reactivex.disposables.Disposable

class LogoutEnabledObserver(val presenter: LogoutPresenter) : MyObserver<Any> {
    override fun onComplete() {
        
    }

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }

    override fun onNext(o: Any) {
        val bean = o as BaseResponseBean<*>
        // A response that is not ok produces no callback at all, so the view hears nothing in that
        // case.
        if (bean.isOk) {
            presenter.mView?.onDelAccountEnabledLoaded(bean.data as DelAccountEnabledBean?)
        }
    }

    override fun onSubscribe(d: Disposable) {
        
    }
}
