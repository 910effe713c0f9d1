/*
 * Holds one record that Gson fills from JSON, matching each property to the key in its
 * SerializedName annotation; changeAmount stays text rather than a number.
 */
package com.selvalor.online.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a payload missing any key still parses, and callers must
 * handle null.
 */
data class ItemBDCDetailBean(
    @SerializedName("changeAmount")
    val changeAmount: String? = null,
    @SerializedName("changeTime")
    val changeTime: String? = null,
    @SerializedName("changeType")
    val changeType: Int? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("shopGoodsId")
    val shopGoodsId: String? = null,
    @SerializedName("sid")
    val sid: String? = null,
    @SerializedName("taskType")
    val taskType: Int? = null,
    @SerializedName("tradeTypeShow")
    val tradeTypeShow: String? = null
)
