/*
 * Sends the live room's and playback screen's requests and routes each answer back to the screen.
 * The first group of methods each subscribe a dedicated observer. The later ones go through send,
 * which wraps the stream with CommonHelper.createPresenter and subscribes a LiveRoomObserver whose
 * callback reaches the screen only when the view it passes has the type the method names. Most
 * requests come from mModel, so they are not sent while it is null. sendLike, getLatestLive and
 * loadInitialData build a fresh LivePlayerModel, and addBlacklist calls ApiClient directly, so
 * those go out either way.
 */
package com.selvalor.online.mvp.presenter

import app.util.view.ViewExtensions
import com.selvalor.online.api.ApiService
import com.selvalor.online.bean.Add
import com.selvalor.online.bean.CheckAwardBean
import com.selvalor.online.bean.LiveCountBean
import com.selvalor.online.bean.LiveRewardInfoBean
import com.selvalor.online.bean.NewBannerListBean
import com.selvalor.online.bean.ScrollListBean
import com.selvalor.online.bean.request.ActivityAddRequestBean
import com.selvalor.online.bean.request.LatestLiveRequestBean
import com.selvalor.online.bean.request.LiveAddRequestBean
import com.selvalor.online.bean.request.LiveCountRequestBean
import com.selvalor.online.bean.request.LiveRewardInfoRequestBean
import com.selvalor.online.bean.request.ScrollListRequestBean
import com.selvalor.online.bean.request.ToggleActivityRequestBean
import com.selvalor.online.bean.request.ClickWatchRequestBean
import com.selvalor.online.bean.request.HistoryListRequestBean
import com.selvalor.online.bean.request.LiveDataRequestBean
import com.selvalor.online.bean.request.LiveInfoRequestBean
import com.selvalor.online.bean.request.LiveWatchDurationRequestBean
import com.selvalor.online.bean.request.WinnerListRequestBean
import com.selvalor.online.mvp.contract.LiveContract
import com.selvalor.online.ui.live.LivePlaybackView
import com.selvalor.online.ui.live.LiveRoomView
import com.selvalor.online.ui.live.player.mvp.model.LivePlayerModel
import com.selvalor.online.ui.live.redPacket.bean.LiveLastGiftBean
import com.selvalor.online.utils.helper.CommonHelper
import com.selvalor.online.base.bean.BaseResponseBean
import io.reactivex.Observable
import ssl.ApiClient

class LivePresenter : LiveContract.Presenter() {

    fun addActivity(requestBean: ActivityAddRequestBean) {
        // The observer is built only with the number 1, not with this presenter as the other
        // requests' observers are.
        mModel?.getActivityAdd(requestBean)?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(GenericResponseObserver(1))
    }

    fun clickWatch(requestBean: ClickWatchRequestBean) {
        mModel?.getClickWatch(requestBean)?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(LiveObserver(this))
    }

    fun loadLiveData(requestBean: LiveDataRequestBean) {
        mModel?.getLiveData(requestBean)?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(LiveResponseObserver(this))
    }

    fun loadLiveHotHistoryList(requestBean: HistoryListRequestBean) {
        mModel?.getLiveHotHistoryList(requestBean)?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(LiveHistoryObserver(this))
    }

    fun loadLiveInfo(requestBean: LiveInfoRequestBean) {
        // The elvis return ends the call when mModel is null or gives no stream, so the steps
        // below work on a non-null stream.
        val liveInfo = mModel?.getLiveInfo(requestBean) ?: return
        // value is read but not used
        val clickId = ViewExtensions.lastClickId
        // This is the only request in this class that passes true to createPresenter; all the
        // others pass false.
        liveInfo.compose(CommonHelper.createPresenter(mView, true))?.subscribe(LiveInfoObserver(this))
    }

    fun reportWatchDuration(requestBean: LiveWatchDurationRequestBean) {
        mModel?.getWatchDuration(requestBean)?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(LiveStatusObserver(this))
    }

    fun requestWinnerList(requestBean: WinnerListRequestBean) {
        mModel?.getWinnerList(requestBean)?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(LiveWinnerListObserver(this))
    }

    // The older live screens' requests (the live room LiveActivity, the quiz); each answer goes to
    // the screen's callback named beside it.
    fun sendLiveCount(request: LiveCountRequestBean) =
        send<LivePlaybackView>(mModel?.getLiveCount(request)) { view, body -> view.getLiveCount(body.data as LiveCountBean?) }

    /**
     * Asks the model for the last gift of the given live and studio ids, which may be null, and
     * passes it to LiveRoomView.getLiveLastGift.
     */
    fun getLiveDetail(liveId: Int?, studioId: Int?) =
        send<LiveRoomView>(mModel?.getLiveLastGift(liveId, studioId)) { view, body -> view.getLiveLastGift(body.data as LiveLastGiftBean?) }

    fun getLiveRewardInfo(request: LiveRewardInfoRequestBean) =
        send<LiveRoomView>(mModel?.getLiveRewardInfo(request)) { view, body -> view.getLiveRewardInfo(body.data as LiveRewardInfoBean?) }

    /**
     * A new LivePlayerModel is made for each like, so this request does not depend on mModel; the
     * whole response body, not its data, goes to getLiveLike.
     */
    fun sendLike(liveId: Int?, studioId: Int?) =
        send<LiveRoomView>(LivePlayerModel().sendLiveLike(liveId, studioId)) { view, body -> view.getLiveLike(body) }

    /**
     * The three arguments go into the map under the keys sid, studioId and type, null values
     * included, and are sent through ApiClient's default ApiService; the view gets the whole body.
     */
    fun addBlacklist(sid: String?, studioId: Int?, type: Int) =
        send<LiveRoomView>(ApiClient.getDefault(ApiService::class.java).getAddBlacklist(hashMapOf("sid" to sid, "studioId" to studioId, "type" to type))) { view, body -> view.getAddBlacklist(body) }

    /** Whether the VIP room exists: the view opens [linkUrl], or gets [errorUrl] with the error. */
    fun getLatestLive(request: LatestLiveRequestBean, linkUrl: String, errorUrl: String) =
        send<LiveRoomView>(LivePlayerModel().getLiveVipRoomExist(request), errorUrl) { view, body -> view.getLiveVipRoomExist(body, linkUrl) }

    fun toggleActivity(request: ToggleActivityRequestBean) =
        send<LiveRoomView>(mModel?.getToggleActivity(request)) { view, body -> view.getToggleActivity(body) }

    /** The banners, from which the room takes its log-in prompt's picture. */
    fun loadInitialData() =
        send<LiveRoomView>(LivePlayerModel().getNewBannerList2()) { view, body -> view.getNewBannerList(body.data as NewBannerListBean?) }

    /**
     * body.data must be null or a ScrollListBean, or the cast throws ClassCastException inside the
     * callback; the same holds for each data cast in these methods.
     */
    fun requestScrollList(request: ScrollListRequestBean) =
        send<LivePlaybackView>(mModel?.getScrollList(request)) { view, body -> view.getScrollList(body.data as ScrollListBean?) }

    fun requestLiveAdd(request: LiveAddRequestBean) =
        send<LivePlaybackView>(mModel?.getLiveAdd(request)) { view, body -> view.getLiveAdd(body.data as Add?) }

    /**
     * Takes the same request type as requestScrollList but calls the model's getCheckAward, and
     * the view receives a CheckAwardBean.
     */
    fun checkAward(request: ScrollListRequestBean) =
        send<LivePlaybackView>(mModel?.getCheckAward(request)) { view, body -> view.getCheckAward(body.data as CheckAwardBean?) }

    /** Sends [call]; a successful answer goes to [onOk] when the screen is a [V]. */
    private inline fun <reified V> send(call: Observable<*>?, failMessage: String? = null, crossinline onOk: (V, BaseResponseBean<*>) -> Unit) {
        // A null call, as when mModel is null, stops the chain at ?. and no observer is made.
        // Because send is inline with V reified, as? V checks the real screen type at run time, so
        // an answer for another screen type is dropped without calling onOk. crossinline is needed
        // because onOk runs inside the observer's lambda rather than directly in send's body.
        call?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(LiveRoomObserver(this, failMessage) { view, body -> (view as? V)?.let { onOk(it, body) } })
    }

}
