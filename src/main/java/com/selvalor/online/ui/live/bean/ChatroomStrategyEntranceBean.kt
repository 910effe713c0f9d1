package com.selvalor.online.ui.live.bean

import com.meltelor.library_base.network.response.ErrorBean

/* 策略进入聊天室弹窗
 * */
data class ChatroomStrategyEntranceBean(
    var showPopup: Boolean? = null
) : ErrorBean()
