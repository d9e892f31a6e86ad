/*
 * Checks ListSyncSuspendLambda.run and two RelaySuspendFunction bodies. One pass must move every
 * queued note into the feed once, newest first, leave both queues empty and clear the refreshing
 * flag. The set body keeps only the set's elements that are keys of the map, and the pair body
 * swaps in a new second value.
 */
package unnamed

import com.jaldafen.data.model.FeedNote
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Keeping list sync queues drained: the queued notes land in the feed once each, newest first, the
 * queues end empty and the sync is marked finished; RelaySuspendFunction's small set and pair bodies.
 */
@RunWith(RobolectricTestRunner::class)
class ListSyncSuspendLambdaTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The services pair gives the config store first and the hub second, and the feed is built
     * from both.
     */
    private val services = walletTestServices(context)
    private val feed = walletTestFeed(context, services.first, services.second)

    @Test
    fun aPassDrainsTheIncomingQueueIntoTheFeedAndFinishesTheSync() {
        // A note's id is n as 64 hex digits and its date is n seconds after the epoch, so a higher
        // n is newer.
        fun note(n: Int) = FeedNote("%064x".format(n), "a", "note $n", emptyList(), Date(n * 1000L), 1)
        feed.feedNotes.value = listOf(note(2))
        feed.incomingEvents.add(note(1))
        feed.incomingEvents.add(note(3))
        // Note 2 is both in the feed and queued again, so the result must hold it only once.
        feed.incomingEvents.add(note(2))
        feed.isRefreshing.value = true

        runBlocking { ListSyncSuspendLambda(feed).run() }

        // The drained notes are read from followedAuthors, ordered 3, 2, 1.
        assertEquals(listOf(note(3), note(2), note(1)).map { it.id }, feed.followedAuthors.value.map { it.id })
        assertTrue(feed.incomingEvents.isEmpty())
        assertTrue(feed.outgoingEvents.isEmpty())
        assertFalse(feed.isRefreshing.value)
    }

    @Test
    fun theSetBodyKeepsOnlyTheMapsKeysAndThePairBodyReplacesTheSecond() {
        // Intersects the set with the map's keys: {a, b, c} against keys {b, x} leaves {b}.
        val kept = RelaySuspendFunction(3, null, 3.toByte()).invoke(setOf("a", "b", "c"), mapOf("b" to 1, "x" to 2), null)
        assertEquals(setOf("b"), kept)
        val none = RelaySuspendFunction(3, null, 3.toByte()).invoke(setOf("a"), emptyMap<String, Int>(), null)
        assertEquals(emptySet<String>(), none)
        val pair = RelaySuspendFunction(3, null, 0.toByte()).invoke(Pair("a", "b"), "c", null)
        assertEquals(Pair("a", "c"), pair)
    }
}
