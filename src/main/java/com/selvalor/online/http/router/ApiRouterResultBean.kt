/*
 * Response body holding a list of ApiRouterBean route entries.
 */
package com.selvalor.online.http.router

import androidx.annotation.Keep
import com.selvalor.online.base.bean.ErrorBean

@Keep
data class ApiRouterResultBean(
    val list: List<ApiRouterBean>
) : ErrorBean()
