/*
 * MVP contract for a paged detail list: the model loads a page from a PageRequestBean and the view
 * receives a nullable list bean.
 */
package com.selvalor.online.mvp.contract

import com.selvalor.online.base.mvp.BasePresenter
import com.selvalor.online.base.mvp.IBaseModel
import com.selvalor.online.base.mvp.IBaseMvpView
import com.selvalor.online.bean.BDCDetailListBean
import com.selvalor.online.bean.request.PageRequestBean
import io.reactivex.Observable

interface AccountBDCDetailsContract {
    abstract class Presenter : BasePresenter<Model, View>()

    interface View : IBaseMvpView {
        /**
         * Carries only a Boolean; no list data is passed with this callback.
         */
        fun onLoadingStateChanged(isLoadMore: Boolean)
        fun showBDCDetailList(bean: BDCDetailListBean?)
    }

    interface Model : IBaseModel {
        fun loadBDCDetailList(requestBean: PageRequestBean?): Observable<*>
    }
}
