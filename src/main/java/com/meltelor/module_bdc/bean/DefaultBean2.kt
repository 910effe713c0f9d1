/*
 * Same shape as DefaultBean: a single string property on a BaseBean subclass.
 */
package com.meltelor.module_bdc.bean

import com.meltelor.library_base.network.response.BaseBean

data class DefaultBean2(
    val a:String
):BaseBean()
