/*
 * Generic page wrapper that Gson fills from a paged JSON result: the items under "list", plus
 * first/last flags, page number, size and totals.
 */
package com.selvalor.online.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson must be given the full parameterized type, for example through a TypeToken, to build T
 * items instead of generic maps.
 */
data class InviteListBean<T>(
    @SerializedName("firstPage")
    val firstPage: Boolean? = null,
    @SerializedName("lastPage")
    val lastPage: Boolean? = null,
    @SerializedName("list")
    val list: List<T>? = null,
    @SerializedName("pageNumber")
    val pageNumber: Int? = null,
    @SerializedName("pageSize")
    val pageSize: Int? = null,
    @SerializedName("totalPage")
    val totalPage: Int? = null,
    @SerializedName("totalRow")
    val totalRow: Int? = null
)
