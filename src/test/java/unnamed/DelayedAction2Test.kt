/*
 * Checks DelayedAction2: with delayed false, run(false) runs the action at once, run(true) is
 * suppressed and runDelayed does nothing; with delayed true, run does nothing and runDelayed runs
 * the action after a wait of at least two seconds.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class DelayedAction2Test {
    @Test
    fun theActionRunsAtOnceOnlyWhenNeitherDelayedNorSuppressedAndLaterOnlyWhenDelayed() = runBlocking {
        var runs = 0
        val now = DelayedAction2(false) { runs++ }
        now.run(true)
        assertEquals(0, runs)
        // Of these two calls only run(false) runs the action, so the count goes from 0 to 1, not
        // 2.
        now.run(false)
        now.runDelayed()
        assertEquals(1, runs)

        val later = DelayedAction2(true) { runs++ }
        later.run(false)
        assertEquals(1, runs)
        val started = System.nanoTime()
        later.runDelayed()
        assertEquals(2, runs)
        // Measured with nanoTime, the delayed run must have waited at least 2,000,000,000 ns, that
        // is 2 s.
        assertEquals(true, System.nanoTime() - started >= 2_000_000_000L)
    }
}
