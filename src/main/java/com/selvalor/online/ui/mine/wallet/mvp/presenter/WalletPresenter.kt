/*
 * Loads each part of the wallet screen. Every public method takes one model call, composes it
 * through CommonHelper.createPresenter with the current view, and subscribes a matching observer.
 * The MT5 detail request is the only one launched in a coroutine. That lets a retry wait 500 ms
 * first and be cancelled by a newer call or by detaching. job and retryCount are state kept
 * between calls of loadMt5WalletDetail.
 */
package com.selvalor.online.ui.mine.wallet.mvp.presenter

import com.selvalor.online.bean.request.WalletPageRequestBean
import com.selvalor.online.ui.mine.wallet.mvp.contract.WalletContract
import com.selvalor.online.utils.helper.CommonHelper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WalletPresenter : WalletContract.Presenter() {
    /**
     * Holds the latest MT5 detail launch. It is replaced on every loadMt5WalletDetail call and
     * cancelled on detach.
     */
    var job: Job? = null
    val MAX_RETRIES = 3
    val RETRY_DELAY = 500L  // 延迟500毫秒
    /**
     * Reset to 0 only by a non-retry MT5 load; nothing else in this class changes it.
     */
    var retryCount = 0

    fun loadUser() {
        mModel?.getUser()
            ?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(
                UserParentCallback(
                    this,
                    mView
                )
            )
    }

    fun loadHedgingAccount(loading: Boolean) {
        mModel?.loadHedgingAccountData()
            ?.compose(CommonHelper.createPresenter(mView, loading))
            ?.subscribe(
                WalletHedgingCallback(
                    this,
                    mView
                )
            )
    }

    fun loadMt5WalletDetail(type: Int, isRetry: Boolean) {
        // Cancelling first means a new call stops an earlier launch that is still waiting in its
        // delay. It does not dispose an Rx subscription that has already been made.
        job?.cancel()
        // A first load restarts the count at 0, while retry calls keep whatever value the count
        // already holds.
        if (isRetry.not()) retryCount = 0
        // GlobalScope is not tied to this presenter, so the cancel in onDetached is what stops a
        // waiting retry once the view is gone.
        job = GlobalScope.launch {
            if (isRetry) {
                // Only retries wait RETRY_DELAY (500 ms) before requesting; first loads subscribe
                // at once.
                delay(RETRY_DELAY)
            }
            // Mt5AccountObserver receives this presenter and the same type value, but not the
            // view.
            mModel?.loadMt5WalletDetail2(type)
                ?.compose(CommonHelper.createPresenter(mView, false))
                ?.subscribe(
                    Mt5AccountObserver(
                        this@WalletPresenter,
                        type
                    )
                )

        }
    }

    override fun onDetached() {
        super.onDetached()
        // The pending MT5 launch is cancelled after the base detach handling has run.
        job?.cancel()
    }

    fun loadOrderList(
        requestBean: WalletPageRequestBean, mIsRefresh: Boolean, loadMore: Boolean
    ) {
        mModel?.loadOrderList(
            requestBean
        )
            ?.compose(CommonHelper.createPresenter(mView, loadMore))
            ?.subscribe(
                AccountDetailsCallback(
                    this,
                    mIsRefresh, loadMore,
                    mView
                )
            )
    }

    fun resetPassword(platform: Int, key: String) {
        mModel?.resetPassword2(platform, key)
            ?.compose(CommonHelper.createPresenter(mView, true))
            ?.subscribe(
                WalletPageObserver(
                    this, platform
                )
            )
    }

    fun loadEnhancedKycStatus() {
        mModel?.getEnhancedKycStatus()
            ?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(
                WalletEnhancedKycObserver(
                    this
                )
            )
    }

    fun loadMineBonus() {
        mModel?.getMineBonus()
            ?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(
                WalletBonusObserver(
                    this
                )
            )
    }

}
