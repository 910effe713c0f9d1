package com.selvalor.online.ui.live.player.mvp.presenter

import app.live.observer.ActivityListObserver
import app.live.observer.BannerObserver
import app.live.observer.LiveInfoObserver
import app.live.observer.MessageObserver
import app.live.observer.PeopleObserver
import app.live.observer.RefreshListObserver
import app.live.observer.ReportObserver
import app.live.observer.RoomInfoObserver
import app.live.observer.StatusObserver
import com.selvalor.online.bean.request.LatestLiveRequestBean
import com.selvalor.online.bean.request.LiveInfoRequestBean
import com.selvalor.online.ui.live.player.bean.LiveDanmakuReportRequestBean
import com.selvalor.online.ui.live.player.bean.LiveDanmakuSubmitRequestBean
import com.selvalor.online.ui.live.player.bean.LiveRequestBean
import com.selvalor.online.ui.live.player.mvp.contract.LivePlayerContract
import com.selvalor.online.utils.helper.CommonHelper

/**
 * Live player room: live info, viewers, danmaku (list, send, report), activities, banners, room
 * info and the VIP-room check. Each answer goes to its observer in app.live.observer, which hands it
 * to the view.
 */
class LivePlayerPresenter : LivePlayerContract.Presenter() {

    companion object {
        /** The attached view (null once detached); the observers reach it through this. */
        @JvmStatic
        fun viewOf(presenter: LivePlayerPresenter?): LivePlayerContract.View? = presenter?.mView
    }

    fun loadLiveInfo(request: LiveInfoRequestBean) {
        mModel?.getLiveInfo(request)?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(LiveInfoObserver(this))
    }

    /** Viewers of the room; [refresh] tells the view to replace rather than add. */
    fun loadRoom(roomId: Long?, refresh: Boolean) {
        mModel?.getLivePeople2(roomId)?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(PeopleObserver(this, refresh))
    }

    /** The newest danmaku page, replacing the list. */
    fun requestLiveData(request: LiveRequestBean) {
        mModel?.getLiveDanmakuList2(request)?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(RefreshListObserver(this, true))
    }

    /** An older danmaku page, added to the list. */
    fun loadLive(request: LiveRequestBean) {
        mModel?.getLiveDanmakuList2(request)?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(RefreshListObserver(this, false))
    }

    fun sendDanmaku(request: LiveDanmakuSubmitRequestBean) {
        mModel?.getLiveDanmakuSubmit(request)?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(MessageObserver(this, request.msgContent))
    }

    fun reportDanmaku(request: LiveDanmakuReportRequestBean) {
        mModel?.getLiveDanmakuReport(request)?.compose(CommonHelper.createPresenter(mView, true))
            ?.subscribe(ReportObserver(this))
    }

    /** The like of the live. */
    fun loadLiveRange(liveId: Int?, studioId: Int?) {
        mModel?.sendLiveLike(liveId, studioId)?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(StatusObserver(this, null, null))
    }

    fun loadActivityList(request: LiveRequestBean) {
        mModel?.getLiveActivityList2(request)?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(ActivityListObserver(this))
    }

    fun loadBanners() {
        mModel?.getNewBannerList2()?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(BannerObserver(this))
    }

    fun loadRoomInfo(request: LiveRequestBean) {
        mModel?.getLiveRoomInfo2(request)?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(RoomInfoObserver(this))
    }

    /** Whether the VIP room exists: the view gets [roomUrl] on success and [errorUrl] otherwise. */
    fun checkVipRoom(request: LatestLiveRequestBean, roomUrl: String?, errorUrl: String?) {
        mModel?.getLiveVipRoomExist(request)?.compose(CommonHelper.createPresenter(mView, true))
            ?.subscribe(StatusObserver(this, roomUrl, errorUrl))
    }
}
