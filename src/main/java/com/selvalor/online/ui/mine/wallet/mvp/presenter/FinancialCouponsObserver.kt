/*
 * Forwards a successful coupon list response to the presenter's attached view, after MvpObserver's
 * own success handling has run.
 */
package com.selvalor.online.ui.mine.wallet.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.bean.FinancialCouponsBean
import com.selvalor.online.ui.mine.wallet.mvp.contract.FinancialWalletContract

class FinancialCouponsObserver(
    private val presenter: FinancialWalletPresenter,
    mView: FinancialWalletContract.View
) :
    MvpObserver(mView) {

    override fun handleSuccess(bean: BaseResponseBean<*>) {
        super.handleSuccess(bean)
        // The view is read from the presenter when the response arrives, not taken from the
        // constructor. A view detached in the meantime gets nothing, and the cast lets null data
        // through.
        presenter.attachedView()
            ?.showFinancialCoupons(bean.data as FinancialCouponsBean?)
    }

}
