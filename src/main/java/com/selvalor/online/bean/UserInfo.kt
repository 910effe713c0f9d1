/*
 * User account record mapped by Gson; the JSON key sales_id fills salesId, and every field
 * defaults to null.
 */
package com.selvalor.online.bean

import com.google.gson.annotations.SerializedName

data class UserInfo(
    var avatar: Any? = null,
    var id: Int? = null,
    var nickname: String? = null,
    @SerializedName("sales_id")
    var salesId: Int? = null,
    var username: String? = null
)
