/*
 * Drives the withdraw screen: it loads MT5 wallets in a coroutine that can delay a retry, submits
 * withdrawals and loads details and channels. loadJob holds the pending wallet load, and
 * onDetached cancels it so a delayed retry stops once the view detaches.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.mvp.contract.CoinsWithdrawContract
import com.selvalor.online.utils.helper.CommonHelper
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CoinsWithdrawPresenter : CoinsWithdrawContract.Presenter() {
    var loadJob: Job? = null
    var retryCount = 0
    val maxRetries = 3
    val retryDelayMs = 500L

    override fun onDetached() {
        super.onDetached()
        loadJob?.cancel()
    }

    /**
     * 加载MT5钱包数据（支持重试机制）
     * @param isRetry 是否为重试请求
     */
    @OptIn(DelicateCoroutinesApi::class)
    fun loadMt5WalletListData(isRetry: Boolean) {
        // Cancelling first leaves at most one wallet-load coroutine pending; a new call replaces
        // any delayed retry.
        loadJob?.cancel()
        // A fresh load resets the counter to 0, while a retry keeps it.
        if (!isRetry) retryCount = 0

        loadJob = GlobalScope.launch {
            if (isRetry) delay(retryDelayMs)

            mModel?.loadMt5WalletList()
                ?.compose(CommonHelper.createPresenter(mView, !isRetry))
                ?.subscribe(CoinsWithdrawAccountObserver(this@CoinsWithdrawPresenter, mView))
        }
    }
    fun submitWithdraw(walletId: Int, chainName: String?) {
        // A null chainName is sent as an empty string, but the observer still receives the
        // original null.
        mModel?.submitWithdraw(walletId, chainName ?:"")
            ?.compose(CommonHelper.createPresenter(mView, true))
            ?.subscribe(CoinsWithdrawChainObserver(this, chainName, mView))
    }

    fun loadWithdrawInfo(id:Int) {
        mModel?.loadWithdrawDetail(id)
            ?.compose(CommonHelper.createPresenter(mView, true))
            ?.subscribe(CoinsWithdrawChainObserver2(this, mView))
    }
    fun loadWithdrawChannels(isActivityWithdraw: Boolean) {
        mModel?.loadWithdrawChannelList()?.compose(CommonHelper.createPresenter(mView, true))
            ?.subscribe(CoinsWithdrawNoOrderObserver(this, mView))
    }
}
