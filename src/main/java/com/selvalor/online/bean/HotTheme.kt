package com.selvalor.online.bean

import com.google.gson.annotations.SerializedName

/**
 * 热门主题\策略
 *
 * @property backgroundImg 背景图片
 */
data class HotTheme(
    @SerializedName("background_img")
    val backgroundImg: String?=null,
    val deion: String?=null,
    val id: Int?=null,
    val name: String?=null,
    @SerializedName("symbols_name")
    val symbolsName: String?=null,
    val type: Int?=null,
    val isFollowTheme: Int?=null,
)
