/*
 * Serializable OCR outcome: both flags default to false, and name and number default to null.
 */
package com.meltelor.library_base.bean

import java.io.Serializable

data class OcrResult(
    val support: Boolean = false,
    val extract: Boolean = false,
    val name: String? = null,
    val number: String? = null
) : Serializable
