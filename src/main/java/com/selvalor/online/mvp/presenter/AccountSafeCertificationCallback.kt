/*
 * Handles the MT5 wallet account list and queries it again while any account's asset lookup has
 * not yet succeeded. The success, onError and dispatchError paths all increment the same
 * presenter.retryCount and compare it with presenter.maxRetries before calling
 * loadMt5WalletListData(true). Only a success with no pending account, or with the limit reached,
 * resets the counter and passes the accounts to HedgingAccountHelper and the view.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.R
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.bean.WalletMt5ListBean
import com.selvalor.online.mvp.contract.AccountSafeCertificationContract
import com.selvalor.online.utils.helper.HedgingAccountHelper
import com.fasterxml.jackson.annotation.AppRes
import com.selvalor.online.utils.ToastUtils
class AccountSafeCertificationCallback(
    private val presenter: AccountSafeCertificationPresenter,
    view: AccountSafeCertificationContract.View
) : MvpObserver(view) {

    /**
     * 查询请求返回：如果有未完成的查询账户，重新查询
     * 所有账户查询完成或重试次数用完，刷新界面显示
     */
    override fun handleSuccess(baseResponseBean: BaseResponseBean<*>) {
        // The count goes up before the check. With retryCount 0 and maxRetries 3, the first two
        // pending responses reload (counts 1 and 2), and the third (count 3) falls through to the
        // display step.
        presenter.retryCount++
        val walletListBean = baseResponseBean.data as WalletMt5ListBean?
        // 查找资产尚未查询成功的账户
        val pendingAccount = walletListBean?.accounts?.firstOrNull { !it.isAssetQuerySuccess() }
        if (pendingAccount != null && presenter.retryCount < presenter.maxRetries) {
            presenter.mView?.showLoading()
            presenter.loadMt5WalletListData(true)
            return
        }
        // 重置重试计数
        presenter.retryCount = 0
        // This is reached when no account is pending or when retries have run out, so partly
        // queried accounts can still be shown. Null data or a null account list gives the view an
        // empty list.
        val canUpdate = baseResponseBean.data as WalletMt5ListBean?
        HedgingAccountHelper.updateAccounts(canUpdate?.accounts)
        presenter.mView?.showMt5WalletList((baseResponseBean.data as WalletMt5ListBean?)?.accounts.orEmpty())
    }

    /**
     * 请求失败：未达到重试上限时重新查询
     */
    override fun onError(e: Throwable) {
        super.onError(e)

        val message = e.message ?: AppRes.getStringById(R.string.network_problem)
        // The pre-increment draws on the same budget as pending retries. At the limit, the toast
        // shows the exception message, or the network_problem string when the exception has none.
        if (++presenter.retryCount < presenter.maxRetries) {
            presenter.loadMt5WalletListData(true)
        } else {
            ToastUtils.showToast(message)
        }
    }

    override fun dispatchError(bean: BaseResponseBean<*>) {
        super.dispatchError(bean)
        val message = bean.error() ?: AppRes.getStringById(R.string.network_problem)
        if (++presenter.retryCount < presenter.maxRetries) {
            presenter.loadMt5WalletListData(true)
        } else {
            ToastUtils.showToast(message)
        }
    }
}
