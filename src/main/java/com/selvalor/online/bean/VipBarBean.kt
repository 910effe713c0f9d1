package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean
import com.google.gson.annotations.SerializedName

/**
 * @Description 广告条响应信息
 **/
data class VipBarBean(
    @SerializedName("clickUrl")
    val clickUrl: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("imgUrl")
    val imgUrl: String,
    @SerializedName("showType")
    val showType: Int
) : ErrorBean()
