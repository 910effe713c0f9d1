/*
 * Holds an optional CurrencyBean list and a verified_area string, and both default to null.
 */
package com.selvalor.online.bean

data class NewCurrencyListBean(var data: List<CurrencyBean>? = null,var verified_area:String?=null)
