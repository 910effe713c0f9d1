/*
 * Handles the binding-record response on the recharge-information screen. An ok response is stored
 * through BindingRecordHelper and also shown on the view. A failed response sends code and message
 * to onError, and thrown errors go to onHttpError. The disposable is ignored.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.BindingRecordBean
import com.selvalor.online.mvp.contract.RechargeInformationContract
import com.selvalor.online.utils.helper.BindingRecordHelper
import io.reactivex.disposables.Disposable

internal class RechargeInformationBindingObserver(
    private val presenter: RechargeInformationPresenter,
) : com.selvalor.online.base.mvp.MyObserver<Any> {
    override fun onSubscribe(disposable: Disposable) = Unit

    override fun onNext(value: Any) {
        val response = value as BaseResponseBean<*>
        if (response.isOk()) {
            // Saving comes before the view check, so the record is stored even when no view is
            // attached. A cast failure here throws before anything is shown.
            BindingRecordHelper.saveBindingRecord(response.data as BindingRecordBean)
            (presenter.mView as? RechargeInformationContract.View)?.showBindingRecord(response.data as BindingRecordBean)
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
