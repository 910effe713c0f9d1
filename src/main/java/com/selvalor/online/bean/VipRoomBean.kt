/*
 * Holds one VIP room's display data, unread total and mention messages.
 */
package com.selvalor.online.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class VipRoomBean(
    var img_url: String? = null,
    var name: String? = null,
    var count: Int? = null,
    var room_id: String? = null,
    var unreadCount: Long? = null,
    var mentionMessageList: MutableList<MentionMessageBean?>? = null
) : Parcelable
