/*
 * Handles the logout-cancel result. An ok response calls getCancelLogoutApply, any other response
 * is ignored, and stream errors go to onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import io.reactivex.disposables.Disposable

class MainLogoutObserver(val presenter: MainPresenter) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: Any) {
        val baseRespnoseBean: BaseResponseBean<*> = t as BaseResponseBean<*>
        // Nothing happens if the view is already gone.
        presenter.mView?.also { view ->
            if (baseRespnoseBean.isOk) view.getCancelLogoutApply()
        }
    }

    override fun onComplete() {
    }

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }
}
