/*
 * Receives a successful response through the MvpObserver base and hands the pay list of its
 * CoinNoOrderBean payload to the presenter's current view.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.bean.CoinNoOrderBean
import com.selvalor.online.mvp.contract.CoinSelectorContract

class CoinChannelsObserver(private val presenter: CoinSelectorPresenter, view: CoinSelectorContract.View) : MvpObserver(view) {
    override fun handleSuccess(bean: BaseResponseBean<*>) {
        // Null data means no view call, while a payload of another type throws on the cast.
        val coinNoOrderBean = bean.data as CoinNoOrderBean?
        coinNoOrderBean?.let {
            presenter.mView?.showCoinChannels(it.payList)
        }
    }
}
