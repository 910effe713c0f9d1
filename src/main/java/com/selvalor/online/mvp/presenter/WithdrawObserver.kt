/*
 * Handles a withdraw response for the withdraw view, and does nothing at all when mView is null.
 * Success passes the whole response bean to showWithdrawResult, and code 1023 calls
 * showWithdrawSuccess. Any other rejection is posted through EventBusUtils as a NamedValue named
 * event_withdraw_error carrying bean.data.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import app.analytics.NamedValue
import app.events.EventBusUtils
import io.reactivex.disposables.Disposable

class WithdrawObserver(val presenter: WithdrawPresenter) : MyObserver<Any> {
    override fun onComplete() {

    }

    override fun onError(e: Throwable) {
        if(presenter.mView != null){
            presenter.mView.onHttpError(e)
        }
    }

    override fun onNext(o: Any) {
        val bean = o as BaseResponseBean<*>
        if(presenter.mView != null){
            if (bean.isOk){
                presenter.mView.showWithdrawResult(bean)
            }else{
                if(bean.code == 1023){
                    if(presenter.mView != null){
                        presenter.mView.showWithdrawSuccess()
                    }
                }else{
                    // This branch makes no direct view call; only subscribers to the posted event
                    // see the error.
                    EventBusUtils.post(NamedValue("event_withdraw_error",bean.data))
            }
        }
        }
    }

    override fun onSubscribe(d: Disposable) {

    }
}
