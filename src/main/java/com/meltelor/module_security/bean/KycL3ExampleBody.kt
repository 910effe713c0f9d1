/*
 * Request body holding only an area code, unlike KycL2ExampleBody, which also sends a type.
 */
package com.meltelor.module_security.bean

data class KycL3ExampleBody(
    val areaCode: String,
)
