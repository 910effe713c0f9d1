/*
 * Carries one optional integer state, which stays null unless set.
 */
package com.selvalor.online.bean.request

data class EvaluateStateRequestBean(
    val state: Int? = null
)
