/*
 * Loads the VIP progress bar data for the personal-information screen. An ok response passes its
 * VipBarBean to onVipBarLoaded, and a failed one passes its code and message to onError. A
 * transport failure goes to onHttpError. Every branch does nothing when the presenter holds no
 * view.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.VipBarBean
import com.selvalor.online.mvp.contract.PersonalInformationContract
import io.reactivex.disposables.Disposable

/**
 * Vip进度条观察者
 * VIP progress bar observer
 */
class VipBarObserver(private val presenter: PersonalInformationPresenter) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(o: Any) {
        val baseResponseBean = o as BaseResponseBean<VipBarBean>
        // Like VipPrivilegeObserver2, which talks to the same presenter and view contract, this
        // observer branches only on isOk.
        if (baseResponseBean.isOk) {
            val data = baseResponseBean.data
            if (presenter.mView != null) {
                (presenter.mView as PersonalInformationContract.View).onVipBarLoaded(data)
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
