/*
 * Plain nullable data holder; expirationTime and remindDays are kept as strings, while renewalDays
 * is an Int.
 */
package com.selvalor.online.bean

data class DemoRenewalInfo(
    //到期时间
    var expirationTime: String? = null,
    //提醒天数
    var remindDays: String? = null,
    //可续期天数
    var renewalDays: Int? = null
)
