/*
 * Checks formatCount's compact labels, including truncation to one decimal, and formatOneDecimal,
 * which drops a trailing zero.
 */
package com.jaldafen.widget

import org.junit.Assert.assertEquals
import org.junit.Test

/** The widgets' compact count labels. */
class CountFormatKtTest {
    @Test
    fun eachBandShowsItsUnitAndPrecision() {
        assertEquals("999", CountFormatKt.formatCount(999))
        // Below ten thousand one decimal is kept, and it is dropped when zero: 1000 gives "1k".
        assertEquals("1.2k", CountFormatKt.formatCount(1234))
        assertEquals("1k", CountFormatKt.formatCount(1000))
        // At ten thousand and up the decimal is cut, not rounded, so 15_999 gives "15k" and
        // 999_999 stays "999k".
        assertEquals("15k", CountFormatKt.formatCount(15_999))
        assertEquals("999k", CountFormatKt.formatCount(999_999))
        assertEquals("2.5M", CountFormatKt.formatCount(2_500_000))
        assertEquals("12M", CountFormatKt.formatCount(12_345_678))
        // Negative counts are printed as they are.
        assertEquals("-5", CountFormatKt.formatCount(-5))
    }

    @Test
    fun oneDecimalIsTruncatedAndATrailingZeroDropped() {
        // 1.99 is truncated to 1.9, not rounded to 2.
        assertEquals("1.9", CountFormatKt.formatOneDecimal(1.99))
        assertEquals("2", CountFormatKt.formatOneDecimal(2.0))
        assertEquals("9.9", CountFormatKt.formatOneDecimal(9.999))
    }
}
