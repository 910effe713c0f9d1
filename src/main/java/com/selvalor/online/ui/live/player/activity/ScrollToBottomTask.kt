/*
 * Smoothly scrolls the danmaku list to its last item and does nothing while the adapter is empty.
 */
package com.selvalor.online.ui.live.player.activity

class ScrollToBottomTask(
    private val activity: LivePlayerActivity
) {


    fun run() {
        val itemCount = activity.danmakuAdapter.itemCount
        if (itemCount > 0) {
            activity.binding.rvLiveDanmaku.smoothScrollToPosition(itemCount - 1)
        }
    }
}
