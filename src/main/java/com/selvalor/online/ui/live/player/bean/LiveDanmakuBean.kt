/*
 * Holds one live-room danmaku message as Gson maps it from short JSON keys, and exposes sender,
 * reply and hyperlink details taken from the JSON string in messageExtra. That string is parsed
 * into MessageExtraInfo on the first read of extraInfo and the result is cached, so every derived
 * getter reads the same parsed object and later changes to messageExtra are not picked up. Each
 * derived getter yields null, or false for replyMsg, when the extra is missing or cannot be
 * parsed.
 */
package com.selvalor.online.ui.live.player.bean

import app.util.view.isTrue
import com.meltelor.library_base.network.response.ErrorBean
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class LiveDanmakuBean(
    @SerializedName("ca")
    var createdAt: Long? = null,

    @SerializedName("e")
    var extension: String? = null,

    @SerializedName("f")
    var senderId: Long? = null,

    @SerializedName("gc")
    var content: String? = null,

    @SerializedName("gm")
    var groupMode: Int? = null,

    @SerializedName("me")
    var messageExtra: String? = null,

    /** 消息 ID */
    @SerializedName("mi")
    var messageId: Long? = null,

    @SerializedName("ms")
    var messageStatus: Int? = null,

    @SerializedName("mt")
    var messageType: Int? = null,

    @SerializedName("o")
    var offset: Long? = null,

    @SerializedName("oi")
    var outerId: Long? = null,

    @SerializedName("t")
    var receiverId: Long? = null
) : ErrorBean() {

    /**
     * Parsed from [messageExtra]; null when absent or not valid JSON.
     */
    val extraInfo: MessageExtraInfo? by lazy {
        try {
            // Copied to a local so the null check smart-casts the mutable property.
            val extra = messageExtra
            if (extra != null) {
                return@lazy Gson().fromJson(extra, MessageExtraInfo::class.java)
            }
        } catch (e: Exception) {
        }
        // Reached when messageExtra is null or Gson threw; the exception is swallowed.
        null
    }

    /**
     * 发送人头像
     */
    val senderIcon: String?
        get() = extraInfo?.senderIcon


    /**
     * 发送人昵称
     */
    val senderNickname: String?
        get() = extraInfo?.senderNickname


    /**
     * 是否是回复消息
     */
    val replyMsg: Boolean
        get() = extraInfo?.replyMsg.isTrue()


    /**
     * 被回复的用户的昵称
     */
    val replyUserNickname: String?
        get() = extraInfo?.replyUserNickname

    /**
     * 发送人身份
     */
    val senderIdentity: List<String>?
        get() = extraInfo?.senderIdentities


    /**
     * 超链接列表
     */
    val hyperLinks: List<HyperLinkInfo>?
        get() = extraInfo?.hyperLinks
}
