/*
 * Data class holding one string property, with value equality, subclassing BaseBean.
 */
package com.meltelor.module_activity.bean

import com.meltelor.library_base.network.response.BaseBean

data class DefaultBean(
    val a:String
):BaseBean()
