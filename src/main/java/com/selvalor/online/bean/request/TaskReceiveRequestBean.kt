/*
 * Mutable data holder for a nullable Long id and Int type, both defaulting to null.
 */
package com.selvalor.online.bean.request

data class TaskReceiveRequestBean(
    /**
     * 任务id
     */
    var id : Long? = null,
    /**
     * 任务类型
     */
    var type : Int? = null
)
