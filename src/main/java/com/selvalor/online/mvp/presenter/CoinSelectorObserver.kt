/*
 * Passes the pay list from a successful CoinNoOrderBean response to the presenter's view. It works
 * like the coin channels observer, except that the view it hands to MvpObserver may be null.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.bean.CoinNoOrderBean
import com.selvalor.online.mvp.contract.CoinSelectorContract

class CoinSelectorObserver(private val presenter: CoinSelectorPresenter, view: CoinSelectorContract.View?) : MvpObserver(view) {
    override fun handleSuccess(bean: BaseResponseBean<*>) {
        // Null data skips the view call, and the view is read from the presenter when the response
        // arrives.
        val coinNoOrderBean = bean.data as CoinNoOrderBean?
        coinNoOrderBean?.let {
            presenter.mView?.showCoinChannels(it.payList)
        }
    }
}
