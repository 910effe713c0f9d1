package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.EnhancedKycStatusBean
import io.reactivex.disposables.Disposable

class EnhancedKycStatusObserver(private val presenter: AccountSafeCertificationPresenter) : MyObserver<Any> {
    override fun onComplete() {}

    override fun onError(e: Throwable) {
        presenter.getView()?.onHttpError(e)
    }

    override fun onNext(t: Any) {
        val mBaseResponseBean = t as BaseResponseBean<*>
        // A response that is not ok is dropped silently. Only a successful one reaches the view,
        // possibly with null data.
        if (mBaseResponseBean.isOk) {
            val data = mBaseResponseBean.data as EnhancedKycStatusBean?
            presenter.getView()?.showEnhancedKycStatus(data)
        }
    }

    override fun onSubscribe(d: Disposable) {}
}
