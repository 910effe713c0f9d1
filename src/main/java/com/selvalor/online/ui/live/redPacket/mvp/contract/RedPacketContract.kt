/*
 * Defines the red-packet MVP contract: the Model issues the gift-config and send-gift requests as
 * untyped observables, the Presenter binds one Model to one View, and the View receives the
 * resulting beans, either of which may be null.
 */
package com.selvalor.online.ui.live.redPacket.mvp.contract

import com.selvalor.online.base.mvp.BasePresenter
import com.selvalor.online.base.mvp.IBaseModel
import com.selvalor.online.base.mvp.IBaseMvpView
import com.selvalor.online.ui.live.redPacket.bean.LiveGiftConfigBean
import com.selvalor.online.ui.live.redPacket.bean.LiveSendGiftBean
import com.selvalor.online.ui.live.redPacket.bean.LiveSendGiftRequestBean
import io.reactivex.Observable

interface RedPacketContract {
    interface View : IBaseMvpView {
        /**
         * 显示配置
         */
        fun showGiftConfig(bean: LiveGiftConfigBean?)

        /**
         * 送礼结果
         */
        fun showSendGiftResult(bean: LiveSendGiftBean?)
    }

    interface Model : IBaseModel {
        /**
         * Returns Observable<*>, so whatever subscribes must cast the emitted item itself.
         */
        fun getLiveGiftConfig2(liveId: Int?, studioId: Int?): Observable<*>
        /**
         * 正式送礼
         */
        fun getLiveSendGift(bean: LiveSendGiftRequestBean?): Observable<*>
    }

    abstract class Presenter : BasePresenter<Model, View>()
}
