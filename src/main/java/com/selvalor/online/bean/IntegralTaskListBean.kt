/*
 * Wraps a nullable list of IntegralTaskBean rows for IntegralTaskAdapter to display.
 */
package com.selvalor.online.bean

data class IntegralTaskListBean(
        val list: List<IntegralTaskBean>?
)
