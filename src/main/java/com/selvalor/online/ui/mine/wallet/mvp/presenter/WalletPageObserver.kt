/*
 * Handles the wallet page response. An OK response starts the MT5 detail load, while a failed one
 * shows its error text through showPasswordMessage.
 */
package com.selvalor.online.ui.mine.wallet.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.meltelor.library_base.network.response.ErrorBean
import io.reactivex.disposables.Disposable

class WalletPageObserver(private val presenter: WalletPresenter, private val page: Int) :
    MyObserver<Any> {
    override fun onSubscribe(disposable: Disposable) {
    }

    override fun onComplete() {
    }

    override fun onNext(o: Any) {
        val body = o as BaseResponseBean<*>
        if (body.isOk()) {
            // isRetry = false marks this as the first load; the repeats started from
            // Mt5AccountObserver pass true.
            presenter.loadMt5WalletDetail(type = page, isRetry = false)
        } else {
            presenter.mView?.let {
                val statusCode = body.code
                val bean: ErrorBean? = body.data as ErrorBean?
                val message = body.message
                // The ErrorBean's errors text wins, and the response message is used when the bean
                // or its text is null.
                it.showPasswordMessage(bean?.errors ?: message)
            }
        }
    }

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }
}
