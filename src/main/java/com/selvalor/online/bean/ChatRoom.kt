/*
 * Holds a chat room's state, end time, room ID and shunt value, with every field nullable. Gson
 * maps the JSON keys room_id and end_time to camel-case properties, and @Parcelize lets instances
 * be passed between Android components.
 */
package com.selvalor.online.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChatRoom(
    var enabled: Int? = null,
    @SerializedName("room_id")
    var roomId: String? = null,
    var shunt: String? = null,
    @SerializedName("end_time")
    val endTime: String? = null
) : Parcelable
