/*
 * Holds one step's raw integer status and type, plus a resubmit flag.
 */
package com.meltelor.module_security.bean

data class KycL3StepStatusItem(
    val status: Int,
    val type: Int,
    val resubmit: Boolean
)
