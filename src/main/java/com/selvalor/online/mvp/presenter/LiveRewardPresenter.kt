/*
 * Loads a live reward's info and claims the reward through the presenter's model, each with its
 * own observer built with this presenter. receiveReward also hands its observer the caller's type,
 * and nothing is sent while mModel is null.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.bean.request.LiveRewardInfoRequestBean
import com.selvalor.online.bean.request.LiveRewardReceiveRequestBean
import com.selvalor.online.mvp.contract.LiveRewardContract
import com.selvalor.online.utils.helper.CommonHelper

class LiveRewardPresenter : LiveRewardContract.Presenter() {

    fun loadRewardInfo(requestBean: LiveRewardInfoRequestBean) {
        mModel?.getLiveRewardInfo(requestBean)?.compose(CommonHelper.createPresenter(mView, false))?.subscribe(LiveRewardObserver(this))
    }

    fun receiveReward(requestBean: LiveRewardReceiveRequestBean, type: Int) {
        mModel?.getLiveRewardReceive(requestBean)?.compose(CommonHelper.createPresenter(mView, true))?.subscribe(LiveRewardReceiveObserver(this, type))
    }

}
