/*
 * Carries an area code and type; picId and dynamicFieldMap default to null when omitted.
 */
package com.meltelor.module_security.bean

import java.util.HashMap

data class KycL1SubmitInfoBody(
    val areaCode: String,
    val type: Int,
    val picId: String?=null,
    val dynamicFieldMap: HashMap<String, String>? = null,
)
