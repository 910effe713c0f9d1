/*
 * Holds one bonus detail as nullable properties that default to null, so any value left unset
 * stays null; extends ErrorBean.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean

data class BonusDetailBean(
        var canRecieveAmount: Double? = null,
        var gear: Double? = null,
        var invalidBonus: Double? = null,
        var invalidDay: Int? = null,
        var invalidTime: String? = null,
        var lastRecieveTime: String? = null,
        var thawAmount: Double? = null
) : ErrorBean()
