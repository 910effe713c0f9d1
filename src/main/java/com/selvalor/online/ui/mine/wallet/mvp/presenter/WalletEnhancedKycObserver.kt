/*
 * Passes the enhanced KYC status to the wallet view. Only an OK response is cast to
 * EnhancedKycStatusBean and shown, other responses are ignored, and request errors go to
 * onHttpError. Subscription and completion need no handling.
 */
package com.selvalor.online.ui.mine.wallet.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.EnhancedKycStatusBean
import io.reactivex.disposables.Disposable

/**
 * 强kyc检查回调
 */
class WalletEnhancedKycObserver(private val presenter: WalletPresenter) : MyObserver<Any> {
    override fun onSubscribe(disposable: Disposable) {
    }

    override fun onComplete() {
    }

    override fun onNext(o: Any) {
        val bean = o as BaseResponseBean<*>
        if (bean.isOk()) {
            presenter.mView?.showEnhancedKycStatus(bean.data as EnhancedKycStatusBean?)
        }
    }

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }
}
