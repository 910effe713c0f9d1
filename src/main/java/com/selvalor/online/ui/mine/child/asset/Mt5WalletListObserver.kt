/*
 * Drives the retry loop for the MT5 wallet list. Every outcome (exception, error reply or success)
 * first increments presenter.retryCount. While the count stays below maxRetryCount, the observer
 * starts another delayed attempt; after that, a failure shows a toast. For example, with a limit
 * of 3, the counts after each reply are 1 (retry), 2 (retry) and 3 (stop), so at most three
 * requests run.
 */
package com.selvalor.online.ui.mine.child.asset

import com.selvalor.online.R
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.bean.WalletMt5ListBean
import com.selvalor.online.utils.helper.HedgingAccountHelper
import com.fasterxml.jackson.annotation.AppRes
import com.selvalor.online.utils.ToastUtils
class Mt5WalletListObserver(private val presenter: AssetPresenter, view: AssetContract.View?) :
    MvpObserver(view) {

    override fun onError(e: Throwable) {
        super.onError(e)
        // The network_problem text is used when the exception has no message. It is shown only
        // after the last attempt.
        val message = e.message ?: AppRes.getStringById(R.string.network_problem)
        presenter.retryCount++
        if (presenter.retryCount < presenter.maxRetryCount) {
            presenter.loadMt5WalletListData(true)
        } else {
            ToastUtils.showToast(message)
        }
    }

    override fun dispatchError(bean: BaseResponseBean<*>) {
        super.dispatchError(bean)
        // The reply's own error text is used when present, and network_problem otherwise.
        val message = bean.error() ?: AppRes.getStringById(R.string.network_problem)

        presenter.retryCount++
        if (presenter.retryCount < presenter.maxRetryCount) {
            presenter.loadMt5WalletListData(true)
        } else {
            ToastUtils.showToast(message)
        }
    }

    override fun handleSuccess(bean: BaseResponseBean<*>) {
        presenter.retryCount++
        // 检查是否还有资产查询失败的账户
        val hasQueryFailed = (bean.data as WalletMt5ListBean?)?.accounts?.firstOrNull { !it.isAssetQuerySuccess() }
        // A success is retried while any account reports a failed asset query. showLoading keeps
        // the loading state on while the next attempt waits.
        if (hasQueryFailed != null && presenter.retryCount < presenter.maxRetryCount) {
            presenter.assetView?.showLoading()
            presenter.loadMt5WalletListData(true)
            return
        } else {
            // This branch also runs when the attempts run out with failed accounts still present.
            // That list is stored and shown as it is, and the counter resets for the next fresh
            // load.
            presenter.retryCount = 0
            HedgingAccountHelper.updateAccounts(
                (bean.data as WalletMt5ListBean?)?.accounts
            )
            presenter.assetView
                ?.showMt5Accounts((bean.data as WalletMt5ListBean?)?.accounts)
        }
    }
}
