/*
 * Routes the certification submit response to the presenter's view: success reports the
 * submission, failures map by code to error callbacks or a dialog, and transport errors go to
 * onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.mvp.contract.CertificationContract
import io.reactivex.disposables.Disposable

class CertificationFailureObserver(
    private val presenter: CertificationPresenter,
) : MyObserver<BaseResponseBean<Any>> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(bean: BaseResponseBean<Any>) {
        if (bean.isOk) {
            presenter.mView?.onCertificationSubmitted()
        } else {
            // Strip the map wrapper from the error payload's string form
            // A null payload falls back to the response message.
            val message = bean.data?.toString()?.replace("{errors=", "")?.replace("}", "") ?: bean.message
            // Example: data printing as {errors=Bad ID} yields "Bad ID"; code 403 ignores it and
            // sends an empty message, 1002 and 1010 forward it, and any other code shows it in a
            // dialog.
            when (bean.code) {
                403 -> {
                    presenter.mView?.onError(403, "")
                }

                1002 -> {
                    presenter.mView?.onError(1002, message)
                }

                1010 -> {
                    presenter.mView?.onError(1010, message)
                }

                else -> presenter.mView?.showDialog(message, false)
            }
        }
    }

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }

    override fun onComplete() {
    }

}
