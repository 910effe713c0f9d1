/*
 * Holds four nullable String fields and one nullable Boolean, all defaulting to null.
 */
package com.selvalor.online.bean

data class DemoConfigConfig(
    var maxAmount: String? = null,
    var minAmount: String? = null,
    var remindDays: String? = null,
    var renewalDays: String? = null,
    var isPrivilegeVip: Boolean? = null
)
