package com.meltelor.module_security.bean

import java.io.Serializable

/**
 *
实名认证 证件信息
 */
data class KycIDTypeItem(
    val title: String,
    val type: Int,
    var isSelected : Boolean,
    val icon: String?,
    val recommended: Boolean,
    val certificateImage: String,
    val frontBg: String,
    val wrongImage: String? = null,
    val enabledOcr:Int,
    val passportPhotosTitle:String?=null,
    val picName01:String?=null,
    val picName02:String?=null,
    val sides:Int?=null,
    val uploadPicture:Int?=null

):Serializable
