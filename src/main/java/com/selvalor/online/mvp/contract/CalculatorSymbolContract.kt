/*
 * MVP contract for a calculator symbol picker, with model requests for customized symbols and for
 * a symbol selection, each built from its own request bean.
 */
package com.selvalor.online.mvp.contract

import com.selvalor.online.base.mvp.BasePresenter
import com.selvalor.online.base.mvp.IBaseModel
import com.selvalor.online.base.mvp.IBaseMvpView
import com.selvalor.online.bean.request.CustomizeSymbolsRequestBean
import com.selvalor.online.bean.request.SymbolsSelectRequestBean
import com.meltelor.library_base.bean.VarietiesBean
import io.reactivex.Observable

interface CalculatorSymbolContract {

    abstract class Presenter : BasePresenter<Model, View>()

    interface View : IBaseMvpView {
        /**
         * A nullable List<*> leaves element types unchecked, while showVarietiesDetail requires a
         * non-null VarietiesBean.
         */
        fun showCustomizeSymbols(bean: List<*>?)
        fun showVarietiesDetail(bean: VarietiesBean)
    }

    interface Model : IBaseModel {
        fun getCustomizeSymbols(requestBean: CustomizeSymbolsRequestBean?): Observable<*>
        fun getSymbolsSelect(requestBean: SymbolsSelectRequestBean?): Observable<*>
    }
}
