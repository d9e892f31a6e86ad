/*
 * Checks that DispatchFunction4 built with kind 5 formats a byte as two lowercase hex digits of
 * its unsigned value.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/** The byte-to-hex case of the merged one-argument lambdas. */
class DispatchFunction4Test {
    @Test
    fun byteBecomesTwoLowercaseHexDigitsReadUnsigned() {
        val hex = DispatchFunction4(5.toByte())
        assertEquals("0a", hex.invoke(10.toByte()))
        // Negative bytes are read unsigned: -1 gives ff and the minimum byte, -128, gives 80.
        assertEquals("ff", hex.invoke((-1).toByte()))
        assertEquals("80", hex.invoke(Byte.MIN_VALUE))
    }
}
