/*
 * Loads the MT5 wallet account list with a bounded retry that shares retryCount and maxRetries on
 * MainPresenter. Each error, and each success with an account whose asset query failed, raises the
 * counter and reloads while it stays below maxRetries. Any other success resets the counter,
 * updates HedgingAccountHelper and posts the account type on the event bus.
 */
package com.selvalor.online.mvp.presenter

import app.analytics.NamedValue
import app.events.EventBusUtils
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.bean.WalletMt5ListBean
import com.selvalor.online.mvp.contract.MainContract
import com.selvalor.online.utils.helper.HedgingAccountHelper

class Mt5WalletListConsumer(private val presenter: MainPresenter, view: MainContract.View) : MvpObserver(view) {
    override fun dispatchError(bean: BaseResponseBean<*>) {
        // Once the limit is reached this path stops retrying and leaves retryCount raised.
        presenter.retryCount++
        if (presenter.retryCount < presenter.maxRetries) {
            presenter.loadMt5WalletListData(true)
        }
    }

    override fun handleSuccess(bean: BaseResponseBean<*>) {
        presenter.retryCount++
        val data = bean.data as WalletMt5ListBean?
        val firstUnresponsived = data?.accounts?.find { !it.isAssetQuerySuccess() }
        // With maxRetries at 3, two responses with a failed account raise the count to 1 and 2 and
        // retry. The third raises it to 3 and publishes the accounts as they are.
        if (firstUnresponsived != null && presenter.retryCount < presenter.maxRetries) {
            presenter.loadMt5WalletListData(true)
        } else {
            presenter.retryCount = 0
            val data2 = bean.data as WalletMt5ListBean?
            HedgingAccountHelper.updateAccounts(data2?.accounts)
            EventBusUtils.post(NamedValue("event_assets_tab_type", HedgingAccountHelper.getAccountType()))
        }
    }

    override fun onError(e: Throwable) {
        presenter.retryCount++
        if (presenter.retryCount < presenter.maxRetries) {
            presenter.loadMt5WalletListData(true)
        }
    }
}
