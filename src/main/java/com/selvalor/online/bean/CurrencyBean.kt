/*
 * Links an area code to a currency; every field defaults to null.
 */
package com.selvalor.online.bean

data class CurrencyBean (var area_code:String ?= null,
                       var currency: String? = null,  //币种名称
                       var unit: String? = null)//货币符号
