package unnamed

import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric: kotlinx.coroutines probes android.os.Build, which a plain JVM can't initialise
@RunWith(RobolectricTestRunner::class)
class PeriodicRefreshCoroutineTest {
    @Test
    fun ticksEvery300MsOrEmitsOnceUntilMidnight() = runBlocking {
        val started = System.nanoTime()
        val ticks = channelFlow<Unit> { PeriodicRefreshCoroutine(0)(this) }.take(3).toList()
        assertEquals(3, ticks.size)
        // a first wait of 300 ms, then one tick every 300 ms
        assertTrue((System.nanoTime() - started) / 1_000_000 >= 900)

        val daily = flow<Unit> { PeriodicRefreshCoroutine(1)(this) }
        assertEquals(listOf(Unit), daily.take(1).toList())
        // the next emission waits for the next local midnight
        assertNull(withTimeoutOrNull(300L) { daily.take(2).toList() })
    }
}
