package com.selvalor.online.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.meltelor.library_base.network.response.ErrorBean
import kotlinx.android.parcel.Parcelize

/**
 * 直播间信息: the room (live), its anchor, the chat rooms, the activity configs and the evaluation
 * switches. Passed between the live screens as the "LiveInfoBean" extra.
 */
@Parcelize
data class LiveInfoBean(
    var live: Live? = null,
    var anchor: Anchor? = null,
    @SerializedName("chat_room")
    var chatRoom: List<ChatRoom>? = null,
    @SerializedName("config_list")
    var configList: List<LiveInfoConfig>? = null,
    var evaluate: Evaluate? = null
) : ErrorBean(), Parcelable
