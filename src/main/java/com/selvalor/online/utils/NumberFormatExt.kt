package com.selvalor.online.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The number as plain text (no exponent) with [scale] decimals, rounded by [roundingMode] (a
 * BigDecimal.ROUND_* value, e.g. 4 for half-up), as prices are shown to the chat's web views.
 */
fun Double.formatForWeb(scale: Int, roundingMode: Int): String =
    BigDecimal.valueOf(this).setScale(scale.coerceAtLeast(0), RoundingMode.valueOf(roundingMode)).toPlainString()
