/*
 * Requests reward history for the given bean and hands the answer to RewardHistoryObserver; if
 * mModel is null, no request is made and the view hears nothing.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.bean.request.RewardHistoryRequestBean
import com.selvalor.online.mvp.contract.RewardContract
import com.selvalor.online.utils.helper.CommonHelper

class RewardPresenter : RewardContract.Presenter() {
    /**
     * 加载奖励历史
     */
    fun loadRewardHistory(bean: RewardHistoryRequestBean) {
        mModel?.getRewardHistory(bean)
            ?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(RewardHistoryObserver(this))
    }
}
