/*
 * Waits 100 ms after the keyboard appears, then scrolls to the newest danmaku.
 */
package com.selvalor.online.ui.live.player.activity

import kotlinx.coroutines.delay

/**
 * 键盘弹出回调：延迟后滚动到最新消息
 */
internal suspend fun LivePlayerActivity.onKeyboardShown() {
    delay(100)
    scrollToBottom()
}
