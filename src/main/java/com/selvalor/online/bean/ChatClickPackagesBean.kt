package com.selvalor.online.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 用于定义聊天界面内表情包的点击事件
 * 表情按照事件点击调用
 */
@Parcelize
data class ChatClickPackagesBean(
    var id:String? = null,
    var startTime: Long? = null
):Parcelable
