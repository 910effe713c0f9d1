/*
 * Relays the recharge status response to the certification view: success shows the data as a
 * RechargeStatusBean, while rejections and transport errors take separate view callbacks.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.RechargeStatusBean
import io.reactivex.disposables.Disposable

class CertificationRechargeObserver(val presenter: CertificationPresenter) : MyObserver<Any> {
    override fun onComplete() {

    }

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }

    override fun onNext(o: Any) {
        val bean = o as BaseResponseBean<*>
        if(bean.isOk){
            presenter.mView?.showRechargeStatus(bean.data as RechargeStatusBean?)
        }else{
            // Unlike the first-pay observer, here the server's own code and message reach the
            // view.
            presenter.mView?.onError(bean.code,bean.message)
        }
    }

    override fun onSubscribe(d: Disposable) {}
}
