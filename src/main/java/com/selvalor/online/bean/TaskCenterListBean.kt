/*
 * A response extending ErrorBean that carries a nullable, mutable list of TaskCenter items.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean

data class TaskCenterListBean(
    var list: MutableList<TaskCenter>? = null
) : ErrorBean()
