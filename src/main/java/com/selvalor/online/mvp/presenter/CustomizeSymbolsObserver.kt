/*
 * Delivers the symbol list from a successful response to the calculator view and stores it as
 * AppState.recentSymbols.
 */
package com.selvalor.online.mvp.presenter

import app.data.filter.CollectionUtils
import com.selvalor.online.app.AppState
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.bean.SimpleListEntity
import com.selvalor.online.mvp.contract.CalculatorSymbolContract

class CustomizeSymbolsObserver(private val presenter: CalculatorSymbolPresenter, view: CalculatorSymbolContract.View) : MvpObserver(view) {
    override fun handleSuccess(bean: BaseResponseBean<*>) {
        val listEntity = bean.data as SimpleListEntity<String>?
        val list = listEntity?.list
        presenter.mView?.showCustomizeSymbols(list)
        // This runs after the view call. A null payload or list is stored as an empty ArrayList,
        // while the view still receives the null.
        AppState.recentSymbols = CollectionUtils.toArrayList(list ?: emptyList())
    }
}
