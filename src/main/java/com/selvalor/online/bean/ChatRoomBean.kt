/*
 * Holds a room ID and end time, with property names kept in the JSON's snake_case.
 */
package com.selvalor.online.bean

data class ChatRoomBean(
    val end_time: String? = null,
    val room_id: String? = null,
)
