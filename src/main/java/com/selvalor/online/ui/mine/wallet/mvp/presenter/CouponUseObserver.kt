/*
 * Handles a successful coupon use. It runs MvpObserver's base success handling first, then tells
 * the presenter's currently attached view, if there is one, that the coupon was used. The response
 * data itself is ignored.
 */
package com.selvalor.online.ui.mine.wallet.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.ui.mine.wallet.mvp.contract.FinancialWalletContract

class CouponUseObserver(
    private val presenter: FinancialWalletPresenter,
    mView: FinancialWalletContract.View
) :
    MvpObserver(mView) {

    override fun handleSuccess(bean: BaseResponseBean<*>) {
        super.handleSuccess(bean)
        presenter.attachedView()
            ?.onCouponUsed()
    }

}
