/*
 * Tests the media post retry queue in two ways. One is a round started by PostRetryQueue.process,
 * with a send function that succeeds or fails per post. The other is the SuspendTask3 timer
 * launched under runTest's virtual time. The end of a round shows as lastRoundAt turning nonzero.
 * Each post's account, creation time, attempt count and last attempt decide whether a round takes
 * it.
 */
package unnamed

import com.jaldafen.data.model.QueuedMediaPost
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.CopyOnWriteArrayList

/** The media post queue's retries: the retry timer (SuspendTask3 8) and a retry round (PostRetryQueue.process, JaldaFenCoroutine 27). */
@RunWith(RobolectricTestRunner::class)
class SuspendTask3Test {
    /**
     * The pair holds a config store (first) and a Nostr service (second), and stop cancels the
     * service's scope after each test.
     */
    private val services = walletTestServices(RuntimeEnvironment.getApplication())
    private val nostr = services.second
    /**
     * A copy-on-write list, because sends may run off the test thread.
     */
    private val sent = CopyOnWriteArrayList<String>()
    private val npub = HavenBridge.encodeNpub("0a".repeat(32))!!
    /**
     * One reference time, against which every post's createdAt and lastAttempt are set, an earlier
     * time meaning an older post.
     */
    private val now = System.currentTimeMillis()

    @After
    fun stop() = nostr.scopeHolder.cancel()

    private fun post(id: String, createdAt: Long, account: String? = npub, attempts: Int = 0, lastAttempt: Long? = null) =
        QueuedMediaPost(id, account, "", emptyList(), createdAt = createdAt, attempts = attempts, lastAttempt = lastAttempt)

    /** Rounds run in the hub's scope, on the main looper once they have suspended. */
    private fun waitForRound(queue: PostRetryQueue) = idleMainUntil { queue.lastRoundAt.value != 0L }

    @Test
    fun aRoundRetriesTheAccountsDuePostsOldestFirstAndStopsAtAFailure() {
        services.first.publishConfig(HavenConfig(ownerNpub = npub))
        // The send records each id and reports failure only for b.
        val queue = PostRetryQueue(nostr) { sent.add(it.id); it.id != "b" }
        // Of the six posts, other belongs to another account, later was just tried, and stuck
        // already has 10 attempts, so the round leaves out all three.
        queue.waitingPosts.value = listOf(post("c", now - 1000), post("b", now - 2000), post("a", now - 3000),
            post("other", now - 4000, account = "npub1other"), post("later", now - 5000, attempts = 1, lastAttempt = now),
            post("stuck", now - 6000, attempts = 10))
        queue.process("user")
        waitForRound(queue)
        // Oldest first gives a, then b; b fails, so c is never sent.
        assertEquals(listOf("a", "b"), sent)
        // Only a is removed: b stays after failing, and the rest keep their original order.
        assertEquals(listOf("c", "b", "other", "later", "stuck"), queue.waitingPosts.value.map { it.id })
        assertFalse(queue.retrying.get())

        // A retry that fails after suspending ends the round too, and the queue takes the next one.
        val failing = PostRetryQueue(nostr) { yield(); error("offline") }
        failing.waitingPosts.value = listOf(post("a", now - 3000))
        failing.process("user")
        waitForRound(failing)
        assertFalse(failing.retrying.get())
    }

    @Test
    fun theTimerSleepsUntilTheEarliestRetryAtMostAMinuteAtATime() = runTest {
        val queue = PostRetryQueue(nostr) { sent.add(it.id); true }
        @Suppress("UNCHECKED_CAST")
        fun timer() = backgroundScope.launch(block = SuspendTask3(queue, null, 8) as suspend CoroutineScope.() -> Unit)
        // Nothing waiting: the timer ends at once.
        val idle = timer()
        runCurrent()
        assertTrue(idle.isCompleted)

        // The nearest retry is 20 s ahead, so at 19 s no round has run and by 20.5 s one has.
        queue.waitingPosts.value = listOf(post("far", now + 90_000), post("near", now + 20_000))
        val near = timer()
        advanceTimeBy(19_000)
        assertEquals(0L, queue.lastRoundAt.value)
        advanceTimeBy(1_500)
        waitForRound(queue)
        assertTrue(queue.lastRoundAt.value > 0)
        // Cancelled so this timer does not fire again in the next phase.
        near.cancel()

        // Reset so that the next round can be detected.
        queue.lastRoundAt.value = 0
        // Only a post 90 s ahead: the timer sleeps at most 60 s, so a round runs near 60 s even
        // though nothing is due.
        queue.waitingPosts.value = listOf(post("far", now + 90_000))
        timer()
        advanceTimeBy(59_000)
        assertEquals(0L, queue.lastRoundAt.value)
        advanceTimeBy(1_500)
        waitForRound(queue)
        assertTrue(queue.lastRoundAt.value > 0)
        // Nothing was due yet: the rounds sent nothing.
        assertTrue(sent.isEmpty())
    }
}
