/*
 * Request body for getBankFieldsConfig, carrying only a nullable area code.
 */
package com.meltelor.module_security.bean

data class BankFieldsBody(

    var areaCode: String?= null

)
