/*
 * Pairs a live-history list screen with a Model that fetches the user's own live list and records
 * a watch click, both as Observable<*>. View receives the history bean and a success callback with
 * no data.
 */
package com.selvalor.online.mvp.contract

import com.selvalor.online.base.mvp.BasePresenter
import com.selvalor.online.base.mvp.IBaseModel
import com.selvalor.online.base.mvp.IBaseMvpView
import com.selvalor.online.bean.request.ClickWatchRequestBean
import com.selvalor.online.ui.live.bean.LiveHistoryListBean
import com.selvalor.online.ui.live.bean.LiveMyListRequestBean
import io.reactivex.Observable

interface CommunityLiveContract {

    interface View : IBaseMvpView {
        fun onLiveHistoryLoaded(bean: LiveHistoryListBean)
        fun onWatchClickSuccess()
    }

    /**
     * Adds no request methods beyond binding the Model and View types.
     */
    abstract class Presenter : BasePresenter<Model, View>()

    interface Model : IBaseModel {
        fun getLiveMyList(request: LiveMyListRequestBean?): Observable<*>
        fun getClickWatch(request: ClickWatchRequestBean?): Observable<*>
    }

}
