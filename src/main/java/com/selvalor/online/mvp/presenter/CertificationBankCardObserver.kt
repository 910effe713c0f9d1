/*
 * Shows the bank card on the certification view. A non-OK response goes to onError with its code
 * and message and then to showError, and a transport failure goes to onHttpError and then to
 * showError. Each view call re-reads presenter.mView and is skipped when it is null.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.BankCardBean
import io.reactivex.disposables.Disposable

class CertificationBankCardObserver(
    private val presenter: CertificationPresenter
) : MyObserver<Any> {

    override fun onSubscribe(d: Disposable) {}

    /**
     * The incoming object must be a BaseResponseBean, because the cast throws for any other type.
     */
    override fun onNext(o: Any) {
        val responseBean = o as BaseResponseBean<*>
        if (responseBean.isOk) {
            val view = presenter.mView
            if (view != null) {
                view.showBankCard(responseBean.data as BankCardBean?)
            }
        } else {
            val view = presenter.mView
            if (view != null) {
                view.onError(responseBean.code, responseBean.message)
            }
            val view1 = presenter.mView
            if (view1 != null) {
                view1.showError()
            }
        }
    }

    override fun onError(e: Throwable) {
        val view = presenter.mView
        if (view != null) {
            view.onHttpError(e)
        }
        val view1 = presenter.mView
        if (view1 != null) {
            view1.showError()
        }
    }

    override fun onComplete() {}
}
