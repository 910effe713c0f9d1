/*
 * Backs the account screen. Each loader takes one request from mModel, composes it with
 * CommonHelper.createPresenter bound to mView, and subscribes an observer that is given this
 * presenter. Only the wallet list keeps state. A wallet load cancels any earlier wallet job and
 * resets the page counter unless it is a retry. It then launches a coroutine that may wait before
 * subscribing. onDetached cancels that job.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.bean.request.SystemMsgCountRequestBean
import com.selvalor.online.mvp.contract.MineContract
import com.selvalor.online.utils.helper.CommonHelper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MinePresenter : MineContract.Presenter() {
    /**
     * Load hedging account data
     */
    fun loadHedgingAccount() {
        mModel?.loadHedgingAccountData()?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(MineObserver(this, mView))
    }

    /**
     * Load MT5 wallet list
     */
    internal var loadJob: Job? = null
    /**
     * Milliseconds a retry waits before the wallet list is requested again; a fresh load does not
     * wait.
     */
    private val retryDelay = 500L
    /**
     * Set back to 0 at the start of every fresh wallet load; a retry keeps the current value.
     */
    internal var mt5WalletPage = 0
    internal val maxRetries = 3

    /**
     * isRetry decides two things: whether mt5WalletPage is reset, and whether the request waits
     * retryDelay first.
     */
    fun loadMt5WalletListData(isRetry:Boolean) {
        // A call that arrives while a retry is still in its delay cancels that retry before it
        // subscribes, so this presenter launches only one pending wallet request at a time.
        loadJob?.cancel()
        if(!isRetry){
            mt5WalletPage = 0
        }
        loadJob = GlobalScope.launch  {
            // A retry waits first and reloads without the loading indicator
            if(isRetry){
                delay(retryDelay)
            }
            // !isRetry gives createPresenter true for a fresh load and false for a retry;
            // MineWalletObserver gets both this presenter and mView.
            mModel?.loadMt5WalletList()?.compose(CommonHelper.createPresenter(mView, !isRetry))
                ?.subscribe(
                    MineWalletObserver(
                        this@MinePresenter,
                        mView
                    )
                )
        }
    }

    fun loadMineBonus() {
        mModel?.getMineBonus()?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(MineBonusObserver(this))
    }
    fun loadEnhancedKycStatus() {
        mModel?.getEnhancedKycStatus()?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(MineEnhancedKycStatusObserver(this))
    }
    fun loadAccountActivation() {
        mModel?.getAccountActivation()?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(MineActivationObserver(this))
    }

    fun loadPaySuccess() {
        mModel.getPaySuccess()?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(MinePaySuccessObserver(this))
    }

    fun loadUser() {
        mModel.getUser()?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(MineUserObserver(this))
    }

    fun loadSystemMsgCount(bean: SystemMsgCountRequestBean) {
        mModel.getSystemMsgCount(bean)?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(MineMsgCountObserver(this))
    }

    override fun onDetached() {
        super.onDetached()
        // This stops a wallet load still in its delay; a subscription already made is not ended by
        // cancelling the job.
        loadJob?.cancel()
    }

}
