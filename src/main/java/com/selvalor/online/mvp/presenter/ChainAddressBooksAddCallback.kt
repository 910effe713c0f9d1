/*
 * Forwards the data of a success response, as coin and chain data, to the address-book add view,
 * but only while the presenter still holds a view.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.bean.CoinNoOrderChainBean
import com.selvalor.online.mvp.contract.ChainAddressBooksAddContract

class ChainAddressBooksAddCallback(private val chainAddressBooksAddPresenter: ChainAddressBooksAddPresenter, view: ChainAddressBooksAddContract.View?) : MvpObserver(view) {
    override fun handleSuccess(resultBean: BaseResponseBean<*>) {
        if (chainAddressBooksAddPresenter.mView != null) {
            // This is a nullable cast, so null data is passed on as null, and data of another type
            // throws ClassCastException.
            chainAddressBooksAddPresenter.mView!!.showCoinNoOrderChain(resultBean.data as CoinNoOrderChainBean?)
        }
    }
}
