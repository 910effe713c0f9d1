/*
 * Carries one order-related private message as a mutable data class; profit and price stay
 * strings, times are Long and cmd, volume and status are Int.
 */
package com.selvalor.online.bean

/**
 * Every field has a default, mostly null, so a no-argument call works; source alone starts at 2
 * rather than null.
 */
data class MessagePrivateOrderBean(var ticket: String? = null, var symbol: String? = null, var type: String? = null, var cmd: Int? = null, var volume:Int?=null,
                                   var profit: String? = null, var price:String?=null,
                                   var openTime: Long?=null, var closeTime: Long? = null,
                                   var status: Int? = null, var currencySymbol: String? = null,
                                   var cashConvert: String? = null, var source: Int? = 2,
                                   var login: String? = null, )
