/*
 * Nickname, image URL and area code, all nullable, held in a Serializable data class.
 */
package com.selvalor.online.bean.request

import java.io.Serializable

data class ChatAccountRequestBean(
    var nickName: String? = null,
    var imgUrl: String? = null,
    var areaCode: String? = null
) : Serializable
