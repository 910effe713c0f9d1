/*
 * Holds one privilege entry for Gson, whose @SerializedName annotations map snake_case JSON keys
 * such as vip_level_id onto camelCase properties.
 */
package com.selvalor.online.bean

import com.google.gson.annotations.SerializedName

/**
 * Each property defaults to null, so an absent key leaves it null; clickValue, privilegeItemId and
 * smallImageUrl are typed Any and take any JSON value, while unannotated vipScore and needLevel
 * use their own names as keys.
 */
data class Privilege(
    @SerializedName("activate_image_url")
    var activateImageUrl: String? = null,
    @SerializedName("click_type")
    var clickType: Int? = null,
    @SerializedName("click_value")
    var clickValue: Any? = null,
    var content: String? = null,
    var energy: Int? = null,
    var id: Int? = null,
    @SerializedName("image_url")
    var imageUrl: String? = null,
    @SerializedName("privilege_item_id")
    var privilegeItemId: Any? = null,
    var score: Int? = null,
    @SerializedName("small_image_url")
    var smallImageUrl: Any? = null,
    var title: String? = null,
    @SerializedName("vip_level_id")
    var vipLevelId: Int? = null,
    @SerializedName("vip_num")
    var vipNum: Int? = null,
    var vipScore: String? = null,
    @SerializedName("sales_id")
    var salesId: Int? = null,
    var needLevel: Int? = null,
)
