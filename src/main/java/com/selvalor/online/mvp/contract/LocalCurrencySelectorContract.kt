/*
 * Loads the local currency list through a single Model call and hands it to the screen as an
 * untyped, nullable List.
 */
package com.selvalor.online.mvp.contract

import com.selvalor.online.base.mvp.BasePresenter
import com.selvalor.online.base.mvp.IBaseModel
import com.selvalor.online.base.mvp.IBaseMvpView
import io.reactivex.Observable

interface LocalCurrencySelectorContract {

    interface View : IBaseMvpView {
        fun onLocalCurrencyListLoaded(curList: List<*>?)
    }

    abstract class Presenter : BasePresenter<Model, View>()

    interface Model : IBaseModel {
        fun loadLocalCurrencyList(): Observable<*>
    }

}
