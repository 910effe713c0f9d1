package com.selvalor.online.mvp.presenter

import app.util.view.ViewExtensions
import com.selvalor.online.bean.CheckAwardBean
import com.selvalor.online.bean.WinnerListBean
import com.selvalor.online.bean.request.ActivityAddRequestBean
import com.selvalor.online.bean.request.ClickWatchRequestBean
import com.selvalor.online.bean.request.HistoryListRequestBean
import com.selvalor.online.bean.request.LiveDataRequestBean
import com.selvalor.online.bean.request.LiveInfoRequestBean
import com.selvalor.online.bean.request.LiveWatchDurationRequestBean
import com.selvalor.online.bean.request.ScrollListRequestBean
import com.selvalor.online.bean.request.WinnerListRequestBean
import com.selvalor.online.mvp.contract.LiveContract
import com.selvalor.online.utils.helper.CommonHelper

/**
 * Each method subscribes a new observer per call, so calling a method twice subscribes twice.
 */
class LivePresenter : LiveContract.Presenter() {

    fun addActivity(requestBean: ActivityAddRequestBean) {
        // The observer here gets the fixed argument 1, not this presenter as every other call
        // does.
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
        // This returns early when mModel is null or getLiveInfo yields null, so nothing below runs
        // in that case.
        val liveInfo = mModel?.getLiveInfo(requestBean) ?: return
        // value is read but not used
        val clickId = ViewExtensions.lastClickId
        // Only this call and none of the others in this class pass true to createPresenter.
        liveInfo.compose(CommonHelper.createPresenter(mView, true))?.subscribe(LiveInfoObserver(this))
    }

    fun reportWatchDuration(requestBean: LiveWatchDurationRequestBean) {
        mModel?.getWatchDuration(requestBean)?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(LiveStatusObserver(this))
    }

    fun requestWinnerList(requestBean: WinnerListRequestBean) {
        mModel?.getWinnerList(requestBean)?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(LivePlaybackObserver(this) { getWinnerList(it as WinnerListBean?) })
    }

    fun checkAward(requestBean: ScrollListRequestBean) {
        mModel?.getCheckAward(requestBean)?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(LivePlaybackObserver(this) { getCheckAward(it as CheckAwardBean?) })
    }

}
