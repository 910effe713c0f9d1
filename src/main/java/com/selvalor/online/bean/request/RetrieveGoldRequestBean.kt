/*
 * Carries a gold amount as a nullable string, with no default value.
 */
package com.selvalor.online.bean.request

data class RetrieveGoldRequestBean(
    var amount: String?,
)
