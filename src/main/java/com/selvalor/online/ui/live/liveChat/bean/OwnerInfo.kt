/*
 * Owner side of a two-side friend relation: image, nickname and sid.
 */
package com.selvalor.online.ui.live.liveChat.bean

data class OwnerInfo(
    var imgUrl: String? = null,
    var nickName: String? = null,
    var sid: Long? = null
)
