/*
 * Loads the VIP privilege data for the personal-information screen. An ok response passes its
 * VipPrivilegeBean to onVipPrivilegeLoaded, and a failed one passes its code and message to
 * onError. A transport failure goes to onHttpError. Each branch does nothing when the presenter
 * holds no view.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.VipPrivilegeBean
import com.selvalor.online.mvp.contract.PersonalInformationContract
import io.reactivex.disposables.Disposable

/**
 * Vip特权观察者
 * VIP privileges observer
 */
class VipPrivilegeObserver2(private val presenter: PersonalInformationPresenter) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(o: Any) {
        val baseResponseBean = o as BaseResponseBean<VipPrivilegeBean>
        if (baseResponseBean.isOk) {
            // The payload is forwarded without a null check, so an ok response with no data still
            // reaches the view.
            val data = baseResponseBean.data
            if (presenter.mView != null) {
                (presenter.mView as PersonalInformationContract.View).onVipPrivilegeLoaded(data)
            }
        } else {
            if (presenter.mView != null) {
                (presenter.mView as PersonalInformationContract.View).onError(baseResponseBean.code, baseResponseBean.message)
            }
        }
    }

    override fun onError(e: Throwable) {
        if (presenter.mView != null) {
            (presenter.mView as PersonalInformationContract.View)?.onHttpError(e)
        }
    }

    override fun onComplete() {
    }
}
