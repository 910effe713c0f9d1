/*
 * Groups a Gson-parsed list of ItemBDCDetailBean records with the integer current, size and total
 * values from the same object.
 */
package com.selvalor.online.bean

import com.google.gson.annotations.SerializedName

/**
 * The records list is null, not empty, when its key is absent.
 */
data class BDCDetailListBean(
    @SerializedName("current")
    val current: Int? = null,
    @SerializedName("records")
    val records: List<ItemBDCDetailBean>? = null,
    @SerializedName("size")
    val size: Int? = null,
    @SerializedName("total")
    val total: Int? = null
)
