/*
 * Covers two helpers. OnceRunner calls its loader at most once and hands every later runGuarded
 * the same outcome. SyncWaiter.awaitStateWithTimeout parks a continuation for up to five seconds.
 * runTest supplies virtual time, so advanceTimeBy and runCurrent step through the five-second wait
 * with no real delay.
 */
package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import kotlin.coroutines.resume
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The small helpers of job 12: OnceRunner's one shared loader call, and awaitStateWithTimeout's 5 s wait. */
// Under Robolectric: a coroutine's timeout reaches kotlinx-coroutines-android's exception pre-handler, which reads android.os.Build.
@RunWith(RobolectricTestRunner::class)
@OptIn(ExperimentalCoroutinesApi::class)
class OnceRunnerTest {
    @Test
    fun theLoaderRunsOnceAndATimedOutcomeRecordsItsTime() = runTest {
        var calls = 0
        val timed = TimedOutcome("slow")
        // The loader counts its calls. The lambda passed to runGuarded supplies the time that may
        // be stored in loadedAt.
        val runner = OnceRunner { calls++; timed }
        assertSame(timed, runner.runGuarded { 1234L })
        assertSame(timed, runner.runGuarded { 9999L })
        assertEquals(1, calls)
        // Only the first call's time, 1234, is kept; the second call's 9999 is ignored because the
        // loader does not run again.
        assertEquals(1234L, runner.loadedAt)

        val plain = OnceRunner { NoChange("kept") }
        assertTrue(plain.runGuarded { 1L } is NoChange)
        // A NoChange outcome leaves loadedAt null, so a time is stored only for a TimedOutcome.
        assertNull(plain.loadedAt)
    }

    @Test
    fun aThrowingLoaderIsNotRetried() = runTest {
        var calls = 0
        val runner = OnceRunner { calls++; throw IllegalStateException("boom") }
        // The first call throws out of runGuarded, and runCatching absorbs it. The second call
        // then shows the runner returns null without calling the loader again.
        runCatching { runner.runGuarded { 0L } }
        assertNull(runner.runGuarded { 0L })
        assertEquals(1, calls)
    }

    @Test
    fun theWaitEndsWhenResumedOrAfterFiveSeconds() = runTest {
        val waiter = SyncWaiter()
        val first = launch { waiter.awaitStateWithTimeout() }
        runCurrent()
        // While the wait is pending, state reads 20 and the continuation is held in waiter.
        assertEquals(20, waiter.state)
        assertNotNull(waiter.waiter)
        // At 4999 ms the wait is still active. The 2 ms that follow pass the 5000 ms mark, after
        // which state falls back to 0 and the held continuation is cleared.
        advanceTimeBy(4_999)
        runCurrent()
        assertTrue(first.isActive)
        advanceTimeBy(2)
        runCurrent()
        assertTrue(first.isCompleted)
        assertEquals(0, waiter.state)
        assertNull(waiter.waiter)

        val second = launch { waiter.awaitStateWithTimeout() }
        runCurrent()
        // Resuming the held continuation ends the second wait well before the timeout.
        waiter.waiter!!.resume(Unit)
        runCurrent()
        assertTrue(second.isCompleted)
    }
}
