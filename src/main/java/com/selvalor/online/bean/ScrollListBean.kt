/*
 * Requires a non-null string list at construction, unlike the other nullable-field beans.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean

data class ScrollListBean(
    val list: List<String>,
) : ErrorBean()
