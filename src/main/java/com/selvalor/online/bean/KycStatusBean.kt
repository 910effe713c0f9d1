/*
 * Carries a KYC status and type, both null when absent.
 */
package com.selvalor.online.bean

data class KycStatusBean(
	val status: Int? = null,
	val type: Int? = null
)
