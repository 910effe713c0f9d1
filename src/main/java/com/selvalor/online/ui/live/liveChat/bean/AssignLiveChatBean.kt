/*
 * Holds the display and contact fields of an assigned live chat, all nullable.
 */
package com.selvalor.online.ui.live.liveChat.bean

data class AssignLiveChatBean(
    var type: Int? = null,
    var avatar: String? = null,
    var avatar1: String? = null,
    var title: String? = null,
    var whatsApp: String? = null,
    var whatsAppFormat: String? = null,
    var clickUrl: String? = null
)
