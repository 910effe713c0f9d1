/*
 * Handles market subscriptions from the message side: one method cancels a subscription and the
 * other fetches the subscription records. Each subscribes its own observer with this presenter,
 * and neither runs while mModel is null.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.bean.request.SubscribeCancelRequestBean
import com.selvalor.online.mvp.contract.MessageSubscribeContract
import com.selvalor.online.utils.helper.CommonHelper

class MessageSubscribePresenter : MessageSubscribeContract.Presenter() {
    // 取消市场订阅
    fun cancelSubscribe(body: SubscribeCancelRequestBean?) {
        mModel?.getSubscribeCancel(body)
            ?.compose(CommonHelper.createPresenter(mView, true))
            ?.subscribe(MessageSubscribeObserver(this))
    }

    // 拉取市场订阅记录
    fun loadSubscribeRecord() {
        // Unlike the cancel request, this one passes false to createPresenter and sends no request
        // bean.
        mModel?.getSubscribeRecord()?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(SubscribeRecordObserver(this))
    }
}
