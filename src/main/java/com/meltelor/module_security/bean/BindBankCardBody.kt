/*
 * Pairs a nullable area code with a nullable map of string dynamic-field values.
 */
package com.meltelor.module_security.bean

import java.util.HashMap

data class BindBankCardBody(

    var areaCode: String? = null,
    var dynamicFieldMap: HashMap<String,String>?=null,
)
