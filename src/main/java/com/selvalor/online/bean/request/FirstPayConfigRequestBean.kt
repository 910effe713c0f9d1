/*
 * Carries one optional integer payId, which is null when not given.
 */
package com.selvalor.online.bean.request

data class FirstPayConfigRequestBean(
    var payId: Int? = null
)
