/*
 * Checks TokenBucket's derived sizes and limits. Capacity is period times rate, with at least one
 * slot, and hasCapacity turns false once used reaches capacity. A copy starts with used at 0, and
 * a period or rate that is not positive throws.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class TokenBucketTest {
    @Test
    fun theBucketHoldsThePeriodTimesTheRateAndAFreshCopyStartsEmpty() {
        // 2_000_000 µs at 3 per second gives 6 slots, one every 1_000_000 / 3 ≈ 333_333.3 µs.
        val bucket = TokenBucket(2_000_000L, 3f, 0)
        assertEquals(6, bucket.capacity)
        assertEquals(333_333.3, bucket.intervalMicros, 0.1)
        bucket.used = 5
        assertTrue(bucket.hasCapacity())
        bucket.used = 6
        assertFalse(bucket.hasCapacity())
        val copy = bucket.copy()
        assertEquals(0, copy.used)
        assertTrue(copy.hasCapacity())
        // A period too short for one slot still holds one.
        assertEquals(1, TokenBucket(100_000L, 1f, 0).capacity)
    }

    @Test
    fun aPeriodOrRateThatIsNotPositiveIsRefused() {
        assertThrows(IllegalArgumentException::class.java) { TokenBucket(0L, 1f, 0) }
        assertThrows(IllegalArgumentException::class.java) { TokenBucket(1_000_000L, 0f, 0) }
    }
}
