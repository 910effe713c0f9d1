/*
 * Groups a nullable list of remark strings with a nullable Symbol, both reassignable.
 */
package com.selvalor.online.bean

data class PlayBean(
    var remarkList: List<String>? = null,
    var symbol: Symbol? = null,
)
