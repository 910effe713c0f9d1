/*
 * Handles the task receive response without the shared MvpObserver base. A response with isOk
 * tells the attached view the task was received. Any other response shows a dialog with the
 * ErrorBean message, or the response message if that is absent. Stream errors go to onHttpError.
 */
package com.selvalor.online.ui.mine.wallet.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.meltelor.library_base.network.response.ErrorBean
import io.reactivex.disposables.Disposable

class TaskReceiveObserver(private val presenter: FinancialWalletPresenter) : MyObserver<Any> {
    /**
     * The Disposable is not kept, so this observer cannot cancel the request on its own.
     */
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: Any) {
        (t as BaseResponseBean<*>).let { bean ->
            if (bean.isOk) {
                presenter.attachedView()?.onTaskReceived()
            } else {
                presenter.attachedView()
                    ?.showDialog((bean.data as ErrorBean?)?.error() ?: bean.message, false)
            }
        }
    }

    override fun onComplete() {
    }

    override fun onError(e: Throwable) {
        presenter.attachedView()?.onHttpError(e)
    }
}
