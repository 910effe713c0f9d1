/*
 * Fetches the currency list for the margin calculator from mModel and passes the result, with
 * mView, to CalculatorMarginCurrencyListObserver.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.mvp.contract.CalculatorMarginContract
import com.selvalor.online.utils.helper.CommonHelper

class CalculatorMarginPresenter : CalculatorMarginContract.Presenter() {
  /**
   * 获取新品种列表
   */
  fun loadNewCurrencyList() {
    mModel?.getNewCurrencyList()?.compose(CommonHelper.createPresenter(mView, false))
        ?.subscribe(CalculatorMarginCurrencyListObserver(this, mView))
  }
}
