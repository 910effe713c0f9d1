/*
 * Splits a batch into join messages (messageType 2) and ordinary danmaku. Join messages go to the
 * welcome helper's queue, and ordinary danmaku are appended in a single adapter call.
 */
package com.selvalor.online.ui.live.player.activity

import com.selvalor.online.ui.live.player.bean.LiveDanmakuBean
import com.selvalor.online.ui.live.player.helper.JoinMessage
import app.util.view.RecyclerViewUtils
import app.util.view.setVisible
/**
 * 接收弹幕列表回调（批量）
 * 分离欢迎消息和普通弹幕，普通弹幕添加到列表，欢迎消息排队显示
 * @param danmakuList 弹幕列表
 */
internal fun LivePlayerActivity.onDanmakuListReceived(danmakuList: List<LiveDanmakuBean>) {
    val joinMessages = mutableListOf<LiveDanmakuBean>()
    val normalDanmaku = mutableListOf<LiveDanmakuBean>()
    
    // 分离欢迎消息（messageType 为 2）和普通弹幕
    for (danmaku in danmakuList) {
        if (danmaku.messageType == 2) {
            joinMessages.add(danmaku)
        } else {
            normalDanmaku.add(danmaku)
        }
    }
    
    // 欢迎消息加入队列，当前未在展示时开始展示
    for (msg in joinMessages) {
        // Join messages are dropped if welcomeHelper is null or released; showNext is called only
        // when nothing is currently showing.
        welcomeHelper?.let { helper ->
            if (!helper.isReleased) {
                helper.messageQueue.offer(JoinMessage(msg.senderIcon, msg.senderNickname))
                if (!helper.isShowing) helper.showNext()
            }
        }
    }
    
    // 普通弹幕添加到列表，不在底部时显示"新消息"提示
    if (normalDanmaku.isNotEmpty()) {
        // Checked before adding, because the new rows would otherwise move the list off the
        // bottom; a user who scrolled up sees the hint instead.
        val wasAtBottom = RecyclerViewUtils.isAtBottom(binding.rvLiveDanmaku)
        danmakuAdapter.addData(normalDanmaku)
        
        if (wasAtBottom) scrollToBottom()
        else binding.llNewMessages.setVisible()
    }
}
