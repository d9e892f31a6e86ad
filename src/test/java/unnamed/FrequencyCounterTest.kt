/*
 * Checks FrequencyCounter's most frequent keys: none when empty, 3 and 7 tied at two after
 * 3,7,3,9,7,1, then only 9 at three after two more 9s.
 */
package unnamed

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class FrequencyCounterTest {
    @Test
    fun givesEveryKeyTiedForTheHighestCount() {
        val counter = FrequencyCounter()
        assertEquals(0, counter.mostFrequentKeys.size)
        listOf(3, 7, 3, 9, 7, 1).forEach { counter.increment(it) }
        assertArrayEquals(intArrayOf(3, 7), counter.mostFrequentKeys.sortedArray())
        counter.increment(9)
        counter.increment(9)
        assertArrayEquals(intArrayOf(9), counter.mostFrequentKeys)
    }
}
