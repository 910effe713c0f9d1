package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.bean.CoinNoOrderChainBean
import com.selvalor.online.mvp.contract.CoinsRechargeContract

class CoinsRechargeChainCallback(
    private val presenter: CoinsRechargePresenter,
    view: CoinsRechargeContract.View
) : MvpObserver(view) {

    /**
     * Null data throws on the cast; unlike the safe calls elsewhere, this requires an
     * attached view.
     */
    override fun handleSuccess(bean: BaseResponseBean<*>) {
        val data = bean.data as CoinNoOrderChainBean
        presenter.mView!!.showRechargeChain(data)
    }
}
