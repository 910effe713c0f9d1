/*
 * Carries a chat account's configuration as a Serializable record whose two list fields read
 * differently named JSON keys through Gson.
 */
package com.selvalor.online.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor; isPrivateChatEnabled
 * starts at 1 (enabled), isRechargeEventEnabled at 0, and all others at null.
 */
data class ChatAccountBean(
    var chatPwd: String? = null,
    var chatSid: Long? = null,
    /**
     * 表情包下载连接
     */
    var packUrl: String? = null,
    /**
     * 表情包版本号
     */
    var packVersion: Int? = null,
    /**
     * 用户自定义子账号快捷回复列表
     */
    @SerializedName("userQuickReplyList")
    var presetMessages: List<PresetMessageBean>? = null,

    /**
     * 用户自定义子账号消息暂时时间配置 字典｛消息体 ，时间｝
     */
    @SerializedName("extMsgFieldTimeConfigList")
    var extMsgConfigList: List<ExtMsgConfig>? = null,

    /**
     * 私聊开关状态 0 禁用 1启用
     */
    var isPrivateChatEnabled:Int? = 1,

    /**
     * 充值暗示引导消息开关状态 0 禁用 1启用
     */
    var isRechargeEventEnabled: Int? = 0,

    var dynamicSwitchMap: DynamicSwitchMapBean? = null,

    var allowLogin: Boolean? = null
): Serializable
