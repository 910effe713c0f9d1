/*
 * Delivers the first-payment configuration to the recharge-information view. An ok
 * BaseResponseBean has its data shown through showFirstPayConfig. Otherwise its code and message
 * go to onError, and exceptions go to onHttpError. onSubscribe discards the disposable.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.FirstPayConfigBean
import com.selvalor.online.mvp.contract.RechargeInformationContract
import io.reactivex.disposables.Disposable

internal class RechargeFirstPayObserver(
    private val presenter: RechargeInformationPresenter,
) : com.selvalor.online.base.mvp.MyObserver<Any> {
    override fun onSubscribe(disposable: Disposable) = Unit

    override fun onNext(value: Any) {
        val response = value as BaseResponseBean<*>
        // A null or non-FirstPayConfigBean payload throws on the cast. The view calls are skipped
        // when mView is detached or is not a RechargeInformationContract.View.
        if (response.isOk()) {
            (presenter.mView as? RechargeInformationContract.View)
                ?.showFirstPayConfig(response.data as FirstPayConfigBean)
        } else {
            (presenter.mView as? RechargeInformationContract.View)?.onError(
                (response as BaseResponseBean<*>).code,
                response.message,
            )
        }
    }

    override fun onError(e: Throwable) {
        (presenter.mView as? RechargeInformationContract.View)?.onHttpError(e)
    }

    override fun onComplete() = Unit
}
