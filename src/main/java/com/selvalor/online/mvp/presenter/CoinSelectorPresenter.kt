package com.selvalor.online.mvp.presenter

import com.selvalor.online.mvp.contract.CoinSelectorContract
import com.selvalor.online.utils.helper.CommonHelper

/**
 * Coin Selector Page Presenter
 * Loads the recharge and withdraw coin lists
 */
class CoinSelectorPresenter : CoinSelectorContract.Presenter() {

    /**
     * Load recharge currency list
     */
    fun loadRechargeChannels(isActivityRelated: Boolean) {
        // isActivityRelated is passed straight through as the createPresenter flag, so each caller
        // chooses it per load.
        mModel?.loadRechargeChannelList()?.compose(CommonHelper.createPresenter(mView, isActivityRelated))
            ?.subscribe(CoinSelectorObserver(this, mView))
    }

    /**
     * Load withdraw currency list
     */
    fun loadWithdrawChannels(isActivityRelated: Boolean) {
        // The flag is handled as in the recharge list. The observer also receives mView.
        mModel?.loadWithdrawChannelList()?.compose(CommonHelper.createPresenter(mView, isActivityRelated))
            ?.subscribe(CoinSelectorObserver(this, mView))
    }
}
