/*
 * Holds one invite activity entry read from JSON by Gson. Every property is nullable and defaults
 * to null, so a key absent from the payload leaves that property null instead of failing. Times
 * stay as raw strings and are not parsed here.
 */
package com.selvalor.online.bean

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName gives the exact JSON key, since the payload mixes snake_case and camelCase
 * keys. Bundle is typed Any, so Gson fills it with generic maps, lists, strings or numbers.
 */
data class InviteActivityBean(
    @SerializedName("activity_id")
    val activityId: Int? = null,
    @SerializedName("android_url")
    val androidUrl: String? = null,
    @SerializedName("bannerId")
    val bannerId: Int? = null,
    @SerializedName("bundle")
    val bundle: Any? = null,
    @SerializedName("configure_id")
    val configureId: Int? = null,
    @SerializedName("create_at")
    val createAt: String? = null,
    @SerializedName("endTime")
    val endTime: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("ios_url")
    val iosUrl: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("picPath")
    val picPath: String? = null,
    @SerializedName("sort_order")
    val sortOrder: Int? = null,
    @SerializedName("startTime")
    val startTime: String? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("type")
    val type: Int? = null,
    @SerializedName("url")
    val url: String? = null
)
