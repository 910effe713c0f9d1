/*
 * One message hyperlink, read via Gson from keys "hn", "hu" and "he"; each may be null.
 */
package com.selvalor.online.ui.live.player.bean

import com.google.gson.annotations.SerializedName

data class HyperLinkInfo(
    @SerializedName("hn") val name: String? = null,
    @SerializedName("hu") val roomUrl: String? = null,
    @SerializedName("he") val errorUrl: String? = null
)
