/*
 * Runs the config and send-gift requests on the bound model, passes each through
 * CommonHelper.createPresenter with the current view, and subscribes a dedicated callback that
 * gets this presenter and the view.
 */
package com.selvalor.online.ui.live.redPacket.mvp.presenter

import com.selvalor.online.ui.live.redPacket.bean.LiveSendGiftRequestBean
import com.selvalor.online.ui.live.redPacket.mvp.contract.RedPacketContract
import com.selvalor.online.utils.helper.CommonHelper
import app.ui.redpacket.RedPacketConfigCallback
import app.ui.redpacket.RedPacketSendGiftCallback

class RedPacketPresenter : RedPacketContract.Presenter() {
    fun requestGiftConfig(liveId: Int?, studioId: Int?) {
        // With no model attached the safe calls skip the whole chain, so nothing is requested;
        // config passes false to createPresenter where sending passes true.
        mModel?.getLiveGiftConfig2(liveId, studioId)
            ?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(RedPacketConfigCallback(this, mView))
    }

    fun sendGift(bean: LiveSendGiftRequestBean?) {
        mModel?.getLiveSendGift(bean)
            ?.compose(CommonHelper.createPresenter(mView, true))
            ?.subscribe(RedPacketSendGiftCallback(this, mView))
    }
}
