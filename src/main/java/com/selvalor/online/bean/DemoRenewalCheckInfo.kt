/*
 * Plain data holder with an Int checkType and three Boolean flags, all nullable and defaulting to
 * null.
 */
package com.selvalor.online.bean

data class DemoRenewalCheckInfo(
    var checkType: Int? = null,
    var email: Boolean? = null,
    var realname: Boolean? = null,
    var recharge: Boolean? = null
)
