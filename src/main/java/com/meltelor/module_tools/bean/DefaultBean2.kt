/*
 * Data class with one string property, a, that extends BaseBean.
 */
package com.meltelor.module_tools.bean

import com.meltelor.library_base.network.response.BaseBean

data class DefaultBean2(
    val a: String
) : BaseBean()
