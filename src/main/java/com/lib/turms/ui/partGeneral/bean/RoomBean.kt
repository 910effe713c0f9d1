/*
 * Holds a chat room's data, filled from a Turms client group; as a Parcelable it can be passed in
 * Intents and Bundles.
 */
package com.lib.turms.ui.partGeneral.bean

import android.os.Parcelable
import com.lib.turms.ui.base.TurmsBaseBean
import im.turms.client.model.GroupWithVersion
import im.turms.client.model.proto.model.group.GroupOrBuilder
import kotlinx.android.parcel.Parcelize

/**
 * A chat room (a Turms group). online is the number of members online, null when not known;
 * active false means the room is closed; imgUploadEnabled above 0 lets members send pictures.
 */
@Parcelize
data class RoomBean(
    var id: Long? = null,
    var typeId: Long? = null,
    var name: String? = null,
    var intro: String? = null,
    var announcement: String? = null,
    var minimumScore: Int? = null,
    var imgUrl: String? = null,
    var memberCount: Int? = null,
    var muteEndDate: Long? = null,
    var announcementTime: Long? = null,
    var online: Int? = null,
    var active: Boolean? = null,
    var imgUploadEnabled: Long = 0L,
) : TurmsBaseBean(), Parcelable {

    /**
     * Optional group fields are copied only when set and are null otherwise, so null means unset.
     * groupId, typeId, minimumScore and memberCount are read directly, so unset ones arrive as
     * protobuf defaults. imgUploadEnabled becomes 1 only when it is set and true, and 0 otherwise.
     */
    constructor(group: GroupOrBuilder) : this(
        group.groupId,
        group.typeId,
        if (group.hasName()) group.name else null,
        if (group.hasIntro()) group.intro else null,
        if (group.hasAnnouncement()) group.announcement else null,
        group.minimumScore,
        if (group.hasImgUrl()) group.imgUrl else null,
        group.memberCount,
        if (group.hasMuteEndDate()) group.muteEndDate else null,
        if (group.hasAnnouncementTime()) group.announcementTime else null,
        if (group.hasOnlineCount()) group.onlineCount else null,
        if (group.hasActive()) group.active else null,
        if (group.hasImgUploadEnabled() && group.imgUploadEnabled) 1L else 0L,
    )

    /**
     * Reads the group held inside a versioned group result.
     */
    constructor(group: GroupWithVersion) : this(group.group)
}
