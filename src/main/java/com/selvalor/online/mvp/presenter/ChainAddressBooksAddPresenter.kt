/*
 * Drives the add-address screen. Each method gets a stream from mModel and wraps it with a loading
 * transformer or createPresenter. It then subscribes an observer built with this presenter, so
 * results come back through those observers rather than return values; selectedPayId is state kept
 * for callers.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.mvp.contract.ChainAddressBooksAddContract
import com.selvalor.online.utils.helper.CommonHelper
import com.selvalor.online.utils.helper.LoadingTransformer
import io.reactivex.ObservableTransformer

class ChainAddressBooksAddPresenter : ChainAddressBooksAddContract.Presenter() {

    var selectedPayId = 0

    fun selectPayId(payId: Int) {
        selectedPayId = payId
    }

    fun loadChainAddress(type:Int) {
        // The cast to ObservableTransformer<Any?, Nothing> is unchecked at runtime because generic
        // types are erased.
        mModel?.loadChainAddress(type)?.compose(
            LoadingTransformer(
                true,
                true,
                mView
            ) as ObservableTransformer<Any?, Nothing>
        )?.subscribe(ChainAddressBooksAddCallback(this, mView))
    }

    fun loadWithdrawChannels(isActivityRelated: Boolean) {
        mModel?.loadWithdrawChannelList()?.compose(
            LoadingTransformer(
                true,
                true,
                mView
            ) as ObservableTransformer<Any?, Nothing>
        )?.subscribe(ChainCoinNoOrderCallback(this@ChainAddressBooksAddPresenter,mView))
    }

    fun saveChainAddress(unit:String,chainName: String,chain: String,walletName: String,iconUrl: String){
        // The keys are fixed: chainName goes under net_work, chain under address and walletName
        // under name, and all five keys are sent even when a value is empty.
        var map = HashMap<String,String>()
        map.put("unit",unit)
        map.put("net_work",chainName)
        map.put("address",chain)
        map.put("name",walletName)
        map.put("icon_url",iconUrl)
        mModel?.saveChainAddress(map)?.compose(CommonHelper.createPresenter(mView, true))?.subscribe(ChainAddressBooksAddObserver(this))
    }
}
