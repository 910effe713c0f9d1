/*
 * Three nullable properties without defaults, so every constructor call must pass all three.
 */
package com.selvalor.online.bean

data class CashListBean(
    var cash: String?,
    var count: Int?,
    var date: String?
)
