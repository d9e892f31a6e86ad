/*
 * Checks DelayedClearJob, a suspend body that waits and then clears ContentDraftHolder.state only
 * if it still holds the draft with the id it was given. The first constructor flag picks the wait:
 * true gives 2.5 s, false gives 8 s. Virtual time from runTest lets the tests stop one millisecond
 * either side of the wait.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.advanceUntilIdle
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class DelayedClearJobTest {
    /**
     * The job is invoked as a suspend lambda on the test scope, so it is cast to that function
     * type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun body(job: DelayedClearJob) = job as suspend CoroutineScope.() -> Any?

    @Test
    fun clearsTheSameDraftAfterTheShortDelay() = runTest {
        val holder = ContentDraftHolder()
        holder.state.value = ContentDraft(7L)
        launch { body(DelayedClearJob(true, holder, 7L, null))(this) }
        // At 2,499 ms the draft is still there, and 2 ms later, at 2,501 ms, it is gone, which
        // pins the short wait at 2,500 ms.
        advanceTimeBy(2_499L)
        runCurrent()
        assertEquals(ContentDraft(7L), holder.state.value)
        advanceTimeBy(2L)
        runCurrent()
        assertNull(holder.state.value)
    }

    @Test
    fun keepsANewerDraftSetDuringTheLongDelay() = runTest {
        val holder = ContentDraftHolder()
        holder.state.value = ContentDraft(1L)
        launch { body(DelayedClearJob(false, holder, 1L, null))(this) }
        // Just before the 8,000 ms wait ends, the draft is replaced by one with another id.
        advanceTimeBy(7_999L)
        runCurrent()
        assertEquals(ContentDraft(1L), holder.state.value)
        holder.state.value = ContentDraft(2L)
        // The job checks the id when it wakes, so the newer draft with id 2 is not cleared.
        advanceUntilIdle()
        assertEquals(ContentDraft(2L), holder.state.value)
    }
}
