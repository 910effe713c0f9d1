/*
 * A channel with its currencies; Gson fills the picture from the JSON key channel_pic.
 */
package com.selvalor.online.bean

import com.google.gson.annotations.SerializedName

data class Channel(
        var channel: String? = null,
        @SerializedName("channel_pic")
        var channelPic: String? = null,
        var currencys: List<Currency>? = null,
        var id: Int? = null,
        var currencyNum: String? = null,
)
