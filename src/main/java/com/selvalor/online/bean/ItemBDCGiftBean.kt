/*
 * Holds a gift amount and type, both nullable strings read by Gson.
 */
package com.selvalor.online.bean

import com.google.gson.annotations.SerializedName

data class ItemBDCGiftBean(
    @SerializedName("giftAmount")
    val giftAmount: String? = null,
    @SerializedName("giftType")
    val giftType: String? = null
)
