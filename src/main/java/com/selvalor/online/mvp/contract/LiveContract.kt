/*
 * Declares the live room's contract. Model exposes fourteen Observable<*> calls, covering room
 * info, watch duration, live data, activities, history, watch clicks, winners, counts, last gift,
 * rewards, scrolling lists, live adding and award checks. View has only four callbacks, so results
 * from the other calls cannot reach the screen through a dedicated typed method.
 */
package com.selvalor.online.mvp.contract

import com.selvalor.online.base.mvp.BasePresenter
import com.selvalor.online.base.mvp.IBaseModel
import com.selvalor.online.base.mvp.IBaseMvpView
import com.selvalor.online.bean.LiveDataBean
import com.selvalor.online.bean.LiveInfoBean
import com.selvalor.online.bean.request.ActivityAddRequestBean
import com.selvalor.online.bean.request.ClickWatchRequestBean
import com.selvalor.online.bean.request.HistoryListRequestBean
import com.selvalor.online.bean.request.LiveAddRequestBean
import com.selvalor.online.bean.request.LiveCountRequestBean
import com.selvalor.online.bean.request.LiveDataRequestBean
import com.selvalor.online.bean.request.LiveInfoRequestBean
import com.selvalor.online.bean.request.LiveRewardInfoRequestBean
import com.selvalor.online.bean.request.LiveWatchDurationRequestBean
import com.selvalor.online.bean.request.ScrollListRequestBean
import com.selvalor.online.bean.request.ToggleActivityRequestBean
import com.selvalor.online.bean.request.WinnerListRequestBean
import com.selvalor.online.ui.live.bean.LiveHistoryListBean
import io.reactivex.Observable

interface LiveContract {

    interface View : IBaseMvpView {
        fun onLiveInfoLoaded(bean: LiveInfoBean?)
        /**
         * Takes no bean, unlike the other three callbacks, which each take a nullable one.
         */
        fun onLiveEnded()
        fun onLiveDataLoaded(bean: LiveDataBean?)
        fun onLiveHistoryLoaded(bean: LiveHistoryListBean?)
    }

    /**
     * Adds no request methods, so the live screen talks to a concrete subclass.
     */
    abstract class Presenter : BasePresenter<Model, View>()

    /**
     * Every call takes a non-null request bean except getLiveLastGift, which takes two separate
     * nullable Int ids.
     */
    interface Model : IBaseModel {
        fun getLiveInfo(request: LiveInfoRequestBean): Observable<*>
        fun getWatchDuration(request: LiveWatchDurationRequestBean): Observable<*>
        fun getLiveData(request: LiveDataRequestBean): Observable<*>
        fun getActivityAdd(request: ActivityAddRequestBean): Observable<*>
        /**
         * getLiveHotHistoryList returns its history as Observable<*>. The View callback that
         * accepts history is typed LiveHistoryListBean.
         */
        fun getLiveHotHistoryList(request: HistoryListRequestBean): Observable<*>
        fun getClickWatch(request: ClickWatchRequestBean): Observable<*>
        fun getWinnerList(request: WinnerListRequestBean): Observable<*>
        fun getLiveCount(request: LiveCountRequestBean): Observable<*>
        fun getLiveLastGift(liveId: Int?, studioId: Int?): Observable<*>
        fun getLiveRewardInfo(request: LiveRewardInfoRequestBean): Observable<*>
        fun getToggleActivity(request: ToggleActivityRequestBean): Observable<*>
        fun getScrollList(request: ScrollListRequestBean): Observable<*>
        fun getLiveAdd(request: LiveAddRequestBean): Observable<*>
        /**
         * getCheckAward takes the same ScrollListRequestBean type as getScrollList, so one built
         * request can serve both calls.
         */
        fun getCheckAward(request: ScrollListRequestBean): Observable<*>
    }

}
