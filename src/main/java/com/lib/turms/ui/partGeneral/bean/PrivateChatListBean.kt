/*
 * Wraps one private chat's PrivateChatBean for the chat list, reading its fields through null-safe
 * getters and keeping its unread count, last message and notification and read times alongside it.
 */
package com.lib.turms.ui.partGeneral.bean

import android.os.Parcelable

import com.lib.turms.ktUtil.orZero
import com.lib.turms.ui.base.TurmsBaseBean
import com.lib.turms.ui.util.TurmsCache

import kotlinx.android.parcel.Parcelize

@Parcelize
data class PrivateChatListBean(var bean: PrivateChatBean? = null) : TurmsBaseBean(), Parcelable {

    var lastMessage: MessageBean? = null

    var lastNotifiedTime = 0L

    var lastReadTime = getId()?.let { TurmsCache.getLastReadTime(false, it) }.orZero

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrivateChatListBean) return false

        if (bean != other.bean) return false

        return true
    }

    override fun hashCode(): Int {
        return bean?.hashCode() ?: 0
    }

    fun addUnreadMsgCount(addNumber: Int) {
        // Does nothing when bean is null; otherwise adds addNumber to the stored count, e.g. 3
        // plus 2 gives 5.
        bean?.apply { unreadMsgCount = unreadMsgCount.orZero + addNumber }
    }

    fun clearMsgCount(){
        bean?.apply { unreadMsgCount = 0 }
    }

    fun getId() = bean?.id

    fun getName() = bean?.name

    fun getIcon() = bean?.icon

    fun getExtraRole() = bean?.extraTargetRole

    fun getFromName() = bean?.fromName

    fun getFromType() = bean?.fromType

    fun getFromId() = bean?.fromId

    fun getRole()= bean?.fromRole

    val hasNewMessage: Boolean
        get() = getMsgCount() > 0

    val hasNotified: Boolean
        get() = getMsgCount() > 0

    fun getMsgCount() = bean?.unreadMsgCount.orZero.toInt()

    fun getImgUploadEnabled() = bean?.imgUploadEnabled
}
