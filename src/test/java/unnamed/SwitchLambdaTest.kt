/*
 * Covers four SwitchLambda forms, picked by the constructor arguments: the back action, the shown
 * ids, the quoted-note mark, and the jump to a note. Each test builds the lambda over its captured
 * states and checks what invoke returns or changes.
 */
package unnamed

import android.os.SystemClock
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.FeedThread
import com.jaldafen.data.model.FeedThreadEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class SwitchLambdaTest {
    /**
     * A note with a fixed 64-character author and a zero date, so only the id varies.
     */
    private fun note(id: String) = FeedNote(id, "a".repeat(64), "text", emptyList(), Date(0), 1)

    @Test
    fun backWhileSelectingEndsTheSelectionElseRunsTheAction() {
        var ran = 0
        val selecting = mutableStateOf(true)
        val selected = mutableStateListOf("x", "y")
        // The first invoke, with selection on, turns it off and clears the selected ids without
        // running the action; the second, with selection off, runs the action once.
        val action = SwitchLambda({ ran++; Unit }, selecting, selected)
        action.invoke()
        assertEquals(false, selecting.value)
        assertTrue(selected.isEmpty())
        assertEquals(0, ran)
        action.invoke()
        assertEquals(1, ran)
    }

    @Test
    fun theShownIdsAreThreadRootsInThreadModeElseNoteIdsInOrder() {
        val threadMode = mutableStateOf(true)
        // Thread roots r2 then r1, whose entry notes c and d must not appear in the result.
        val threads = mutableStateOf(listOf(FeedThread("r2", listOf(FeedThreadEntry(note("c"), 1))), FeedThread("r1", listOf(FeedThreadEntry(note("d"), 0)))))
        val notes = mutableStateOf(listOf(note("n2"), note("n1")))
        // Ids come back in the order given, not sorted.
        val ids = SwitchLambda(threadMode as Any, threads as Any, notes as Any, 25)
        assertEquals(listOf("r2", "r1"), ids.invoke())
        threadMode.value = false
        assertEquals(listOf("n2", "n1"), ids.invoke())
    }

    @Test
    fun aQuotedNoteIsMarkedOnlyWithAnOwnerAndItsIdInTheSet() {
        val marked = mutableStateOf(setOf("n1"))
        // A note is marked only when the owner is non-null and its id is in the set: n1 is marked,
        // n2 is not in the set, and a null owner marks nothing.
        assertEquals(true, SwitchLambda("me" as Any, marked as Any, note("n1") as Any, 18).invoke())
        assertEquals(false, SwitchLambda("me" as Any, marked as Any, note("n2") as Any, 18).invoke())
        assertEquals(false, SwitchLambda(null as Any?, marked as Any, note("n1") as Any, 18).invoke())
    }

    @Test
    fun jumpingToAShownNoteHighlightsItFor600MsAndAlwaysOpensIt() {
        val opened = mutableListOf<String>()
        val open = { id: String -> opened += id; Unit }
        // Only n1 has a recorded offset, and the current offset of 12 becomes the animation's
        // start.
        val highlight = Highlight().apply { offsets["n1"] = 40f; currentOffset = 12f }
        // n2 has no offset, so nothing is highlighted, but the note still opens.
        SwitchLambda(open as Any, highlight as Any, note("n2") as Any, 27).invoke()
        assertNull(highlight.targetId)
        assertFalse(highlight.animating)
        SwitchLambda(open as Any, highlight as Any, note("n1") as Any, 27).invoke()
        assertEquals("n1", highlight.targetId)
        assertEquals(12f, highlight.startOffset)
        // The end time is 600 ms past uptime, and Robolectric's clock does not move between these
        // calls, so the value matches exactly.
        assertEquals(SystemClock.uptimeMillis() + 600, highlight.endTime)
        assertTrue(highlight.animating)
        // With no highlight state at all, the note still opens.
        SwitchLambda(open as Any, null as Any?, note("n3") as Any, 27).invoke()
        assertEquals(listOf("n2", "n1", "n3"), opened)
    }
}
