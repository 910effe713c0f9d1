/*
 * Removes the first danmaku whose messageId matches; a recall for an ID not in the list does
 * nothing.
 */
package com.selvalor.online.ui.live.player.activity

/**
 * 弹幕消息撤回回调
 * @param messageId 撤回的消息ID
 */
fun LivePlayerActivity.onBarrageRecall1(messageId: Long) {
    val index = danmakuAdapter.data.indexOfFirst { it.messageId == messageId }
    if (index >= 0) danmakuAdapter.remove(index)
}
