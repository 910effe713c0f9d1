/*
 * Six optional string fields, all null by default; being a plain class, it compares by reference.
 */
package com.selvalor.online.bean.request

class UniqueCheckBean(
    var username: String? = null,
    var password: String? = null,
    var uniqueId: String? = null,
    var email: String? = null,
    var openID: String? = null,
    var areaCode: String? = null
){

}
