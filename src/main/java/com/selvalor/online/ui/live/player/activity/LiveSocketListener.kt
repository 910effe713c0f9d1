/*
 * Bridges live WebSocket events to LivePlayerActivity. Connect, error and close callbacks only
 * log. Reconnect and the danmaku, promotion, room close, mute, kick and recall events launch the
 * matching activity block in lifecycleScope. That scope runs on the main dispatcher rather than
 * the caller's thread and is cancelled when the activity is destroyed.
 */
package com.selvalor.online.ui.live.player.activity

import androidx.lifecycle.lifecycleScope
import com.selvalor.online.ui.live.player.bean.LiveDanmakuBean
import com.selvalor.online.ui.live.player.bean.PromotionSlot
import com.selvalor.online.ui.live.player.socket.LiveSocketEventListener
import io.reactivex.internal.observers.logD
import kotlinx.coroutines.launch

class LiveSocketListener(val activity: LivePlayerActivity) : LiveSocketEventListener {

    /**
     * A first connection only logs; reconnectedBlock runs only on reconnect.
     */
    override fun onConnected() {
        logD("LiveWebSocket: 连接成功")
    }

    override fun onReconnected() {
        logD("LiveWebSocket: 重连成功")
        activity.lifecycleScope.launch {
            activity.reconnectedBlock()
        }
    }

    /**
     * Errors and closes are only logged; no activity block runs for them.
     */
    override fun onError(error: String?) {
        logD("LiveWebSocket: 连接错误 error=$error")
    }

    override fun onClosed(code: Int, reason: String?) {
        logD("LiveWebSocket: 连接断开 code=$code, reason=$reason")
    }

    override fun onDanmakuReceived(danmaku: LiveDanmakuBean) {
        activity.lifecycleScope.launch {
            activity.onDanmakuReceivedBlock(danmaku)
        }
    }

    /**
     * videoTimeStamp is passed through unchanged together with the slot.
     */
    override fun onPromotion(slot: PromotionSlot, videoTimeStamp: Long) {
        activity.lifecycleScope.launch {
            activity.onPromotionBlock(slot, videoTimeStamp)
        }
    }

    override fun onDanmakuListReceived(danmakuList: List<LiveDanmakuBean>) {
        activity.lifecycleScope.launch {
            activity.onDanmakuListReceivedBlock(danmakuList)
        }
    }

    override fun onRoomOpen() {
        activity.lifecycleScope.launch {
        }
    }

    override fun onRoomClose() {
        activity.lifecycleScope.launch {
            activity.onRoomCloseBlock()
        }
    }

    override fun onMuted(isAllMuted: Boolean) {
        activity.lifecycleScope.launch {
            activity.onMutedBlock(isAllMuted)
        }
    }

    override fun onKicked() {
        activity.lifecycleScope.launch {
            activity.onKickedBlock()
        }
    }

    /**
     * A recall carries only a uid, which is passed to onBarrageRecallBlock as is.
     */
    override fun onBarrageRecall(uid: Long) {
        activity.lifecycleScope.launch {
            activity.onBarrageRecallBlock(uid)
        }
    }
}
