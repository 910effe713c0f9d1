/*
 * Two observers pass an enhanced KYC status result to a view, one for
 * AccountSafeCertificationPresenter and one for MinePresenter. Each casts the response to
 * BaseResponseBean and, when it is ok, passes the EnhancedKycStatusBean payload, which may be
 * null, to showEnhancedKycStatus. Transport errors go to onHttpError, and a response that is not
 * ok produces no view call.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.EnhancedKycStatusBean
import io.reactivex.disposables.Disposable

class EnhancedKycStatusObserver(private val presenter: AccountSafeCertificationPresenter) : MyObserver<Any> {
    override fun onComplete() {}

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }

    override fun onNext(t: Any) {
        val mBaseResponseBean = t as BaseResponseBean<*>
        if (mBaseResponseBean.isOk) {
            val data = mBaseResponseBean.data as EnhancedKycStatusBean?
            presenter.mView?.showEnhancedKycStatus(data)
        }
    }

    override fun onSubscribe(d: Disposable) {}
}

/**
 * Follows the same flow as the class above, but checks the MinePresenter view for null explicitly
 * instead of using safe calls.
 */
class MineEnhancedKycStatusObserver(private val minePresenter: MinePresenter) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(resultBean: Any) {
        // The local shadows the parameter, and an argument that is not a BaseResponseBean throws
        // here.
        var resultBean: BaseResponseBean<*> = resultBean as BaseResponseBean<*>
        if (resultBean.isOk) {
            if (minePresenter.mView != null) {
                val enhancedKycStatusBean: EnhancedKycStatusBean? = resultBean.data as EnhancedKycStatusBean?
                minePresenter.mView!!.showEnhancedKycStatus(enhancedKycStatusBean)
            }
        }
    }

    override fun onError(e: Throwable) {
        if (minePresenter.mView != null) {
            minePresenter.mView!!.onHttpError(e)
        }
    }

    override fun onComplete() {
    }
}
