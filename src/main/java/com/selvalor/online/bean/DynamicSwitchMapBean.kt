package com.selvalor.online.bean

import java.io.Serializable

/**
 * Function: 动态开关返回数据
 */
data class DynamicSwitchMapBean (
    /**
     * 用户输入指令间隔
     */
    val typingStatusTriggerInterval: Long? = null,

): Serializable
