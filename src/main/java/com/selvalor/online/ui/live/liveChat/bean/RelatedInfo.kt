/*
 * Each related user in the batch, with an area code beyond owner fields.
 */
package com.selvalor.online.ui.live.liveChat.bean

data class RelatedInfo(
    var areaCode: String? = null,
    var imgUrl: String? = null,
    var nickName: String? = null,
    var sid: Long? = null
)
