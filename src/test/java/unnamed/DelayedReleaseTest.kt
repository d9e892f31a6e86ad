/*
 * Checks DelayedRelease: after its delay it resumes the continuation stored in a FlowScope with a
 * DelayTimeout that carries that delay, so the waiting call fails rather than hanging.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DelayedReleaseTest {
    @Test
    fun aWaitingCallIsFailedWithDelayTimeoutOnceItsDelayIsOver() = runTest {
        val call = FlowScope()
        var failure: Throwable? = null
        // The continuation only records the failure, so the test can check the exception it was
        // resumed with.
        call.continuation = Continuation(EmptyCoroutineContext) { failure = it.exceptionOrNull() }

        DelayedRelease(1, 500L, call).invoke(this)

        assertTrue(failure is DelayTimeout)
        assertEquals(500L, (failure as DelayTimeout).delayMs)
        // The virtual clock shows the failure came after the full 500 ms, not before.
        assertEquals(500L, testScheduler.currentTime)
    }
}
