/*
 * Declares the live group screen's contract. Model loads watch clicks, live history, live info,
 * the live list and recommended studios as Observable<*>, and View has one callback per result.
 * Two of the calls are driven by the same area request type.
 */
package com.selvalor.online.mvp.contract

import com.selvalor.online.base.mvp.BasePresenter
import com.selvalor.online.base.mvp.IBaseModel
import com.selvalor.online.base.mvp.IBaseMvpView
import com.selvalor.online.bean.LiveInfoBean
import com.selvalor.online.bean.request.ClickWatchRequestBean
import com.selvalor.online.bean.request.HistoryListRequestBean
import com.selvalor.online.bean.request.LiveInfoRequestBean
import com.selvalor.online.ui.live.bean.AreaCodeRequestBean
import com.selvalor.online.ui.live.bean.LiveHistoryListBean
import com.selvalor.online.ui.live.bean.LiveListBean
import com.selvalor.online.ui.live.bean.LiveRecommendStudios
import io.reactivex.Observable

interface LiveGroupContract {

    interface View : IBaseMvpView {
        fun onGroupHistoryLoaded(bean: LiveHistoryListBean?)
        fun onLiveListLoaded(bean: LiveListBean?)
        fun onGroupLiveInfoLoaded(bean: LiveInfoBean?)
        fun onRecommendStudiosLoaded(bean: LiveRecommendStudios?)
        /**
         * Carries no data, matching getClickWatch, whose result the screen only needs to know
         * arrived.
         */
        fun onWatchClickSuccess()
    }

    abstract class Presenter : BasePresenter<Model, View>()

    interface Model : IBaseModel {
        fun getClickWatch(request: ClickWatchRequestBean): Observable<*>
        fun getLiveHistoryList(request: HistoryListRequestBean): Observable<*>
        fun getLiveInfo(request: LiveInfoRequestBean): Observable<*>
        /**
         * getLiveList and getLiveRecommendStudios both take an AreaCodeRequestBean, so one request
         * built for an area can feed both.
         */
        fun getLiveList(request: AreaCodeRequestBean): Observable<*>
        fun getLiveRecommendStudios(request: AreaCodeRequestBean): Observable<*>
    }

}
