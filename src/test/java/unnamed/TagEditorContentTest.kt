/*
 * Checks the commit callback that TagEditorContent returns for a tag list and a text state.
 * Invoked with a no-op keyboard scope, it strips the field's spaces and leading hashes, appends
 * the tag only if it is new, and clears the field. Input with no tag left changes neither the list
 * nor the field.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The tag editor's commit of a typed tag (TagEditorContent 1 with UrlExtractor.extract). */
class TagEditorContentTest {
    /**
     * A keyboard scope whose default action does nothing, so the callback can be invoked outside a
     * text field.
     */
    private val keyboard = object : KeyboardActionScope {
        override fun defaultKeyboardAction(imeAction: androidx.compose.ui.text.input.ImeAction) {}
    }

    @Test
    fun typedTagIsAddedOnceAndTheFieldCleared() {
        val tags = mutableListOf<String>("nostr")
        val input = mutableStateOf("  #bitcoin ")
        val commit = TagEditorContent(tags, input, 1.toByte())
        commit.invoke(keyboard)
        assertEquals(listOf("nostr", "bitcoin"), tags)
        assertEquals("", input.value)

        input.value = "#nostr"
        commit.invoke(keyboard)
        assertEquals(listOf("nostr", "bitcoin"), tags)
        assertEquals("", input.value)
    }

    @Test
    fun blankInputKeepsListAndText() {
        val tags = mutableListOf<String>()
        val input = mutableStateOf(" # ")
        TagEditorContent(tags, input, 1.toByte()).invoke(keyboard)
        assertEquals(emptyList<String>(), tags)
        assertEquals(" # ", input.value)
        assertNull(UrlExtractor.extract("   "))
        assertEquals("art", UrlExtractor.extract("##art"))
    }
}
