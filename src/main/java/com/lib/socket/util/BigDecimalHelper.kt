/*
 * Adds an infix BigDecimal division that rounds up, to the summed operand scales but at least
 * eight.
 */
package com.lib.socket.util

import java.math.BigDecimal

interface BigDecimalHelper {
    infix fun BigDecimal.div(other: BigDecimal): BigDecimal = divide(
        other,
        scale().run { plus(other.scale()).coerceAtLeast(8) },
        BigDecimal.ROUND_UP
    )
}
