package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.mvp.contract.CalculatorSymbolContract
import com.meltelor.library_base.bean.VarietiesBean

class VarietiesDetailObserver(private val presenter: CalculatorSymbolPresenter, view: CalculatorSymbolContract.View) : MvpObserver(view) {
    override fun handleSuccess(bean: BaseResponseBean<*>) {
        // Null data or a payload of any other type throws on the cast.
        val data = bean.data as VarietiesBean
        presenter.mView?.showVarietiesDetail(data)
    }
}
