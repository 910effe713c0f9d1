/*
 * Wraps the parsed "list" of Mt5CouponAccountBean entries; any error fields come from the
 * ErrorBean parent.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean
import com.google.gson.annotations.SerializedName

data class MT5CouponListBean(
    @SerializedName("list")
    val list: List<Mt5CouponAccountBean>? = null
) : ErrorBean()
