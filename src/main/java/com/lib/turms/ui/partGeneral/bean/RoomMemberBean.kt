/*
 * Holds one group member's profile, role, status and timestamps as a parcelable bean. It is filled
 * either from a group member record or from plain user info plus a group id, and every field is
 * nullable and mutable.
 */
package com.lib.turms.ui.partGeneral.bean

import android.os.Parcelable

import com.lib.turms.ktUtil.getCurrentTimeStamp
import com.lib.turms.ui.base.TurmsBaseBean

import im.turms.client.model.proto.constant.GroupMemberRole
import im.turms.client.model.proto.constant.UserStatus
import im.turms.client.model.proto.model.group.GroupMemberOrBuilder
import im.turms.client.model.proto.model.user.UserInfoOrBuilder

import kotlinx.android.parcel.Parcelize

@Parcelize
class RoomMemberBean (
        var groupId :Long?       = null,
        var joinDate :Long?      = null,
        var muteEndDate :Long?   = null,
        var name :String?        = null,
        var icon :String?        = null,
        var role :GroupMemberRole? = null,
        var userId :Long?        = null,
        var userStatus :UserStatus? = null,
        var lastOnlineTime :Long?   = null,
        var lastUpdatedDate :Long?  = null

) : TurmsBaseBean(), Parcelable {

    /**
     * Copies the member record field by field, mapping imgUrl to icon and lastOnlineDate to
     * lastOnlineTime; lastUpdatedDate defaults to the time stamp taken when this constructor runs.
     */
    constructor(info : GroupMemberOrBuilder, lastUpdatedDate :Long = getCurrentTimeStamp()) : this(
            groupId = info.groupId,
            joinDate = info.joinDate,
            muteEndDate =  info.muteEndDate,
            name = info.name,
            icon = info.imgUrl,
            role = info.role,
            userId = info.userId,
            userStatus = info.userStatus,
            lastOnlineTime = info.lastOnlineDate,
            lastUpdatedDate = lastUpdatedDate
    )

    /**
     * Builds a member from user info alone, so only name, icon, userId and the given groupId are
     * set, while join, mute, role, status and online fields stay null.
     */
    constructor(info: UserInfoOrBuilder, groupId: Long, lastUpdatedDate: Long = getCurrentTimeStamp()) : this(
            groupId = groupId,
            joinDate = null,
            muteEndDate = null,
            name = info.name,
            icon = info.imgUrl,
            role = null,
            userId = info.id,
            userStatus = null,
            lastOnlineTime = null,
            lastUpdatedDate = lastUpdatedDate
    )

}
