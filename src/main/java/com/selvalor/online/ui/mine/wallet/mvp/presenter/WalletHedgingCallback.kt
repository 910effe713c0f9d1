/*
 * Handles a successful hedging-info response for the wallet screen. It runs the base MvpObserver
 * success handling, then shows the data as a HedgingInfoBean on the attached view.
 */
package com.selvalor.online.ui.mine.wallet.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.bean.HedgingInfoBean
import com.selvalor.online.ui.mine.wallet.mvp.contract.WalletContract

class WalletHedgingCallback(
    private val presenter: WalletPresenter,
    view: WalletContract.View,
) : MvpObserver(view) {
    override fun handleSuccess(bean: BaseResponseBean<*>) {
        super.handleSuccess(bean)
        presenter.mView?.showHedgingInfo(bean.data as HedgingInfoBean?)
    }
}
