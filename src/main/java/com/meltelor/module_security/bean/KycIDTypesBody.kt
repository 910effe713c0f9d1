/*
 * Wraps one area code string; the data class supplies equality and copy.
 */
package com.meltelor.module_security.bean

data class KycIDTypesBody(
    val areaCode: String,
)
