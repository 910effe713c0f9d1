/*
 * Shows the kicked-out toast, then finishes the activity, which closes the live room page.
 */
package com.selvalor.online.ui.live.player.activity

import com.selvalor.online.R
import com.fasterxml.jackson.annotation.AppRes
import com.selvalor.online.utils.ToastUtils
/**
 * 被踢出直播间：显示提示并关闭直播间页面
 */
fun LivePlayerActivity.onKicked1() {
    ToastUtils.showToast(AppRes.getStringById(R.string.live_kicked_tip))
    finish()
}
