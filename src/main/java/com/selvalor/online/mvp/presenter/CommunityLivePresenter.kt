/*
 * Loads the user's live list and records a watch click through mModel. The list call passes true
 * to createPresenter and the click passes false, and both subscribe observers built with this
 * presenter.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.bean.request.ClickWatchRequestBean
import com.selvalor.online.mvp.contract.CommunityLiveContract
import com.selvalor.online.ui.live.bean.LiveMyListRequestBean
import com.selvalor.online.utils.helper.CommonHelper

class CommunityLivePresenter : CommunityLiveContract.Presenter() {

    fun loadMyLiveList(bean: LiveMyListRequestBean) {
        mModel?.getLiveMyList(bean)?.compose(CommonHelper.createPresenter(this.mView, true))?.subscribe(CommunityLiveObserver2(this))
    }

    fun clickWatch(bean: ClickWatchRequestBean) {
        mModel?.getClickWatch(bean)?.compose(CommonHelper.createPresenter(this.mView, false))?.subscribe(CommunityLiveObserver(this))
    }
}
