/*
 * Sends market-subscription requests: one adds a subscription and one fetches a subscription's
 * detail. Each goes through CommonHelper.createPresenter with the view and subscribes an observer
 * that gets this presenter. Neither does anything while mModel is null.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.bean.request.SubscribeAddRequestBean
import com.selvalor.online.bean.request.SubscribeConfigRequestBean
import com.selvalor.online.mvp.contract.MarketSubscribeContract
import com.selvalor.online.utils.helper.CommonHelper

class MarketSubscribePresenter : MarketSubscribeContract.Presenter() {
    // 1. 添加市场订阅
    fun addSubscribe(body: SubscribeAddRequestBean?) {
        // Adding passes true to createPresenter, but the detail fetch passes false.
        mModel?.getSubscribeAdd(body)
            ?.compose(CommonHelper.createPresenter(mView, true))
            ?.subscribe(MarketSubscribeObserver(this))
    }

    // 2. 获取订阅项的详情
    fun loadSubscribeDetail(body: SubscribeConfigRequestBean?) {
        mModel?.getSubscribeDetail(body)
            ?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(MarketSubscribeDetailObserver(this))

    }
}
