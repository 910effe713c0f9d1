package com.selvalor.online.ui.live.player.activity

/**
 * 禁言状态变化
 * @param muted true=禁言，false=取消禁言
 */
fun LivePlayerActivity.onMuted1(muted: Boolean) {
    // Only the input view changes here. The danmaku list stays as it is.
    binding.liveInputView.setMuted(muted)
}
