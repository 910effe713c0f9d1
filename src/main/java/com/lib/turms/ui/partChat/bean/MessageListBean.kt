/*
 * Wraps a nullable MessageBean for the chat list UI. Its getters tolerate null, so an instance
 * with no bean can act as a list placeholder. Writable flags such as isRead and isGroupLast write
 * through to the wrapped bean, and the write is dropped when the bean is null. messageStatus is
 * not a constructor property, so Parcelize does not store it. After unparceling it is recomputed
 * from its initializer rather than restored.
 */
package com.lib.turms.ui.partChat.bean

import android.os.Parcelable
import com.lib.turms.R
import com.lib.turms.TurmsUser
import com.lib.turms.ktUtil.getOrFalse
import com.lib.turms.ktUtil.isToday
import com.lib.turms.ktUtil.timeString
import com.lib.turms.ui.i18n.string
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/**
 * 消息列表的ui bean实体类
 */
@Parcelize
@Suppress("MemberVisibilityCanBePrivate")
class MessageListBean(
    var messageBean: MessageBean? = null
) : Parcelable {
    /** 消息状态 */
    var messageStatus: MessageSentStatus = if (isMyMessage && messageId == null) {
        // isMyMessage and messageId are getters without backing fields, so they can be read here
        // even though they are declared later. Example: your own message with messageId null
        // starts as Sending, while any message with an id or from another sender starts as
        // Success. The status is computed once and does not track later messageId changes.
        MessageSentStatus.Sending
    } else {
        MessageSentStatus.Success
    }

    /**
     * Each getter reads the wrapped bean on every access and yields null when there is no bean.
     */
    val roomId get() = messageBean?.roomId
    val userId get() = messageBean?.userId
    val userName get() = messageBean?.userName
    val userIcon get() = messageBean?.userIcon
    val type get() = messageBean?.type
    val imagePart get() = messageBean?.imagePart
    val videoPart get() = messageBean?.videoPart
    val joinLive get() = messageBean?.joinLive
    val strategy get() = messageBean?.strategy
    val textLink get() = messageBean?.textLink
    val packages get() = messageBean?.packages
    val activity get() = messageBean?.activity
    val createTime get() = messageBean?.createTime
    val messageId get() = messageBean?.messageId

    /**
     * 是否已读
     */
    var isRead
        get() = messageBean?.isRead ?: false
        set(value) {
            // The bean is copied to a local so that the null check and the write use the same
            // instance. With no bean the value is discarded and the getter keeps returning false.
            val bean = messageBean
            if (bean != null) {
                bean.isRead = value
            }
        }

    var isGroupLast
        get() = messageBean?.isGroupLastItem ?: false
        set(value) {
            val bean = messageBean
            if (bean != null) {
                bean.isGroupLastItem = value
            }
        }

    /**
     * 是否是自己的消息
     */
    val isMyMessage
        get() = TurmsUser.account == userId


    /**
     * 变更用户信息
     */
    fun setUserInfo(info: RoomMemberBean?): Boolean {
        // Returns true only when info names this message's sender. A null info or a null
        // info.userId never matches, and nothing is changed in those cases.
        if (info == null || info.userId == null) {
            return false
        }
        if (userId == info.userId) {
            // The update writes into messageBean.message, while the userName and userIcon getters
            // above read directly from messageBean.
            messageBean?.message?.userName = info.name
            messageBean?.message?.userIcon = info.icon
        }
        return userId == info.userId
    }

    /**
     * 消息时间
     */
    @IgnoredOnParcel
    val timeString: String
        get() {
            // Today's messages use the time-only pattern and older ones the short date pattern.
            // Both branches pass chat_unKnownTime as the default string.
            return if (isToday(messageBean?.createTime)) {
                timeString(
                    timeStamp = messageBean?.createTime,
                    pattern = string(R.string.chat_dateFormatTime),
                    defString = string(R.string.chat_unKnownTime)
                )
            } else {
                timeString(
                    timeStamp = messageBean?.createTime,
                    pattern = string(R.string.chat_dateFormatShort),
                    defString = string(R.string.chat_unKnownTime)
                )
            }
        }

    /**
     * 是否在播放中
     */
    val isPlaying get() = messageBean?.isPlaying.getOrFalse()


    /**
     * 是否已播放完成
     */
    val isCompleted get() = messageBean?.isCompleted.getOrFalse()

    /**
     * 是否属于加载占位符
     */
    val isPlaceToken get() = messageBean == null

    /**
     * Maps a vipLevel code from V1 to V4 to its badge image. Any other value, including null,
     * yields 0.
     */
    @IgnoredOnParcel
    val vipLevelImg
        get() = when (messageBean?.vipLevel) {
            "V1" -> R.mipmap.chat_icon_vip1
            "V2" -> R.mipmap.chat_icon_vip2
            "V3" -> R.mipmap.chat_icon_vip3
            "V4" -> R.mipmap.chat_icon_vip4
            else -> 0
        }


}
