/*
 * Checks small helpers: result wrapping, empty-string handling in fetches, list loading with a
 * callback, and label batches published to LabelDispatcher.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The util owners whose frames came into the build: their rules. */
class NodeOwnerTest {
    @Test
    fun executeKeepsAFailureInItsResult() = runBlocking {
        // execute turns a returned value into a success and a thrown exception into a failure
        // instead of rethrowing it.
        assertEquals(Result.success<Any?>(3), NodeOwner.execute(NodeOwner { 3 }))
        val failed = NodeOwner.execute(NodeOwner { throw IllegalStateException("no") })
        assertTrue(failed.exceptionOrNull() is IllegalStateException)
    }

    @Test
    fun anEmptyFetchCountsAsNoneUnlessAllowed() = runBlocking {
        // With the flag off an empty string counts as no result; with it on the empty string is
        // returned, and a missing key gives null either way.
        val fetcher = NullableStringFetcher { key -> if (key == "a") "x" else if (key == "e") "" else null }
        assertEquals("x", fetcher.fetchNonEmpty(false, "a"))
        assertNull(fetcher.fetchNonEmpty(false, "e"))
        assertEquals("", fetcher.fetchNonEmpty(true, "e"))
        assertNull(fetcher.fetchNonEmpty(true, "none"))
    }

    @Test
    fun loadListKeepsWhatLoadsInOrder() = runBlocking {
        val told = ArrayList<Any>()
        val loader = ComposerEmptyMarker { key -> if (key.startsWith("ok")) key.uppercase() else null }
        // Keys that load to null are dropped, order is kept, and the callback hears only the
        // loaded values.
        assertEquals(listOf("OK1", "OK2"), loader.loadList(listOf("ok1", "bad", "ok2"), { told.add(it) }))
        assertEquals(listOf("OK1", "OK2"), told)
    }

    @Test
    fun labelRepeaterDispatchesEveryItemWithItsLabel() {
        LabelRepeater(listOf("a", "b", "c"), 250L, "L", 1.toByte()).invoke(2)
        // The batch lives in LabelDispatcher's shared state, so the second repeater below replaces
        // the first one's batch.
        val batch = LabelDispatcher.batches.value!!
        assertEquals(listOf("a", "b", "c"), batch.items)
        assertEquals(2, batch.startIndex)
        assertEquals(250L, batch.delayMs)
        assertEquals(listOf("L", "L", "L"), batch.labels)
        LabelRepeater(listOf("x"), 0L, "M", 0.toByte()).invoke("x")
        assertEquals(0, LabelDispatcher.batches.value!!.startIndex)
    }
}
