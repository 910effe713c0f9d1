/*
 * Handles the response to an interest claim. On success the returned interest bean is shown on the
 * attached view; on error a dialog is shown instead.
 */
package com.selvalor.online.ui.mine.wallet.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.bean.FinancialReceiveInterestBean
import com.selvalor.online.ui.mine.wallet.mvp.contract.FinancialWalletContract

class FinancialInterestObserver(
    private val presenter: FinancialWalletPresenter,
    mView: FinancialWalletContract.View
) :
    MvpObserver(mView) {

    /**
     * Overrides error dispatch without calling super. The message comes from error() on the data
     * cast as FinancialReceiveInterestBean. It falls back to the response message when the data,
     * or its error, is null.
     */
    override fun dispatchError(bean: BaseResponseBean<*>) {
        presenter.attachedView()
            ?.showDialog(
                (bean.data as FinancialReceiveInterestBean?)?.error() ?: bean.message,
                false
            )
    }

    override fun handleSuccess(bean: BaseResponseBean<*>) {
        super.handleSuccess(bean)
        presenter.attachedView()?.showReceiveInterest(bean.data as FinancialReceiveInterestBean?)
    }

}
