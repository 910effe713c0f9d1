package com.selvalor.online.utils.helper

import java.math.BigDecimal

/**
 * Names of the analytics events that mark how much a user has deposited: one for a single deposit
 * and one for the running total. An amount below the lowest level has no event (empty name), and
 * two totals on the same level give the same name, so a level is logged once when it is reached.
 */
object RechargeEventNames {

    private val levels = intArrayOf(10000, 5000, 2000, 1000, 500, 200, 100, 50)

    private fun levelOf(amount: BigDecimal): Int? = levels.firstOrNull { amount >= BigDecimal(it) }

    /** The event for one deposit of [amount], e.g. 250 gives "recharge_amount_200". */
    @JvmStatic
    fun forAmount(amount: BigDecimal): String = levelOf(amount)?.let { "recharge_amount_$it" } ?: ""

    /** The event for a deposit total of [total], e.g. 1200 gives "recharge_total_1000". */
    @JvmStatic
    fun forTotal(total: BigDecimal): String = levelOf(total)?.let { "recharge_total_$it" } ?: ""
}
