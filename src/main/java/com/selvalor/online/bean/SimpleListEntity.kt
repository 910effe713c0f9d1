/*
 * Generic response wrapper whose Gson-mapped "list" field stays null when the payload omits it.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean
import com.google.gson.annotations.SerializedName

data class SimpleListEntity<T>(
    @SerializedName("list")
    var list: List<T>? = null
) : ErrorBean()
