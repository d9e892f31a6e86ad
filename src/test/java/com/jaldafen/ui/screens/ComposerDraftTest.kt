/*
 * Covers ComposerDraft: its JSON round trip through serializerOf, write and read, which fields
 * count for isComplete, and preview. The writer leaves out every field that holds its default
 * value. Reading fills those fields back in, so a draft written and then read comes back equal.
 * The kind has no default, so input without it fails. The default for options depends on the kind:
 * a poll starts with two blank options and any other kind starts with none.
 */
package com.jaldafen.ui.screens

import com.jaldafen.records.read
import com.jaldafen.records.serializerOf
import com.jaldafen.records.write
import kotlinx.serialization.MissingFieldException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.DraftKind

class ComposerDraftTest {
    private val ser = serializerOf(ComposerDraft::class.java)

    /**
     * Sets every field by position. Only kind and a few text fields can be changed; id is always
     * "d1" and updatedAt is always 0.
     */
    private fun draft(
        kind: DraftKind, summary: String = "", body: String = "", ingredients: String = "",
        question: String = "", options: List<String> = emptyList(),
    ) = ComposerDraft(kind, "d1", 0L, "", summary, body, false, null, "", "", "", ingredients, "", "", question, options, false, null, null)

    @Test
    fun aDraftRoundTripsWithDefaultsLeftOutAndNeedsItsKind() {
        val poll = ComposerDraft(DraftKind.POLL, "d1", 7L, "", "", "", false, null, "", "", "", "", "", "", "Tea?", listOf("Yes", "No"), true, null, 99L)
        // Only the fields that differ from their defaults appear here, in declaration order, so
        // blank strings, false and null are left out.
        val text = """{"kind":"POLL","id":"d1","updatedAt":7,"question":"Tea?","options":["Yes","No"],"multipleChoice":true,"customEnd":99}"""
        assertEquals(text, write(ser, poll))
        assertEquals(poll, read(ser, text))
        // Without "kind" the read throws instead of falling back to some default kind.
        assertThrows(MissingFieldException::class.java) { read(ser, """{"id":"d1"}""") }
    }

    @Test
    fun optionsDefaultToTwoBlanksForAPollAndToNoneOtherwise() {
        // Every default bit set: what the form starts from, and what an input of only the kind reads as.
        val fresh = ComposerDraft(DraftKind.POLL, "x", 9L, "x", "x", "x", "x", "x", "x", "x", "x", "x", "x", "x", listOf("x"), true, "x", 5L, 0x7FFFE)
        assertEquals(listOf("", ""), fresh.options)
        assertEquals(fresh, read(ser, """{"kind":"POLL"}"""))
        assertEquals("""{"kind":"POLL"}""", write(ser, fresh))
        // The same two blanks are no default for a recipe, so they are written.
        val recipe = draft(DraftKind.RECIPE, options = listOf("", ""))
        // The id "d1" is written but updatedAt 0 is not, because 0 is the default and "d1" is not.
        assertEquals("""{"kind":"RECIPE","id":"d1","options":["",""]}""", write(ser, recipe))
        assertEquals(emptyList<String>(), (read(ser, """{"kind":"RECIPE"}""") as ComposerDraft).options)
    }

    @Test
    fun aDraftIsCompleteWithACoverOrAnyNonBlankFieldOfItsKind() {
        // An option of only spaces counts as blank, just like an empty one.
        val blankPoll = draft(DraftKind.POLL, options = listOf("", "  "))
        assertFalse(blankPoll.isComplete)
        assertTrue(draft(DraftKind.POLL, options = listOf("", "Yes")).isComplete)
        // The recipe fields count only for a recipe.
        assertFalse(draft(DraftKind.ARTICLE, ingredients = "flour").isComplete)
        assertTrue(draft(DraftKind.RECIPE, ingredients = "flour").isComplete)
        // The copy differs from the blank poll, which fails above, only in the values passed here.
        // That makes the completion come from those values, which the test name ties to a cover.
        assertTrue(ComposerDraft.`copy$default`(blankPoll, "d2", 8L, true, "image/png", 0).isComplete)
    }

    @Test
    fun thePreviewIsOneLineOfTheKindsTextCutAtAHundred() {
        // The body wins over the summary, its line breaks become spaces and the trailing newline
        // is dropped.
        assertEquals("Hello world", draft(DraftKind.ARTICLE, summary = "sum", body = "Hello\nworld\n").preview())
        assertEquals("sum", draft(DraftKind.ARTICLE, summary = "sum").preview())
        assertEquals("flour", draft(DraftKind.RECIPE, ingredients = "flour").preview())
        // The question is not shown. The empty option is dropped but the "  " option is kept, so
        // "Yes" + " · " + "  " + " · " + "No" gives the four spaces between the dots.
        assertEquals("Yes \u00b7    \u00b7 No", draft(DraftKind.POLL, question = "Tea?", options = listOf("Yes", "", "  ", "No")).preview())
        val long = draft(DraftKind.ARTICLE, body = "a".repeat(130)).preview()
        // 130 characters are cut to the first 100 and get a single ellipsis character.
        assertEquals("a".repeat(100) + "\u2026", long)
    }
}
