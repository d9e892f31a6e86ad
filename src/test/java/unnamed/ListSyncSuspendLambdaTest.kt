package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Keeping list sync queues drained: the queued authors land in the followed list once each, the
 * queues end empty and the sync is marked finished; RelaySuspendFunction's small set and pair bodies.
 */
@RunWith(RobolectricTestRunner::class)
class ListSyncSuspendLambdaTest {
    private val context = RuntimeEnvironment.getApplication()
    private val services = walletTestServices(context)
    private val feed = walletTestFeed(context, services.first, services.second)

    @Test
    fun aPassDrainsTheIncomingQueueIntoTheFollowedAuthorsAndFinishesTheSync() {
        feed.feedAuthors.value = listOf("a")
        feed.incomingEvents.add("b")
        feed.incomingEvents.add("a")
        feed.isRefreshing.value = true

        runBlocking { ListSyncSuspendLambda(feed).run() }

        assertEquals(listOf("a", "b"), feed.followedAuthors.value)
        assertTrue(feed.incomingEvents.isEmpty())
        assertTrue(feed.outgoingEvents.isEmpty())
        assertFalse(feed.isRefreshing.value)
    }

    @Test
    fun theSetBodyKeepsOnlyTheMapsKeysAndThePairBodyReplacesTheSecond() {
        val kept = RelaySuspendFunction(3, null, 3.toByte()).invoke(setOf("a", "b", "c"), mapOf("b" to 1, "x" to 2), null)
        assertEquals(setOf("b"), kept)
        val none = RelaySuspendFunction(3, null, 3.toByte()).invoke(setOf("a"), emptyMap<String, Int>(), null)
        assertEquals(emptySet<String>(), none)
        val pair = RelaySuspendFunction(3, null, 0.toByte()).invoke(Pair("a", "b"), "c", null)
        assertEquals(Pair("a", "c"), pair)
    }
}
