/*
 * Mutable data class holding one record; every parameter has a default, so an instance can be
 * created with no arguments.
 */
package com.selvalor.online.bean

/**
 * Every field is nullable and defaults to null, except source, which starts at 2.
 */
data class MessagePrivateWithdrawBean(
    var title: String? = null,
    var imgUrl: String? = null,
    var currencySymbol: String? = null,
    var orderId: String? = null,
    var cashConvert: String? = null,
    var cash: String? = null,
    var status: Int? = null,
    var finishTime: Long? = null,
    var accountNo: String? = null,
    var remark: String? = null,
    var source: Int? = 2,
    var login: String? = null
)
