/*
 * Routes the red-envelope withdraw response to the withdraw view. Ok data goes to
 * showWithdrawRedEnvelope, and otherwise the code and message go to onError. The view check comes
 * first, so neither branch runs without a view, and stream errors reach onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.WithdrawRedEnvelopeBean
import io.reactivex.disposables.Disposable

class WithdrawRedEnvelopeObserver(private val withdrawPresenter: WithdrawPresenter) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable?) {
    }

    override fun onNext(resultBean: Any) {
        var resultBean: BaseResponseBean<*> = resultBean as BaseResponseBean<*>
        if (withdrawPresenter.mView == null) {
            return
        }
        if (resultBean.isOk) {
            // Null data passes as null, and data of another type throws ClassCastException.
            withdrawPresenter.mView!!.showWithdrawRedEnvelope(resultBean.data as WithdrawRedEnvelopeBean?)
        } else {
            withdrawPresenter.mView!!.onError(resultBean.code, resultBean.message)
        }
    }

    override fun onError(e: Throwable) {
        if (withdrawPresenter.mView != null) {
            withdrawPresenter.mView!!.onHttpError(e)
        }
    }

    override fun onComplete() {
    }
}
