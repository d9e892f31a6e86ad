/*
 * Drives ToastManager on Robolectric's main looper, advancing it by set times so that dismissal
 * timers fire. messagesFlow is read as the visible queue, newest first, and texts maps each
 * message subtype to its text. The tests cover timed dismissal by tone, feedback toasts replacing
 * each other, the five-item cap, in-place updates keyed by replaceId, progress completion and zap
 * outcomes.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ToastManagerTest {
    private val toasts = ToastManager()

    private fun texts() = toasts.messagesFlow.value.map {
        when (it) {
            is NoticeMessage -> it.text
            is BannerMessage -> it.text
            is IconMessage -> it.text
            is LoadingMessage -> it.text
            is ProgressMessage -> it.text
            is ZapMessage -> it.text
            else -> ""
        }
    }

    /**
     * idleMainLooper runs the tasks posted up to millis ahead, so the toast timers fire without
     * real waiting.
     */
    private fun advance(millis: Long) = ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS)

    @Test
    fun queuesNewestFirstAndDismissesEachAfterItsTime() {
        toasts.show("careful", ToastTone.WARNING)
        toasts.show("broken")
        toasts.show("brief", ToastTone.ERROR, 1000L)
        // Each show puts its toast at the front of the queue.
        assertEquals(listOf("brief", "broken", "careful"), texts())

        advance(1000L)
        // After 1000 only "brief", which was given 1000, has left.
        assertEquals(listOf("broken", "careful"), texts())
        advance(4000L)
        // a warning leaves after 5 s; an error without a duration stays
        assertEquals(listOf("broken"), texts())
        advance(60_000L)
        assertEquals(listOf("broken"), texts())
    }

    @Test
    fun feedbackReplacesFeedbackAndTheQueueKeepsFive() {
        toasts.showBanner("saved")
        toasts.show("kept")
        toasts.showWithIcon("Link copied", ToastIcon.COPY)
        // The icon toast replaced the banner "saved", while the plain "kept" stays.
        assertEquals(listOf("Link copied", "kept"), texts())

        (1..5).forEach { toasts.show("n$it", ToastTone.ERROR, 2000L) }
        // The five new toasts push "Link copied" and "kept" out, because the queue holds five.
        assertEquals(listOf("n5", "n4", "n3", "n2", "n1"), texts())
        // the evicted toasts' timers are gone; the rest leave on time
        toasts.show("last", ToastTone.ERROR, 10_000L)
        // "last" evicts n1, and n2 to n5 leave after 2000, while last's 10 s timer is still
        // running.
        advance(2000L)
        assertEquals(listOf("last"), texts())
    }

    @Test
    fun showOrReplaceUpdatesTheRunningOperationInPlace() {
        toasts.showOrReplace("Following…", OperationState.InProgress, replaceId = "follow:a")
        toasts.show("other", ToastTone.ERROR)
        // Index 1 is the in-progress "Following…" toast, which sits under the newer "other".
        val id = toasts.messagesFlow.value[1].id
        advance(60_000L)
        // After 60 s both remain: the in-progress operation and the error that has no duration.
        assertEquals(listOf("other", "Following…"), texts())

        toasts.showOrReplace("Followed", OperationState.Success, replaceId = "follow:a")
        // The id is unchanged, so the success replaced the toast in place and kept its queue
        // position.
        assertEquals(id, toasts.messagesFlow.value[1].id)
        assertEquals(listOf("other", "Followed"), texts())
        advance(3000L)
        assertEquals(listOf("other"), texts())

        // a finished operation is not found again: a new toast is queued
        toasts.showOrReplace("Failed", OperationState.Failed("x"), replaceId = "follow:a")
        assertEquals(listOf("Failed", "other"), texts())
        advance(5000L)
        assertEquals(listOf("other"), texts())
    }

    @Test
    fun progressAndZapsEndAsTheirResultsTell() {
        val id = toasts.showLoading("Uploading")
        toasts.updateProgress(id, 0.5f)
        toasts.markDone(id)
        val done = toasts.messagesFlow.value.single() as ProgressMessage
        assertEquals(ProgressState.Done, done.state)
        // markDone sets progress to 1, whatever value it had before.
        assertEquals(1f, done.progress)
        advance(3000L)
        assertTrue(texts().isEmpty())

        runBlocking {
            val failed = toasts.zapWithRetry("zap", 21) { Result.failure<Unit>(IllegalStateException("no route")) }
            assertTrue(failed.isFailure)
            val declined = toasts.zapWithRetry("zap2", 21) { Result.failure<Unit>(ZapDeclinedException("nope")) }
            assertTrue(declined.isFailure)
        }
        val states = toasts.messagesFlow.value.map { (it as ZapMessage).zapState }
        // Newest first, zap2 comes before zap. A ZapDeclinedException gives Declined with its
        // message, and another failure gives Failed with its message.
        assertEquals(listOf(ZapState.Declined("nope"), ZapState.Failed("no route")), states)
        advance(6000L)
        // the declined zap leaves, the failed one stays on screen
        assertEquals(listOf(ZapState.Failed("no route")), toasts.messagesFlow.value.map { (it as ZapMessage).zapState })
    }
}
