/*
 * Requires an area code and integer type; entered and OCR-read ID numbers and names default to
 * null.
 */
package com.meltelor.module_security.bean

data class CheckIDPhotoOcrBody(
    val areaCode: String,
    val type: Int,
    val idCard: String?=null,
    val name: String?=null,
    val ocrIdCard: String?=null,
    val ocrName: String?=null,
)
