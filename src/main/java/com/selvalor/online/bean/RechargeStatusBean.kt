package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean

/**
 * The user's recharge status: firstRechargeTime is empty until the first recharge went through.
 */
data class RechargeStatusBean(
    var firstRechargeTime: String? = null
) : ErrorBean()
