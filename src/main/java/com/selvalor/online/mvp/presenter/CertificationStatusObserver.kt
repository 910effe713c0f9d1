/*
 * Delivers the bank card audit status response to the certification view: ok responses pass their
 * data to showBankcardAuditStatus, others pass the server code and message to onError, and
 * transport failures reach onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.BankcardAuditStatusBean
import com.selvalor.online.mvp.contract.CertificationContract
import io.reactivex.disposables.Disposable

class CertificationStatusObserver(
    private val presenter: CertificationPresenter,
) : MyObserver<BaseResponseBean<BankcardAuditStatusBean>> {
    override fun onNext(bean: BaseResponseBean<BankcardAuditStatusBean>) {
        // Each view call uses a safe call, so a detached view drops the result.
        if (bean.isOk) {
            presenter.mView?.showBankcardAuditStatus(bean.data)
        } else {
            presenter.mView?.onError(bean.code, bean.message)
        }
    }

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onComplete() {
    }
}
