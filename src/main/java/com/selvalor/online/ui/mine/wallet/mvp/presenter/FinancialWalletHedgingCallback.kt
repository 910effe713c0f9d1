/*
 * Handles a successful hedging-account response for the financial wallet screen. The base
 * MvpObserver success handling runs first, then the data is cast to HedgingInfoBean and handed to
 * the view if one is attached.
 */
package com.selvalor.online.ui.mine.wallet.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.bean.HedgingInfoBean
import com.selvalor.online.ui.mine.wallet.mvp.contract.FinancialWalletContract

/**
 * 对冲账户信息回调
 */
class FinancialWalletHedgingCallback(
    private val presenter: FinancialWalletPresenter,
    view: FinancialWalletContract.View,
) : MvpObserver(view) {
    override fun handleSuccess(bean: BaseResponseBean<*>) {
        super.handleSuccess(bean)
        presenter.mView?.showHedgingInfo(bean.data as HedgingInfoBean?)
    }
}
