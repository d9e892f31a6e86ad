/*
 * Checks polls: reading one from a kind 1068 note's option, polltype and endsAt tags, its one-line
 * summary, validating a draft into tags, and filtering by closed state.
 */
package com.jaldafen.data.model

import com.jaldafen.data.model.NIP88Poll.PollType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PollModelsTest {
    private val optionTags = listOf(listOf("option", "o1", "Yes"), listOf("option", "o2", "No"))

    @Test
    fun pollIsReadFromANoteAndSummarisedInOneLine() {
        val tags = optionTags + listOf(listOf("polltype", "multiplechoice"), listOf("endsAt", "100"))
        val note = FeedNote.fromEvent("p1", "pk", " Lunch? ", tags, 0, 1068)
        val poll = NIP88PollKt.getPoll(note)!!
        assertEquals(listOf("Yes", "No"), poll.options.map { it.label })
        assertEquals(PollType.MULTIPLE, poll.type)
        // The question is trimmed in the summary.
        assertEquals("Poll: Lunch?", NIP88PollKt.getPollSummary(note))
        // Without a question the options stand in for it.
        assertEquals("Poll: Yes / No", NIP88PollKt.getPollSummary(note.copy(content = "")))
        // A note of another kind has no summary.
        assertNull(NIP88PollKt.getPollSummary(note.copy(kind = 1)))
    }

    @Test
    fun draftIsValidatedAndReducedToPollTags() {
        // Blank options are skipped and the rest trimmed.
        val draft = PollDraft(" Lunch? ", listOf(" Pizza", "", "Soup "), PollType.MULTIPLE, endsAt = 200)
        assertTrue(draft.isComplete(now = 100))
        // endsAt equal to now counts as passed, so the draft is incomplete.
        assertFalse(draft.isComplete(now = 200))
        // Options equal after trimming and ignoring case are duplicates.
        assertFalse(draft.copy(options = listOf("Yes", " yes")).isComplete(now = 100))
        assertFalse(draft.copy(question = "  ").isComplete(now = 100))

        // The supplier repeats x, so Soup must draw again until the fresh id y comes up.
        val ids = ArrayDeque(listOf("x", "x", "y"))
        // Relays keep only wss URLs, trimmed, and drop a case-insensitive repeat; the first
        // spelling wins.
        val tags = draft.tags(listOf("wss://A", "wss://a", "https://x", " wss://b "), nextId = { ids.removeFirst() })
        assertEquals(
            listOf(
                listOf("option", "x", "Pizza"), listOf("option", "y", "Soup"),
                listOf("relay", "wss://A"), listOf("relay", "wss://b"),
                listOf("polltype", "multiplechoice"), listOf("endsAt", "200"),
            ),
            tags,
        )
    }

    @Test
    fun statusFilterSplitsPollsByClosedState() {
        // At now equal to endsAt the poll is closed; ALL admits it either way.
        val poll = NIP88Poll.Poll.from("p", "pk", 1068, "Q", optionTags + listOf(listOf("endsAt", "100")))!!
        assertTrue(PollStatusFilter.OPEN.admits(poll, now = 99))
        assertFalse(PollStatusFilter.CLOSED.admits(poll, now = 99))
        assertTrue(PollStatusFilter.CLOSED.admits(poll, now = 100))
        assertFalse(PollStatusFilter.OPEN.admits(poll, now = 100))
        assertTrue(PollStatusFilter.ALL.admits(poll, now = 100))
    }
}
