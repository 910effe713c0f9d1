/*
 * MVP contract for a margin calculator whose model fetches a currency list as an untyped
 * Observable and whose view takes a non-null NewCurrencyListBean.
 */
package com.selvalor.online.mvp.contract

import com.selvalor.online.base.mvp.BasePresenter
import com.selvalor.online.base.mvp.IBaseModel
import com.selvalor.online.base.mvp.IBaseMvpView
import com.selvalor.online.bean.NewCurrencyListBean
import io.reactivex.Observable

interface CalculatorMarginContract {
    abstract class Presenter : BasePresenter<Model, View>()

    interface View : IBaseMvpView {
        fun showNewCurrencyList(bean: NewCurrencyListBean)
    }

    interface Model : IBaseModel {
        fun getNewCurrencyList(): Observable<*>
    }
}
