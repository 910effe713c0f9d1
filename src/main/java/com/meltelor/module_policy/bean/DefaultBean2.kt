/*
 * Holds a single string a in a data class that extends BaseBean.
 */
package com.meltelor.module_policy.bean

import com.meltelor.library_base.network.response.BaseBean

data class DefaultBean2(
    val a: String
) : BaseBean()
