/*
 * Holds one optional interestRate, stored as a string rather than a number.
 */
package com.selvalor.online.bean

data class FinancialBestBean(
    val interestRate: String? = null
)
