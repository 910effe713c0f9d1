/*
 * Sends the live-group screen's requests through mModel and hands each reply to its own observer,
 * which is given this presenter. Every method builds the stream in the model, wraps it with
 * CommonHelper.createPresenter and the view, then subscribes. Since each step is a ?. call,
 * nothing is sent while mModel is null. Only loadLiveInfo and loadLiveList pass true to
 * createPresenter; the other three pass false.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.bean.request.ClickWatchRequestBean
import com.selvalor.online.bean.request.HistoryListRequestBean
import com.selvalor.online.bean.request.LiveInfoRequestBean
import com.selvalor.online.mvp.contract.LiveGroupContract
import com.selvalor.online.ui.live.bean.AreaCodeRequestBean
import com.selvalor.online.utils.helper.CommonHelper

class LiveGroupPresenter : LiveGroupContract.Presenter() {

    fun clickWatch(requestBean: ClickWatchRequestBean) {
        mModel?.getClickWatch(requestBean)?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(
            LiveGroupObserver4(this)
        )
    }

    fun loadLiveHistoryList(requestBean: HistoryListRequestBean) {
        mModel?.getLiveHistoryList(requestBean)?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(
            LiveGroupHistoryListObserver(this)
        )
    }

    fun loadLiveInfo(requestBean: LiveInfoRequestBean) {
        mModel?.getLiveInfo(requestBean)?.compose(CommonHelper.createPresenter(mView, true))?.subscribe(
            LiveGroupObserver(this)
        )
    }

    fun loadLiveList(requestBean: AreaCodeRequestBean) {
        mModel?.getLiveList(requestBean)?.compose(CommonHelper.createPresenter(mView, true))?.subscribe(
            LiveGroupObserver2(this)
        )
    }

    fun loadRecommendStudios(requestBean: AreaCodeRequestBean) {
        // Takes the same AreaCodeRequestBean type as loadLiveList but asks the model for
        // recommended studios, and the reply goes to LiveGroupObserver3.
        mModel?.getLiveRecommendStudios(requestBean)?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(
            LiveGroupObserver3(this)
        )
    }

}
