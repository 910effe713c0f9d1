/*
 * Unlike the other request beans, its id is a val, fixed after construction, though still
 * nullable.
 */
package com.selvalor.online.bean.request

data class TaskRefreshRequestBean(
    val id: Int? = null
)
