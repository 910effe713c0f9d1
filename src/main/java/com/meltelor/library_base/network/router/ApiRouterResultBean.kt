/*
 * Result payload that wraps the list of ApiRouterBean route entries.
 */
package com.meltelor.library_base.network.router

import androidx.annotation.Keep
import com.meltelor.library_base.network.response.ErrorBean

@Keep
data class ApiRouterResultBean(
    val list: List<ApiRouterBean>
) : ErrorBean() {
}
