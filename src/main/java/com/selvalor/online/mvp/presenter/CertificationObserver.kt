/*
 * Forwards a certification response to the presenter's view. An ok response has its data cast and
 * passed to showCertificationError. Any other response goes to onError with its code and message,
 * and a transport failure goes to onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.CertificationErrorBean
import com.selvalor.online.mvp.contract.CertificationContract
import io.reactivex.disposables.Disposable

class CertificationObserver(
    private val presenter: CertificationPresenter
) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable?) {}

    override fun onNext(obj: Any) {
        // Throws ClassCastException if the stream emits anything other than a BaseResponseBean.
        val bean = obj as BaseResponseBean<*>
        if (bean.isOk) {
            presenter.mView?.showCertificationError(bean.data as CertificationErrorBean?)
        } else {
            presenter.mView?.onError(bean.code, bean.message)
        }
    }

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }

    override fun onComplete() {}
}
