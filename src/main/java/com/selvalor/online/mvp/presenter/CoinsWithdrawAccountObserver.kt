/*
 * Runs a bounded retry loop for the MT5 wallet account list, using the presenter's retryCount
 * across every callback. Each success, server error or transport error counts as one attempt. Each
 * one reloads through loadMt5WalletListData(true) while retryCount is below maxRetries.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.R
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.bean.WalletMt5ListBean
import com.selvalor.online.mvp.contract.CoinsWithdrawContract
import com.selvalor.online.utils.helper.HedgingAccountHelper
import com.fasterxml.jackson.annotation.AppRes

/**
 * CoinsWithdrawPresenter 的 MT5 钱包账户回调：
 * 仍有账户资产未查询成功时重新加载，直到达到最大重试次数。
 */
class CoinsWithdrawAccountObserver(
    private val presenter: CoinsWithdrawPresenter,
    view: CoinsWithdrawContract.View?
) : MvpObserver(view) {
    override fun handleSuccess(bean: BaseResponseBean<*>) {
        presenter.retryCount++
        val hasPendingRequests = (bean.data as WalletMt5ListBean?)?.accounts?.any { !it.isAssetQuerySuccess() } ?: false
        // With maxRetries 3 and assets still pending, the first two responses reload. The third
        // (count 3) falls through and shows the accounts as they are. Null data or no accounts
        // counts as nothing pending.
        if (hasPendingRequests && presenter.retryCount < presenter.maxRetries) {
            presenter.mView?.showLoading()
            presenter.loadMt5WalletListData(true)
        } else {
            // The counter is reset only here, so the next load after a shown list starts a fresh
            // set of attempts.
            presenter.retryCount = 0
            HedgingAccountHelper.updateAccounts((bean.data as WalletMt5ListBean?)?.accounts)
            presenter.mView?.showWithdrawList((bean.data as WalletMt5ListBean?)?.accounts)
        }
    }

    override fun dispatchError(bean: BaseResponseBean<*>) {
        bean.error()
        AppRes.getStringById(R.string.network_problem)
        presenter.retryCount++
        if (presenter.retryCount < presenter.maxRetries) {
            presenter.loadMt5WalletListData(true)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        e.message
        AppRes.getStringById(R.string.network_problem)
        presenter.retryCount++
        if (presenter.retryCount < presenter.maxRetries) {
            presenter.loadMt5WalletListData(true)
        }
    }
}
