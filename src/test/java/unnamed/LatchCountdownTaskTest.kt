/*
 * Each run of LatchCountdownTask counts the latch down by exactly one, for mode 0 and mode 1
 * alike, so two runs take 3 to 1. A run with a null latch must complete without throwing.
 */
package unnamed

import java.util.concurrent.CountDownLatch
import org.junit.Assert.assertEquals
import org.junit.Test

class LatchCountdownTaskTest {
    @Test
    fun eachRunReleasesOneCountWhateverTheMode() {
        val latch = CountDownLatch(3)
        LatchCountdownTask(latch, 0).run()
        LatchCountdownTask(latch, 1).run()
        assertEquals(1L, latch.count)
        // without a latch a run does nothing
        LatchCountdownTask(null, 0).run()
    }
}
