/*
 * Declares the MVP contract for the live player. Model lists the network calls, and each one
 * returns an untyped Observable. View lists the callbacks that show results or report state.
 * Presenter ties the two together through BasePresenter and has no members of its own.
 */
package com.selvalor.online.ui.live.player.mvp.contract

import com.selvalor.online.base.mvp.BasePresenter
import com.selvalor.online.base.mvp.IBaseModel
import com.selvalor.online.base.mvp.IBaseMvpView
import com.selvalor.online.bean.LiveInfoBean
import com.selvalor.online.bean.NewBannerListBean
import com.selvalor.online.bean.request.LatestLiveRequestBean
import com.selvalor.online.bean.request.LiveInfoRequestBean
import com.selvalor.online.ui.live.player.bean.LiveActivityListBean
import com.selvalor.online.ui.live.player.bean.LiveDanmakuReportRequestBean
import com.selvalor.online.ui.live.player.bean.LiveDanmakuSubmitRequestBean
import com.selvalor.online.ui.live.player.bean.LivePeopleBean
import com.selvalor.online.ui.live.player.bean.LiveRequestBean
import com.selvalor.online.ui.live.player.bean.LiveRoomInfoBean
import io.reactivex.Observable

interface LivePlayerContract {
    /**
     * Every call returns Observable<*>, so a subscriber must cast each emitted item to the
     * expected bean itself.
     */
    interface Model : IBaseModel {
        fun getLiveDanmakuList2(bean: LiveRequestBean): Observable<*>
        fun getLivePeople2(roomId: Long?): Observable<*>
        fun getLiveActivityList2(bean: LiveRequestBean): Observable<*>
        fun sendLiveLike(liveId: Int?, studioId: Int?): Observable<*>
        fun getNewBannerList2(): Observable<*>
        fun getLiveDanmakuReport(bean: LiveDanmakuReportRequestBean): Observable<*>
        fun getLiveDanmakuSubmit(bean: LiveDanmakuSubmitRequestBean): Observable<*>
        fun getLiveInfo(bean: LiveInfoRequestBean): Observable<*>
        fun getLiveVipRoomExist(bean: LatestLiveRequestBean): Observable<*>
        fun getLiveRoomInfo2(bean: LiveRequestBean): Observable<*>
    }

    /**
     * These are result and state callbacks; onStatusSuccess and onStatusFailed take nullable
     * messages, while showMessage and showWarning require non-null text.
     */
    interface View : IBaseMvpView {
        fun showPeople(peopleBean: LivePeopleBean, isRefresh: Boolean)
        fun showActivityList(activityListBean: LiveActivityListBean)
        fun showBanners(bannerListBean: NewBannerListBean)
        /**
         * Takes a star-projected list, so the element type is left to the implementer to check.
         */
        fun showDanmakuList(data: List<*>, isRefresh: Boolean)
        fun showLiveInfo(bean: LiveInfoBean)
        fun onRoomClosed()
        fun showMessage(msg: String)
        fun showWarning(msg: String)
        fun hideLoading()
        fun showRoomInfo(bean: LiveRoomInfoBean)
        fun onFollowSuccess()
        fun onStatusSuccess(message: String?)
        fun onStatusFailed(message: String?)
    }

    /**
     * Abstract with an empty body, so concrete presenters supply all the logic on top of
     * BasePresenter<Model, View>.
     */
    abstract class Presenter : BasePresenter<Model, View>() {

    }
}
