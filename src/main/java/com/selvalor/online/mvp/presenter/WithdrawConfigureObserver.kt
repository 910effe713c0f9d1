/*
 * Routes the withdraw configuration response to the withdraw view. Ok data goes to
 * showWithdrawConfigure, and otherwise the code and message go to onError. Nothing is called while
 * the presenter holds no view, and stream errors reach onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.WithdrawConfigureBean
import io.reactivex.disposables.Disposable

class WithdrawConfigureObserver(private val withdrawPresenter: WithdrawPresenter) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable?) {
    }

    override fun onNext(resultBean: Any) {
        var resultBean: BaseResponseBean<*> = resultBean as BaseResponseBean<*>
        if (withdrawPresenter.mView == null) {
            return
        }
        if (resultBean.isOk) {
            // Null data passes as null, and data of another type throws ClassCastException.
            withdrawPresenter.mView!!.showWithdrawConfigure(resultBean.data as WithdrawConfigureBean?)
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
