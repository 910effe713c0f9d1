/*
 * Chatroom entry backed by a RoomBean; the secondary constructor builds one, and id, icon and name
 * read from it, null when absent.
 */
package com.lib.turms.ui.partGeneral.bean

import com.lib.turms.ui.base.TurmsBaseBean

data class ChatroomJoinBean(var roomBean: RoomBean? = null) : TurmsBaseBean(), ChatroomListBaseBean {

    constructor(id: Long? = null, icon: String? = null, name: String? = null) : this(RoomBean(imgUrl = icon, id = id, name = name))

    val id get() = roomBean?.id
    val icon get() = roomBean?.imgUrl
    val name get() = roomBean?.name
}
