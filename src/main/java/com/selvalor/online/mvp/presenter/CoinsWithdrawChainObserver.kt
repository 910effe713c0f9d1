/*
 * Forwards withdrawal chain results to the presenter's view. One observer passes a single chain
 * item together with the chain name it was built with. The other passes the whole chain data.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.bean.ItemCoinNoOrderChainBean
import com.selvalor.online.mvp.contract.CoinsWithdrawContract
import com.selvalor.online.bean.CoinNoOrderChainBean

/**
 * 将链信息结果连同 chainName 回调给 CoinsWithdrawContract.View。
 */
class CoinsWithdrawChainObserver(
    private val presenter: CoinsWithdrawPresenter,
    private val chainName: String?,
    view: CoinsWithdrawContract.View?
) : MvpObserver(view) {
    override fun handleSuccess(bean: BaseResponseBean<*>) {
        // chainName is taken as given at construction, so each request needs its own observer to
        // pair its result with that name.
        presenter.mView?.showWithdrawChainItem(bean.data as ItemCoinNoOrderChainBean?, chainName)
    }
}

/**
 * 提币链节点信息 Observer
 */
class CoinsWithdrawChainObserver2(
    private val presenter: CoinsWithdrawPresenter,
    view: CoinsWithdrawContract.View
) : MvpObserver(view) {

    /**
     * 成功回调
     * @param bean 成功数据
     */
    override fun handleSuccess(bean: BaseResponseBean<*>) {
        presenter.mView?.showWithdrawChain(bean.data as CoinNoOrderChainBean?)
    }
}
