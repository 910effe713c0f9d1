/*
 * Maps a withdraw or transfer response onto one of three view callbacks. The branches are tried in
 * order: ok first, then code 1023, then any code other than 403.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.TransferHedgingBean
import io.reactivex.disposables.Disposable

class WithdrawObserver2(val presenter: WithdrawPresenter) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) {}
    override fun onComplete() {}
    override fun onError(t: Throwable) {
        presenter.mView?.onHttpError(t)
    }

    override fun onNext(t: Any) {
        val response = t as BaseResponseBean<*>
        presenter.mView?.also { view ->
            when {
                response.isOk -> view.showTransferResult(response.data as TransferHedgingBean?)
                response.code == 1023 -> view.showWithdrawSuccess()
                // Code 403 matches no branch, so it produces no callback. For example, a non-ok
                // code 500 shows the text from response.error().
                response.code != 403 -> view.showWithdrawMessage(response.error())
            }
        }
    }
}
