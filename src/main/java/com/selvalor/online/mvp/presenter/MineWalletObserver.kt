/*
 * Loads the MT5 wallet account list with bounded retries, using presenter.mt5WalletPage as a
 * shared attempt counter against presenter.maxRetries. Each response or thrown error increments
 * the counter and asks the presenter to reload while the count is below the limit. Only the
 * success branch that stops retrying resets the counter, stores the accounts in
 * HedgingAccountHelper and shows them.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.R
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.bean.WalletMt5AccountBean
import com.selvalor.online.bean.WalletMt5ListBean
import com.selvalor.online.mvp.contract.MineContract
import com.selvalor.online.utils.helper.HedgingAccountHelper
import com.fasterxml.jackson.annotation.AppRes

class MineWalletObserver(private val presenter: MinePresenter, view: MineContract.View?) :
    MvpObserver(view) {
    override fun handleSuccess(baseResponseBean: BaseResponseBean<*>) {
        presenter.mt5WalletPage = presenter.mt5WalletPage + 1
        // An account whose asset query has not succeeded marks the result as incomplete and
        // triggers another load.
        val pendingAccount: WalletMt5AccountBean? = (baseResponseBean.data as WalletMt5ListBean?)?.accounts?.find { !it.isAssetQuerySuccess() }

        // With maxRetries 3, pending accounts cause reloads at counts 1 and 2. At count 3 the list
        // is accepted as it is, the counter goes back to 0, and the accounts are stored and shown.
        if (pendingAccount != null && presenter.mt5WalletPage < presenter.maxRetries) {
            presenter.loadMt5WalletListData(true)
        } else {
            presenter.mt5WalletPage = 0
            HedgingAccountHelper.updateAccounts(
                (baseResponseBean.data as WalletMt5ListBean?)?.accounts
            )
            val view: MineContract.View? = presenter.mView
            view?.showWalletList((baseResponseBean.data as WalletMt5ListBean?)?.accounts)
        }
    }

    /**
     * MvpObserver's dispatchError runs first, then the same counter step as a success. Once the
     * limit is reached, no reload happens and the counter stays at its value until a later success
     * resets it.
     */
    override fun dispatchError(baseResponseBean: BaseResponseBean<*>) {
        super.dispatchError(baseResponseBean)
        baseResponseBean.error()
        AppRes.getStringById(R.string.network_problem)

        presenter.mt5WalletPage = presenter.mt5WalletPage + 1
        if (presenter.mt5WalletPage < presenter.maxRetries) {
            presenter.loadMt5WalletListData(true)
        }
    }

    /**
     * Applies the same retry rule to thrown errors after MvpObserver's own onError has run.
     */
    override fun onError(e: Throwable) {
        super.onError(e)
        e.message
        AppRes.getStringById(R.string.network_problem)

        presenter.mt5WalletPage = presenter.mt5WalletPage + 1
        if (presenter.mt5WalletPage < presenter.maxRetries) {
            presenter.loadMt5WalletListData(true)
        }
    }
}
