package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean
import com.google.gson.annotations.SerializedName

/**
 * 首页发现页内容
 */
data class HomeQuadrilleBean (
    @SerializedName("commonData")
    var commonData: HomeQuadrilleDataBean? = null,
) : ErrorBean()
