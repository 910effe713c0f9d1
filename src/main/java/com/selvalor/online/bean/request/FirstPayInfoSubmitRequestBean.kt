/*
 * Carries payId, name and email, all nullable, defaulting to null and unchecked for format.
 */
package com.selvalor.online.bean.request

data class FirstPayInfoSubmitRequestBean(
    var payId: Int? = null,
    var name: String? = null,
    var email: String? = null
)
