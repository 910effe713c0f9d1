/*
 * Holds a single string a in a data class that extends BaseBean.
 */
package com.meltelor.module_operation.bean

import com.meltelor.library_base.network.response.BaseBean

data class DefaultBean(
    val a: String
) : BaseBean()
