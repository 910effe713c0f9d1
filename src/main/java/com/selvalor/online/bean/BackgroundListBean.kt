/*
 * Wraps a Gson-parsed list of ItemBackground entries in a type derived from ErrorBean.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean
import com.google.gson.annotations.SerializedName

/**
 * The list is mutable and null when its key is absent.
 */
data class BackgroundListBean(
    @SerializedName("backGroundList")
    var backGroundList: List<ItemBackground>? = null
) : ErrorBean()
