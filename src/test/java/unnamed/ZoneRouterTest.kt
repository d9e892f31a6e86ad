package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** ZoneRouter.awaitOutcome's outcomes: no target, a source that grew, the count reached, and the timeout. */
class ZoneRouterTest {
    @Test
    fun theOutcomeFollowsTheCheckThenTheCountThenTheTimeout() = runBlocking {
        val router = ZoneRouter()
        val empty = SnapshotSource { 0 }

        // No target: TIMED_OUT at once.
        assertEquals(ZoneTimeout.TIMED_OUT, router.awaitOutcome("k", 0, 0, empty, 60_000))

        // The source already holds more than the index: GREW (checked before the count).
        assertEquals(ZoneTimeout.GREW, router.awaitOutcome("k", 2, 1, SnapshotSource { 3 }, 60_000))

        // Two items for the key reach the target of two; an item for another key doesn't count.
        router.channel.send("other")
        router.channel.send("k")
        router.channel.send("k")
        assertEquals(ZoneTimeout.EMPTY, router.awaitOutcome("k", 2, 0, empty, 60_000))

        // Nothing arrives: TIMED_OUT once the wait ends.
        assertEquals(ZoneTimeout.TIMED_OUT, router.awaitOutcome("k", 1, 0, empty, 50))
    }
}
