/*
 * Handles one danmaku the same way as the batch handler: a join message goes to the welcome queue,
 * and other messages are appended to the list.
 */
package com.selvalor.online.ui.live.player.activity

import com.selvalor.online.ui.live.player.bean.LiveDanmakuBean
import com.selvalor.online.ui.live.player.helper.JoinMessage
import app.util.view.RecyclerViewUtils
import app.util.view.setVisible
/**
 * 接收弹幕回调（单条）
 * 欢迎消息队列显示，普通弹幕直接添加，未在底部时显示"新消息"提示
 * @param danmaku 弹幕数据
 */
internal fun LivePlayerActivity.onDanmakuReceived(danmaku: LiveDanmakuBean) {
    if (danmaku.messageType == 2) {
        welcomeHelper?.let { helper ->
            if (!helper.isReleased) {
                helper.messageQueue.offer(JoinMessage(danmaku.senderIcon, danmaku.senderNickname))
                if (!helper.isShowing) helper.showNext()
            }
        }
    } else {
        // Read before addData; if the user had scrolled up, the list is left where it is and the
        // new-messages hint is shown.
        val wasAtBottom = RecyclerViewUtils.isAtBottom(binding.rvLiveDanmaku)
        danmakuAdapter.addData(danmaku)
        if (wasAtBottom) scrollToBottom()
        else binding.llNewMessages.setVisible()
    }
}
