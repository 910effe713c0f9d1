/*
 * Gson-mapped list payload where listSafely turns a missing list into an empty one.
 */
package com.meltelor.library_base.network.response

import com.google.gson.annotations.SerializedName

data class ApiListData<T>(
    @SerializedName("list")
    val list: List<T>? = null,
) : BaseBean() {

    val listSafely: List<T>
        get() = list.orEmpty()

    override fun toString(): String {
        return "ApiListData(list=$list)"
    }
}
