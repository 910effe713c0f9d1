/*
 * Mutable holder of platform URLs, enabled flag and errors; all fields default null.
 */
package com.selvalor.online.base.bean

data class ErrorWithdrawBean(
    var androidUrl: String? = null,
    var enabled: Boolean? = null,
    var errors: String? = null,
    var iosUrl: String? = null,
)
