/*
 * Holds two nullable Int fields and a nullable String expirationTime, all defaulting null.
 */
package com.selvalor.online.bean

data class DemoCountdownInfo(
    var remainingDays: Int? = null,
    var expirationTime: String? = null,
    var applyCount: Int? = null
)
