/*
 * Sign-in state in which only the IntegralConfig list and running_days are non-null.
 */
package com.selvalor.online.bean

data class Info(
    val integralConfig: List<IntegralConfig>,
    val last_sign_date: String?,
    val today_sign: Boolean?,
    val today_sign_new: Boolean?,
    val running_days: Int
)
