/*
 * Loads the MT5 wallet list and polls again while any account's asset query has not succeeded. The
 * presenter's walletPage serves as a shared attempt counter. Every failed response, thrown error
 * or response with an unsettled account raises it, then calls loadMt5WalletListData(true) again
 * while it stays below maxRetries. A response handled as settled resets the counter to 0, updates
 * HedgingAccountHelper and shows the accounts.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.R
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.bean.WalletMt5ListBean
import com.selvalor.online.mvp.contract.WithdrawContract
import com.selvalor.online.utils.helper.HedgingAccountHelper
import com.fasterxml.jackson.annotation.AppRes

class WithdrawMt5Callback(
    private val presenter: WithdrawPresenter,
    view: WithdrawContract.View
) : MvpObserver(view) {

    override fun dispatchError(base: BaseResponseBean<*>) {
        base.error()
        AppRes.getStringById(R.string.network_problem)
        // The counter is raised before it is compared. With maxRetries 3, walletPage 0 becomes 1
        // and a retry follows, 1 becomes 2 and retries, and 2 becomes 3, where retries stop.
        if (++presenter.walletPage < presenter.maxRetries) {
            presenter.loadMt5WalletListData(true)
        }
    }

    override fun handleSuccess(base: BaseResponseBean<*>) {
        // 成功也可能有轮询
        presenter.walletPage++

        val data = base.data as WalletMt5ListBean?
        val hasUnknown = data?.accounts?.any { acc ->
            !acc.isAssetQuerySuccess()
        }

        // 有未知状态就轮询
        if (hasUnknown == true && presenter.walletPage < presenter.maxRetries) {
            // Null data or a null account list makes hasUnknown null, which counts as settled. The
            // list is then shown as null rather than polled again.
            presenter.mView?.showLoading()
            presenter.loadMt5WalletListData(true)
            return
        }

        // 停止轮询
        presenter.walletPage = 0

        // 更新账户列表
        HedgingAccountHelper.updateAccounts((base.data as WalletMt5ListBean?)?.accounts)

        presenter.mView?.showWalletList((base.data as WalletMt5ListBean?)?.accounts)
    }

    override fun onError(e: Throwable) {
        // MvpObserver's own error handling runs first, then the same raise-and-retry step used by
        // dispatchError.
        super.onError(e)
        e.message
        AppRes.getStringById(R.string.network_problem)
        if (++presenter.walletPage < presenter.maxRetries) {
            presenter.loadMt5WalletListData(true)
        }
    }
}
