/*
 * Reports the outcome of a certification submission to the view. Success calls
 * onCertificationComplete. A failed response has its payload text stripped and is then routed by
 * code to onError or to showDialog. Transport failures go to onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import io.reactivex.disposables.Disposable

/** 实名认证提交 Observer */
class CertificationSubmitObserver(private val presenter: CertificationPresenter) :
    MyObserver<BaseResponseBean<Any>> {

    override fun onNext(bean: BaseResponseBean<Any>) {
        if (bean.isOk) {
            presenter.mView?.onCertificationComplete()
        } else {
            // 去掉错误信息外层的 "{errors=" 和 "}"
            // A null payload falls back to the response message.
            var jsonData = bean.data?.toString()
                ?.replace("{errors=", "")
                ?.replace("}", "") ?: bean.message
            // Codes 1010 and 1002 pass the stripped text to onError, 403 passes an empty message,
            // and any other code shows the text through showDialog. For example, a payload whose
            // text is {errors=Name required} becomes Name required. Every closing brace in the
            // text is removed, not only the outer one.
            when (bean.code) {
                1010 -> presenter.mView?.onError(1010, jsonData)
                1002 -> presenter.mView?.onError(1002, jsonData)
                403 -> presenter.mView?.onError(403, "")
                else -> presenter.mView?.showDialog(jsonData, false)
            }
        }
    }

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }

    override fun onComplete() {}

    override fun onSubscribe(d: Disposable) {}
}
