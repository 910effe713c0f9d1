/*
 * Carries the L1 completion flag, the per-step items and an optional deadline.
 */
package com.meltelor.module_security.bean

import com.meltelor.library_base.network.response.BaseBean

data class KycL3StepStatusBean(
    val l1Complete: Boolean = false,
    val list: List<KycL3StepStatusItem>? = null,
    val deadline: String? = null
) : BaseBean()
