/*
 * Groups an optional Level list with vipLevel, vipNum and vipScore, each a nullable string
 * defaulting to null.
 */
package com.selvalor.online.bean

data class VipInfo(var levelList: List<Level>? = null,
                   var vipLevel: String? = null,
                   var vipNum: String? = null,
                   var vipScore: String? = null)
