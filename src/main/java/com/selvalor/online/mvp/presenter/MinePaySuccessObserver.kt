/*
 * Reports a payment-success response to the mine view. Ok responses pass their data to
 * showPaySuccess, and others pass the response code and message to onError. Both paths return
 * early when the presenter holds no view, and so do stream errors.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.PaySuccessBean
import io.reactivex.disposables.Disposable

class MinePaySuccessObserver(private val minePresenter: MinePresenter) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable?) {
    }

    override fun onNext(resultBean: Any) {
        var resultBean: BaseResponseBean<*> = resultBean as BaseResponseBean<*>
        if (minePresenter.mView == null) {
            return
        }
        if (resultBean.isOk) {
            // Null data passes to showPaySuccess as null, and data of another type throws
            // ClassCastException.
            minePresenter.mView!!.showPaySuccess(resultBean.data as PaySuccessBean?)
        } else {
            minePresenter.mView!!.onError(resultBean.code, resultBean.message)
        }
    }

    override fun onError(e: Throwable) {
        if (minePresenter.mView == null) {
            return
        }
        minePresenter.mView!!.onHttpError(e)
    }

    override fun onComplete() {
    }
}
