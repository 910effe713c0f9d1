/*
 * Holds a nullable Long login and two nullable Int codes, all defaulting to null.
 */
package com.selvalor.online.bean.request

data class TransferParamBean(
    var login: Long? = null,
    var mtType: Int? = null,
    var type: Int? = null
){}
