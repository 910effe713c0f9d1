package com.meltelor.module_security.bean

/**
 * frontImg and backImg lack defaults, so callers pass them explicitly, even as null.
 */
data class KycL3SubmitBody(
    val authType: Int = 1,
    val type: Int? = null,
    val checkLevel: Int = 1,
    val version: Int = 1,
    val frontImg: String?,
    val backImg: String?,
    val handheldFront: String? = null,
    val docImg: String? = null
)
