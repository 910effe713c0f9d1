/*
 * Adds the given danmaku to the adapter one at a time, scrolling to the bottom after each entry.
 */
package com.selvalor.online.ui.live.player.activity

import com.selvalor.online.ui.live.player.bean.LiveDanmakuBean
import kotlinx.coroutines.delay

/**
 * 获取直播间弹幕列表
 * 遍历逐条添加弹幕并滚动到底部，每条间隔350ms
 * @param filteredList 过滤后的弹幕列表
 */
internal suspend fun LivePlayerActivity.getLiveDanmakuList(filteredList: List<LiveDanmakuBean>) {
    for (danmaku in filteredList) {
        danmakuAdapter.addData(danmaku)
        scrollToBottom()
        // Suspends 350 ms between entries, so a list of 10 takes about 3.5 s to fill in.
        delay(350)
    }
}
