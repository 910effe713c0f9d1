/*
 * Holds one invite-profile JSON object decoded by Gson: user identity fields, money amounts kept
 * as strings, counts as nullable integers, and a nested InviteActivityBean list read from the
 * "activitys" key.
 */
package com.selvalor.online.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin generates a no-argument constructor that Gson can
 * use, and any key missing from the JSON leaves its property null.
 */
data class InviteInfoChildBean(
    @SerializedName("activitys")
    val activityList: List<InviteActivityBean>? = null,
    @SerializedName("avatar")
    val avatar: String? = null,
    @SerializedName("drawAmount")
    val drawAmount: String? = null,
    @SerializedName("isAgent")
    val isAgent: Boolean? = null,
    @SerializedName("isJoin")
    val isJoin: Boolean? = null,
    @SerializedName("mood")
    val mood: String? = null,
    @SerializedName("nickname")
    val nickname: String? = null,
    @SerializedName("receiveAmount")
    val receiveAmount: String? = null,
    @SerializedName("rechargeCount")
    val rechargeCount: Int? = null,
    @SerializedName("shareUrl")
    val shareUrl: String? = null,
    @SerializedName("sid")
    val sid: String? = null,
    @SerializedName("uid")
    val uid: Int? = null,
    @SerializedName("userCount")
    val userCount: Int? = null,
    @SerializedName("username")
    val username: String? = null,
    @SerializedName("waitAmount")
    val waitAmount: String? = null
)
