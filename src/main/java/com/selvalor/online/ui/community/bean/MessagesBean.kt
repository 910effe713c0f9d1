/*
 * Gson-mapped message record: every field is nullable and defaults to null, so missing JSON keys
 * leave nulls.
 */
package com.selvalor.online.ui.community.bean

import com.google.gson.annotations.SerializedName

data class MessagesBean (
    val createTime: String? = null,
    @SerializedName("imageUrlJosn")
    val imageUrlJson: List<ImageUrlJson>? = null,
    val isFans: Int? = null,
    val avatar: String? = null,
    val name: String? = null,
    val sid: String? = null,
    val articleId: Int? = null,
    val rewardAmt: Int? = null,
    val id: Int? = null,
    val rewardUnit: String? = null,
    val type: Int? = null
)
