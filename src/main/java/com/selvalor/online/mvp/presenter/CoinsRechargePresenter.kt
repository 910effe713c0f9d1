/*
 * Serves the recharge screen by asking mModel for the recharge address, the recharge channel list
 * and the external app list. Every call passes true to createPresenter and gives its callback this
 * presenter and the view.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.mvp.contract.CoinsRechargeContract
import com.selvalor.online.utils.helper.CommonHelper

class CoinsRechargePresenter : CoinsRechargeContract.Presenter() {

    /**
     * Loads the recharge address for [path]; does nothing when it is empty
     */
    fun uploadRechargeProof(amount: Int, path: String) {
        if (path.isNotEmpty()) {
            mModel?.loadRechargeAddress(amount, path)?.compose(CommonHelper.createPresenter(mView, true))
                ?.subscribe(CoinsRechargeChainCallback(this, mView))
        }
    }

    /**
     * Load recharge currency list
     */
    fun loadRechargeChannels(isUsdtFrom: String?) {
        mModel?.loadRechargeChannelList()?.compose(CommonHelper.createPresenter(mView, true))
            ?.subscribe(CoinsRechargeNoOrderCallback(this, isUsdtFrom, mView))
    }

    /**
     * Load external app list
     */
    fun loadExternalApps() {
        mModel?.loadExternalAppList()?.compose(CommonHelper.createPresenter(mView, true))
            ?.subscribe(CoinsRechargeExternalAppCallback(this, mView))
    }

}
