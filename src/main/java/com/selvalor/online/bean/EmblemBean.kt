package com.selvalor.online.bean

/**
 * All fields are nullable and read-only; callers must handle missing values.
 */
data class EmblemBean(
    val imgUrl: String? = null,
    val num: Int? = null,
    val remark: String? = null,
)
