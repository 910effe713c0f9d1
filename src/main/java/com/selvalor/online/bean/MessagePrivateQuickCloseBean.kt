/*
 * Mutable data holder whose seventeen properties are all nullable; as a data class, its equals,
 * hashCode and copy cover every one of them.
 */
package com.selvalor.online.bean

/**
 * Each property defaults to null except source, which starts at 2 unless the caller passes a
 * value.
 */
data class MessagePrivateQuickCloseBean(
    var ticket: String ?= null,
    var symbol: String ?= null,
    var type: String ?= null,
    var cmd: Int ?= null,
    var volume: Int ?= null,
    var profit: String ?= null,
    var price: String ?= null,
    var openTime: Long ?= null,
    var closeTime: Long ?= null,
    var status: Int ?= null,
    var currencySymbol: String ?= null,
    var cashConvert: String ?= null,
    var source: Int ?= 2,
    var login: String ?= null,
    var totalCount: Int ?= null,
    var successCount: Int ?= null,
    var failCount: Int ?= null,
)
