package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * 首页发现页内容
 */
data class HomeQuadrilleDataBean (
    /**
     * 发现页内容
     */
    @SerializedName("discoveryList")
    var discoveryList: ArrayList<ItemDiscoveryBean>? = null,
) : ErrorBean()
