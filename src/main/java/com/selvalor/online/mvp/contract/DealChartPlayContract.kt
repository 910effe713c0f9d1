/*
 * Fetches play data for a chart: loadChartPlay(id) leads to getPlay with an id string, and View
 * receives the result as a non-null PlayBean.
 */
package com.selvalor.online.mvp.contract

import com.selvalor.online.base.mvp.BasePresenter
import com.selvalor.online.base.mvp.IBaseModel
import com.selvalor.online.base.mvp.IBaseMvpView
import com.selvalor.online.bean.PlayBean
import io.reactivex.Observable

interface DealChartPlayContract {

    interface View : IBaseMvpView {
        fun onPlayLoaded(bean: PlayBean)
    }

    abstract class Presenter : BasePresenter<Model, View>() {

        abstract fun loadChartPlay(id: String)

    }

    interface Model : IBaseModel {
        fun getPlay(id: String): Observable<*>
    }

}
