package com.lib.turms.ui.partGeneral.bean

import java.io.Serializable

/**
 * Every field is nullable, so readers must handle absent values.
 */
data class ActivityInfoBean(
    //活动链接
    val url: String?,
    //图片的宽
    val width: Int?,
    //图片的高
    val height: Int?,
    //活动跳转链接
    val activityUrl: String?,
    //活动条件文字
    val activityInputContent: String?,
    //活动类型
    val activityType: Int?
    ) : Serializable
