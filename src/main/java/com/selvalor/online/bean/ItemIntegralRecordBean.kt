/*
 * Holds one record entry as Gson maps it from JSON, extending ErrorBean like the other beans.
 * Every field is nullable and defaults to null, so absent keys stay null. The amount is kept as a
 * String, paired with a separate unit string.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean
import com.google.gson.annotations.SerializedName

data class ItemIntegralRecordBean(
    @SerializedName("amount")
    val amount: String? = null,

    @SerializedName("app_shop_records_id")
    val appShopRecordsId: Int? = null,

    @SerializedName("created_at")
    val createdAt: String? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("image")
    val image: String? = null,

    @SerializedName("item_type")
    val itemType: Int? = null,

    @SerializedName("remark")
    val remark: String? = null,

    @SerializedName("status")
    val status: Int? = null,

    @SerializedName("type")
    val type: Int? = null,

    @SerializedName("unit")
    val unit: String? = null
) : ErrorBean()
