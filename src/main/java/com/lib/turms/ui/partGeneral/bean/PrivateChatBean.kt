/*
 * Holds one chat entry's participants, roles, origin and counters as a mutable value object. It is
 * filled directly or by one of three secondary constructors, which map a message and room, a user
 * relationship with user info, or a room member onto the primary parameters by position. Equality
 * and hashing cover only the primary constructor properties.
 */
package com.lib.turms.ui.partGeneral.bean

import com.lib.turms.ktUtil.getCurrentTimeStamp
import com.lib.turms.ktUtil.toSafeLong
import com.lib.turms.ui.base.TurmsBaseBean
import im.turms.client.model.proto.constant.GroupMemberRole
import im.turms.client.model.proto.model.user.UserInfo
import im.turms.client.model.proto.model.user.UserRelationshipOrBuilder

/**
 * The secondary constructors pass arguments by position, so reordering parameters of the same
 * type, such as name and icon, would silently shift values. The group constructors default the
 * other side to MEMBER and the caller to MANAGER, stamp createTime with the current time and leave
 * the extra roles null. The room-member constructor sets fromName to "". The relationship
 * constructor takes createTime from the establishment date and also maps both numeric role values
 * through ExtraRole.forNumber.
 */
data class PrivateChatBean(
    var id: Long? = null,
    /** null default  */
    var name: String? = null,
    var icon: String? = null,
    /**
     * 我的身份
     */
    var myRole: GroupMemberRole? = null,
    /**
     * 对方(自己／群组)的身份
     */
    var fromRole: GroupMemberRole? = null,
    /**
     * 群聊
     */
    var fromId: Long? = null,
    /**
     * 群房间 or 个人聊天
     */
    var fromType: String? = null,  // group chat
    /**
     * 来自群名字
     */
    var fromName: String? = null,
    /**
     * 聊天创建时间
     */
    var createTime: Long? = null,
    /**
     * 是否支持发送图片
     */
    var imgUploadEnabled: Boolean? = null,
    /**
     * 未读消息数
     */
    var unreadMsgCount: Int? = null,
    var extraRole: ExtraRole? = null,
    var extraTargetRole: ExtraRole? = null,
    var whatsAppNumber: String? = null,
) : TurmsBaseBean() {
    /**
     * lastMsg and time sit outside the primary constructor, so copy() does not carry them and
     * equals and hashCode ignore them.
     */
    var lastMsg: String? = null
    var time: Long? = null

    /** Group chat opened from a message in a room. */
    constructor(
        msg: MessageBean?,
        room: RoomBean?,
        theirRole: GroupMemberRole? = GroupMemberRole.MEMBER,
        myRole: GroupMemberRole? = GroupMemberRole.MANAGER,
    ) : this(
        msg?.userId,
        msg?.userName,
        msg?.userIcon,
        myRole,
        theirRole,
        room?.id?.toSafeLong(),
        "group",
        room?.name,
        getCurrentTimeStamp(),
        true,
    )

    /** Chat built from a user relationship and the other user's info. */
    constructor(bean: UserRelationshipOrBuilder, info: UserInfo) : this(
        info.id,
        info.name,
        info.imgUrl,
        bean.role,
        bean.targetRole,
        bean.sourceId.toSafeLong(),
        bean.source,
        bean.sourceName,
        bean.establishmentDate,
        true,
        null,
        ExtraRole.forNumber(bean.roleValue),
        ExtraRole.forNumber(bean.targetRoleValue),
        bean.whatsAppNumber,
    )

    /** Group chat opened from a room member. */
    constructor(
        room: RoomMemberBean?,
        theirRole: GroupMemberRole? = GroupMemberRole.MEMBER,
        myRole: GroupMemberRole? = GroupMemberRole.MANAGER,
    ) : this(
        room?.userId,
        room?.name,
        room?.icon,
        myRole,
        theirRole,
        room?.groupId,
        "group",
        "",
        getCurrentTimeStamp(),
        true,
    )

    /**
     * Compares the fourteen primary properties one by one with null-aware ==, returning false at
     * the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null and any other type are never equal to this bean.
        if (other !is PrivateChatBean) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (icon != other.icon) return false
        if (myRole != other.myRole) return false
        if (fromRole != other.fromRole) return false
        if (fromId != other.fromId) return false
        if (fromType != other.fromType) return false
        if (fromName != other.fromName) return false
        // Because createTime is compared, two group chats built from the same message at different
        // moments are unequal.
        if (createTime != other.createTime) return false
        if (imgUploadEnabled != other.imgUploadEnabled) return false
        if (unreadMsgCount != other.unreadMsgCount) return false
        if (extraRole != other.extraRole) return false
        if (extraTargetRole != other.extraTargetRole) return false
        if (whatsAppNumber != other.whatsAppNumber) return false

        return true
    }

    /**
     * This must hash exactly the fields equals compares, or equal beans could land in different
     * hash buckets. Each null counts as 0, so an all-null bean hashes to 0. Each step multiplies
     * the running result by 31 before adding the next field's hash.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (myRole?.hashCode() ?: 0)
        result = 31 * result + (fromRole?.hashCode() ?: 0)
        result = 31 * result + (fromId?.hashCode() ?: 0)
        result = 31 * result + (fromType?.hashCode() ?: 0)
        result = 31 * result + (fromName?.hashCode() ?: 0)
        result = 31 * result + (createTime?.hashCode() ?: 0)
        result = 31 * result + (imgUploadEnabled?.hashCode() ?: 0)
        result = 31 * result + (unreadMsgCount?.hashCode() ?: 0)
        result = 31 * result + (extraRole?.hashCode() ?: 0)
        result = 31 * result + (extraTargetRole?.hashCode() ?: 0)
        result = 31 * result + (whatsAppNumber?.hashCode() ?: 0)
        return result
    }
}
