/*
 * Holds one binding record; its safe getters turn null fields into empty values for callers.
 */
package com.meltelor.module_settings.bean

import com.meltelor.library_base.network.response.BaseBean

/**
 * 绑定记录
 */
data class BindingRecordItem(
    var status: Int = 0,
    var type: Int = 0/*绑定类型*/,
    var username: String? = null,
    var areaCode: String? = null,
    var mobile: String? = null,
    var tripartite: List<Int>? = null
) : BaseBean() {

    val safeAreaCode: String
        get() = areaCode ?: ""

    val safeMobile: String
        get() = mobile ?: ""

    /**
     * Returns emptyList() when tripartite is null, so callers can iterate without checking for
     * null.
     */
    val safeTripartite: List<Int>
        get() = tripartite ?: emptyList()
}
