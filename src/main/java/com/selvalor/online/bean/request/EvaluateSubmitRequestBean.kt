/*
 * Carries one optional score, kept as a string and null by default.
 */
package com.selvalor.online.bean.request

data class EvaluateSubmitRequestBean(
    val score: String? = null
)
