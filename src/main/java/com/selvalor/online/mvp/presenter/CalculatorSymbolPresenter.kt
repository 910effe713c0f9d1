/*
 * Loads symbol lists for the calculator: a customized set from a CustomizeSymbolsRequestBean, or
 * search results from a SymbolsSelectRequestBean. Both pass true to createPresenter and hand
 * results, with mView, to their observers.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.bean.request.CustomizeSymbolsRequestBean
import com.selvalor.online.bean.request.SymbolsSelectRequestBean
import com.selvalor.online.mvp.contract.CalculatorSymbolContract
import com.selvalor.online.utils.helper.CommonHelper

class CalculatorSymbolPresenter : CalculatorSymbolContract.Presenter() {

  fun loadCustomizeSymbols(bean: CustomizeSymbolsRequestBean) {
    mModel?.getCustomizeSymbols(bean)?.compose(CommonHelper.createPresenter(mView, true))?.subscribe(
        CustomizeSymbolsObserver(this, mView))
  }

  /** 搜索品种 */
  fun loadSymbolsSelect(bean: SymbolsSelectRequestBean, append: Boolean) {
    mModel?.getSymbolsSelect(bean)?.compose(CommonHelper.createPresenter(mView, true))
        ?.subscribe(VarietiesDetailObserver(this, mView))
  }
}
