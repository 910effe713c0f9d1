/*
 * Extends ErrorBean and nests one InviteListBean page of T items under the JSON key "list".
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean
import com.google.gson.annotations.SerializedName

data class InviteOrderListBean<T>(
    @SerializedName("list")
    val list: InviteListBean<T>? = null
) : ErrorBean()
