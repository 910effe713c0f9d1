package com.meltelor.module_security.bean

/**
 * frontImg lacks a default, so callers pass it explicitly, even as null.
 */
data class KycL3SubmitBody(
    val authType: Int = 1,
    val type: Int? = null,
    val checkLevel: Int = 1,
    val version: Int = 1,
    val frontImg: String?,
    val backImg: String? = null,
    val handheldFront: String? = null,
    val docImg: String? = null,
    // The address proof (L3): its kind, the address as typed and the user's remark.
    val kycType: Int? = null,
    val addressLine: String? = null,
    val remark: String? = null
)
