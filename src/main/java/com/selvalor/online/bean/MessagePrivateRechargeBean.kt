/*
 * Mutable data class holding one record; every parameter has a default, so an instance can be
 * created with no arguments.
 */
package com.selvalor.online.bean

/**
 * Fields default to null except source, which starts at 2, and createdStr, which can never be
 * null.
 */
data class MessagePrivateRechargeBean(
    var title: String? = null,
    var imgUrl: String? = null,
    var currencySymbol: String? = null,
    var orderId: String? = null,
    var cashConvert: String? = null,
    var cash: String? = null,
    var status: Int? = null,
    var finishTime: Long? = null,
    var source: Int? = 2,
    var login: String? = null,
    var createdStr: String = "",
    var isPaymentChannel: Int? = null
)
