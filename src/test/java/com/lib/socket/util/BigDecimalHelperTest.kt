/*
 * Checks BigDecimalHelper's div operator: 1/3 rounds up to eight places, and 2.00000/3.00000 gives
 * ten places.
 */
package com.lib.socket.util

import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

class BigDecimalHelperTest : BigDecimalHelper {
    @Test
    fun divisionKeepsAtLeastEightPlacesAndRoundsUp() {
        assertEquals(BigDecimal("0.33333334"), BigDecimal("1") div BigDecimal("3"))
        assertEquals(BigDecimal("0.6666666667"), BigDecimal("2.00000") div BigDecimal("3.00000"))
    }
}
