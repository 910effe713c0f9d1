package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.bean.ItemCoinNoOrderChainBean
import com.selvalor.online.mvp.contract.CoinsWithdrawContract

/**
 * 将链信息结果连同 chainName 回调给 CoinsWithdrawContract.View。
 */
class CoinsWithdrawChainObserver(
    private val presenter: CoinsWithdrawPresenter,
    private val chainName: String,
    view: CoinsWithdrawContract.View?
) : MvpObserver(view) {
    override fun handleSuccess(bean: BaseResponseBean<*>) {
        // chainName is fixed at construction and passed along, so the view can tell which chain
        // this result belongs to.
        presenter.getView()?.showWithdrawChainItem(bean.data as ItemCoinNoOrderChainBean?, chainName)
    }
}
