package com.selvalor.online.ui.live.player.socket

import com.selvalor.online.ui.live.player.bean.LiveDanmakuBean
import com.selvalor.online.ui.live.player.bean.PromotionSlot

/**
 * What the live-room gateway socket reports: connection changes from [LiveWebSocketHelper] and the
 * room's pushes from [LiveMessageHandler]. Message callbacks arrive on the main dispatcher.
 * Ping, pong and system (user-enter) messages have nothing to do by default.
 */
interface LiveSocketEventListener {
    fun onConnected()
    fun onReconnected()
    fun onError(error: String?)
    fun onClosed(code: Int, reason: String?)

    fun onPing(msgId: Long) {}
    fun onPong(msgId: Long) {}
    fun onSystemMessage(message: String) {}

    fun onDanmakuReceived(danmaku: LiveDanmakuBean)
    fun onDanmakuListReceived(danmakuList: List<LiveDanmakuBean>)
    fun onPromotion(slot: PromotionSlot, videoTimeStamp: Long)
    fun onRoomOpen()
    fun onRoomClose()
    fun onMuted(isAllMuted: Boolean)
    fun onKicked()
    fun onBarrageRecall(uid: Long)
}
