/*
 * Shows the margin calculator's currency list. The view passed in goes only to the MvpObserver
 * constructor, and handleSuccess casts the bean's data to NewCurrencyListBean.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.bean.NewCurrencyListBean
import com.selvalor.online.mvp.contract.CalculatorMarginContract

internal class CalculatorMarginCurrencyListObserver(
    private val presenter: CalculatorMarginPresenter,
    view: CalculatorMarginContract.View,
) : MvpObserver(view) {
    /**
     * The view shown is presenter.mView read at call time, not the constructor's view. A null or
     * mismatched mView is skipped.
     */
    override fun handleSuccess(bean: BaseResponseBean<*>) {
        (presenter.mView as? CalculatorMarginContract.View)?.showNewCurrencyList(bean.data as NewCurrencyListBean)
    }
}
