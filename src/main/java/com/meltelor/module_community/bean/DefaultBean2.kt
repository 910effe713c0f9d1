/*
 * Data class with one string property, giving value equality and copy, extending BaseBean.
 */
package com.meltelor.module_community.bean

import com.meltelor.library_base.network.response.BaseBean

data class DefaultBean2(val a: String) : BaseBean()
