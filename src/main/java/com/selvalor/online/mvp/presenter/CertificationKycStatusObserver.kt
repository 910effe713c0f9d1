/*
 * Delivers the enhanced KYC status response to the certification view: an OK response hands its
 * data to showEnhancedKycStatus, a non-OK response is dropped without telling the view, and a
 * transport failure goes to onHttpError. Each view call is skipped while the presenter holds no
 * view.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.EnhancedKycStatusBean
import io.reactivex.disposables.Disposable

/** 实名认证状态 Observer */
class CertificationKycStatusObserver(private val presenter: CertificationPresenter) :
    MyObserver<BaseResponseBean<EnhancedKycStatusBean>> {

    override fun onNext(bean: BaseResponseBean<EnhancedKycStatusBean>) {
        if (bean.isOk) {
            presenter.mView?.showEnhancedKycStatus(bean.data)
        }
    }

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }

    override fun onComplete() {}

    override fun onSubscribe(d: Disposable) {}
}
