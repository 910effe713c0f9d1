/*
 * Loads the ID card background image for the certification screen. An ok response passes its
 * IdCardBgImgBean to showIdCardBgImg, and a failed one passes its code and message to onError. A
 * transport failure goes to onHttpError. Each branch does nothing while the presenter holds no
 * view.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.IdCardBgImgBean
import com.selvalor.online.mvp.contract.CertificationContract
import io.reactivex.disposables.Disposable

/**
 * 证件背景图观察者
 * Observer for ID card background image
 */
class IdCardBgImgObserver(private val presenter: CertificationPresenter) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(o: Any) {
        val baseResponseBean = o as BaseResponseBean<IdCardBgImgBean>
        if (baseResponseBean.isOk) {
            val data = baseResponseBean.data
            if (presenter.mView != null) {
                (presenter.mView as CertificationContract.View).showIdCardBgImg(data)
            }
        } else {
            // Unlike IdTypeConfigObserver, this failure path reports the response's own code and
            // message instead of reading an ErrorBean from data.
            if (presenter.mView != null) {
                (presenter.mView as CertificationContract.View)?.onError(baseResponseBean.code, baseResponseBean.message)
            }
        }
    }

    override fun onError(e: Throwable) {
        if (presenter.mView != null) {
            (presenter.mView as CertificationContract.View)?.onHttpError(e)
        }
    }

    override fun onComplete() {
    }
}
