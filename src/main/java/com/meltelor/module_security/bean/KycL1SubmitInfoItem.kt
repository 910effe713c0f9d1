/*
 * Pairs a type, name and idCard with optional OCR values, null unless given.
 */
package com.meltelor.module_security.bean

data class KycL1SubmitInfoItem(
    val type: Int,
    val name: String,
    val idCard: String,
    val ocrName: String? =null,
    val ocrIdCard: String? =null,
)
