/*
 * Nullable holder pairing a currency and picture string with integer amounts.
 */
package com.selvalor.online.bean

data class Currency (var amounts:List<Int> ?= null,
                     var currency: String? = null,
                     var pic: String? = null)
