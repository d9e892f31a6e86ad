/*
 * Checks three separate pieces of behaviour. Dropping a key from FeedCache removes both its entry
 * and its pending key. AppIcons.calculateBoundedOffset limits panning to the scaled media's edges.
 * ActionInvoker gives the index to scroll to after a layout switch, found from a list of anchor
 * ids.
 */
package unnamed

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.IntSize
import com.jaldafen.data.model.FeedLayoutMode
import com.jaldafen.data.model.FeedLayoutMode.EXPANDED
import com.jaldafen.data.model.FeedLayoutMode.THREADED
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.FeedThread
import com.jaldafen.data.model.FeedThreadEntry
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test

class FeedCacheTest {
    @Test
    fun droppingAKeyRemovesItsEntryAndItsPendingKey() {
        // FeedCache is global state, so the finally block empties it again.
        FeedCache.restore(linkedMapOf<String, Any>("a" to 1, "b" to 2))
        FeedCache.pendingKeys.value = listOf("a", "b")
        try {
            CacheUpdateTask("a", 29).invoke()
            assertEquals(mapOf("b" to 2), FeedCache.snapshot())
            assertEquals(listOf("b"), FeedCache.pendingKeys.value)
        } finally {
            FeedCache.restore(emptyMap<String, Any>())
            FeedCache.pendingKeys.value = emptyList()
        }
    }

    @Test
    fun zoomedMediaPansOnlyAsFarAsItsScaledEdges() {
        val size = mutableStateOf(IntSize(200, 100))
        // At scale 2 a 200 by 100 area may pan half of its extra size, (400 - 200) / 2 = 100
        // across and 50 down, so 150 and -80 are clamped to 100 and -50.
        assertEquals(100f to -50f, AppIcons.calculateBoundedOffset(size, mutableFloatStateOf(2f), 150f, -80f))
        assertEquals(30f to 10f, AppIcons.calculateBoundedOffset(size, mutableFloatStateOf(2f), 30f, 10f))
        // At scale 1 there is no extra size, so any pan is cut to zero.
        assertEquals(0f to 0f, AppIcons.calculateBoundedOffset(size, mutableFloatStateOf(1f), 30f, 10f))
    }

    @Test
    fun switchingTheLayoutKeepsTheAnchoredNotesPosition() {
        fun note(id: String) = FeedNote(id, "p", "", emptyList(), Date(1), 1)
        val threads = mutableStateOf(listOf(FeedThread("r1", listOf(FeedThreadEntry(note("n1"), 0))), FeedThread("r2", listOf(FeedThreadEntry(note("n2"), 0), FeedThreadEntry(note("n3"), 1)))))
        val notes = mutableStateOf(listOf("a", "b", "a", "c").map(::note))
        fun switch(to: FeedLayoutMode, from: FeedLayoutMode, threaded: Boolean, vararg anchor: String) =
            ActionInvoker(to, ScrollAnchor(anchor.toList()), mutableStateOf(from), mutableStateOf(threaded), threads, notes).invoke()
        // The unknown anchor x is passed over, and both the note n3 and its thread id r2 give 1.
        assertEquals(1, switch(EXPANDED, THREADED, true, "x", "n3"))
        assertEquals(1, switch(EXPANDED, THREADED, true, "r2"))
        // Going to threaded, c is found at index 3 of the notes, and a gives its first position,
        // 0, although it also appears at 2.
        assertEquals(3, switch(THREADED, EXPANDED, false, "x", "c"))
        assertEquals(0, switch(THREADED, EXPANDED, false, "a"))
        // The same mode, or a threaded flag that doesn't match the mode, keeps no anchor.
        assertEquals(null, switch(THREADED, THREADED, true, "n1"))
        assertEquals(null, switch(THREADED, EXPANDED, true, "n1"))
    }
}
