/*
 * Paged list payload for Gson where only list has an explicit JSON name, so the other fields bind
 * by their Kotlin names.
 */
package com.meltelor.library_base.network.response

import com.google.gson.annotations.SerializedName

/**
 * api 列表分页数据封装类
 */
data class ApiPagerResponse<T>(
    @SerializedName("list")
    var list: List<T>? = null,
    var pagerNum: Int = 0,
    var pagerSize: Int = 0,
    var total: Int = 0,
) : BaseBean() {

    /**
     * 是否为首页
     */
    val isRefresh: Boolean
        get() = pagerNum == 1

    /**
     * 是否是空列表
     */
    val isEmpty: Boolean
        get() = list.isNullOrEmpty()

    /**
     * 是否还有更多数据
     */
    fun hasMore(): Boolean {
        // A full page means more may follow: with pagerSize 20, 20 items gives true and 12 gives
        // false, and pagerSize 0 always gives true.
        return listSafely.size >= pagerSize
    }

    val listSafely: List<T>
        get() = list.orEmpty()
}
