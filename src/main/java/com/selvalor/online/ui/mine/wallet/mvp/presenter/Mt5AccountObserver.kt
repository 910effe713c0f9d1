/*
 * Handles the MT5 wallet-detail response and decides whether to load it again, counting attempts
 * in presenter.retryCount. Both OK and failed responses increment that one counter, so incomplete
 * results and failures share the same budget against presenter.MAX_RETRIES. Once the budget is
 * spent, an OK response is shown as it is and a failed one ends in a toast.
 */
package com.selvalor.online.ui.mine.wallet.mvp.presenter

import com.selvalor.online.R
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.WalletMt5AccountBean
import com.meltelor.library_base.network.response.ErrorBean
import com.meltelor.library_base.utils.CommonUtils
import com.fasterxml.jackson.annotation.AppRes
import app.util.view.isTrue
import io.reactivex.disposables.Disposable

class Mt5AccountObserver(private val presenter: WalletPresenter, private val page: Int) :
    MyObserver<Any> {
    override fun onSubscribe(disposable: Disposable) {}
    override fun onComplete() {}
    override fun onNext(o: Any) {
        val body = o as BaseResponseBean<*>
        if (body.isOk()) {
            // 请求计数
            presenter.retryCount++
            // 成功，但 assetQuerySuccess 未设置或为 false 时重试
            val mt5 = body.data as WalletMt5AccountBean?
            val shouldRetry = !(mt5?.isAssetQuerySuccess()).isTrue()
            // retryCount lives on the presenter. Starting from 0 with MAX_RETRIES 3, the first two
            // incomplete results retry and the third is shown as it is.
            if (shouldRetry && presenter.retryCount < presenter.MAX_RETRIES) {
                // Loading is shown again for the repeated request, and isRetry = true marks the
                // call as a repeat.
                presenter.mView?.showLoading()
                presenter.loadMt5WalletDetail(type = page, isRetry = true)
                return
            } else {
                // Resetting before display lets the next fresh load count again from zero.
                presenter.retryCount = 0
                presenter.mView?.showMt5Account(body.data as WalletMt5AccountBean?)
            }
        } else {
            // 失败时在次数内重试，超过次数后提示错误
            presenter.retryCount++
            if (presenter.retryCount < presenter.MAX_RETRIES) {
                presenter.loadMt5WalletDetail(type = page, isRetry = true)
            } else {
                // On the final failure, the ErrorBean's errors text is shown, or the
                // network_problem string when the bean or its text is null.
                val bean: ErrorBean? = body.data as ErrorBean?
                CommonUtils.showToastIfNotNull(bean?.errors ?: AppRes.getStringById(R.string.network_problem))
            }
        }
    }

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }
}
