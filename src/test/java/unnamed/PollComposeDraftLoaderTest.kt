/*
 * Checks PollComposeDraftLoader, which opens a saved poll draft into the composer's state holders.
 * A Keeper records each ComposerCallbacks call in order. The loader is built around a current poll
 * draft with the id current, plus separate mutable states for the text, options, multiple choice,
 * closing option and custom end.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import com.jaldafen.ui.screens.ComposerDraft
import kotlinx.coroutines.CoroutineScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PollComposeDraftLoaderTest {
    private class Keeper : ComposerCallbacks {
        val calls = mutableListOf<String>()
        override fun discardDraft() { calls += "discard" }
        override fun saveDraft(draft: ComposerDraft, scope: CoroutineScope?) { calls += "save:" + draft.id }
        override fun markOpened(draft: ComposerDraft) { calls += "open:" + draft.id }
    }

    /**
     * Builds a poll draft where only the id, the options, the closing name and the custom end
     * vary; the question Tea? and multiple choice true stay fixed.
     */
    private fun poll(id: String, options: List<String>, closing: String?, customEnd: Long?) =
        ComposerDraft(DraftKind.POLL, id, 0L, "", "", "", false, null, "", "", "", "", "", "", "Tea?", options, true, closing, customEnd)

    private val text = mutableStateOf("")
    private val options = mutableStateOf<List<String>>(emptyList())
    private val multiple = mutableStateOf(false)
    private val closing = mutableStateOf(PollCloseOption.NEVER)
    private val end = mutableStateOf(0L)

    private fun loader(keeper: ComposerCallbacks?) =
        PollComposeDraftLoader(keeper, poll("current", listOf("a", "b"), null, null), text, options, multiple, closing, end)

    @Test
    fun openingADraftSavesTheCurrentOneAndFillsTheComposer() {
        val keeper = Keeper()
        loader(keeper).invoke(poll("saved", listOf("Yes"), "CUSTOM", 1_900_000_000L))
        // The current draft is saved before the opened one is marked, in that order.
        assertEquals(listOf("save:current", "open:saved"), keeper.calls)
        assertEquals("Tea?", text.value)
        // The single option Yes comes back with an empty entry added after it.
        assertEquals(listOf("Yes", ""), options.value)
        assertEquals(true, multiple.value)
        assertEquals(PollCloseOption.CUSTOM, closing.value)
        assertEquals(1_900_000_000L, end.value)
    }

    @Test
    fun optionsAreCappedAnUnknownClosingFallsBackToOneDayAndNoKeeperDoesNothing() {
        val before = System.currentTimeMillis() / 1000L
        // Twelve options go in, and FORTNIGHT is not a PollCloseOption name.
        loader(Keeper()).invoke(poll("saved", (1..12).map { "o$it" }, "FORTNIGHT", null))
        assertEquals((1..10).map { "o$it" }, options.value)
        assertEquals(PollCloseOption.ONE_DAY, closing.value)
        // The fallback end is one day (86400 s) from now in epoch seconds, so it is bounded by
        // clock readings taken before and after the call.
        assertTrue(end.value in before + 86400L..System.currentTimeMillis() / 1000L + 86400L)

        text.value = "kept"
        // With no keeper the load changes nothing, so the text set just before stays.
        loader(null).invoke(poll("other", listOf("x", "y"), "NEVER", null))
        assertEquals("kept", text.value)
    }
}
