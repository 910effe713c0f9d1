/*
 * Holds four nullable fields with no defaults, so each must be passed explicitly, even when it is
 * null.
 */
package com.selvalor.online.bean.request

data class HisOrderApplyRequestBean(
    var orderType: Int?,
    var startTime: String?,
    var endTime: String?,
    var email: String?
)
