package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.bean.CoinNoOrderChainBean
import com.selvalor.online.mvp.contract.CoinsWithdrawContract

/**
 * 提币链节点信息 Observer
 */
class CoinsWithdrawChainObserver(
    private val presenter: CoinsWithdrawPresenter,
    view: CoinsWithdrawContract.View
) : MvpObserver(view) {

    /**
     * 成功回调
     * @param bean 成功数据
     */
    override fun handleSuccess(bean: BaseResponseBean<*>) {
        // The cast allows null, so a response without data still reaches the view. Data of another
        // type throws ClassCastException.
        presenter.getView()?.showWithdrawChain(bean.data as CoinNoOrderChainBean?)
    }
}
