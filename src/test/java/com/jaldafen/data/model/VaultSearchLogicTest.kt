/*
 * Checks the vault search helpers: mapping event kinds to result sections, matching hashtags,
 * resolving people from keys and names, and extracting links. It also steps through the query
 * state that decides whether typing clears, runs or keeps a search as results land.
 */
package com.jaldafen.data.model

import com.jaldafen.data.model.VaultSearchLogic.Link
import com.jaldafen.data.model.VaultSearchLogic.QueryState
import com.jaldafen.data.model.VaultSearchLogic.Section
import com.jaldafen.data.model.VaultSearchLogic.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class VaultSearchLogicTest {
    private val hex = "ab".repeat(32)
    /**
     * The decoder knows only one npub and returns its hex in upper case, so the helpers must
     * lowercase it.
     */
    private val decode: (String) -> String? = { if (it == "npub1abc") hex.uppercase() else null }

    @Test
    fun searchesTheVault() {
        assertEquals(listOf(Section.ARTICLES, Section.MEDIA, Section.NOTES), listOf(30023, 20, 1).map(VaultSearchLogic::section))
        assertFalse(6 in VaultSearchLogic.NOTE_KINDS)
        val notes = listOf("I love #RustLang and #go" to listOf(listOf("t", "Rusty"), listOf("t", "")))
        // Matching is by prefix and ignores case. Tags come from both the text and the t tags, the
        // empty tag is skipped, and #go does not match.
        assertEquals(setOf("rustlang", "rusty"), VaultSearchLogic.hashtags(notes, "#Rust").toSet())
        assertEquals(emptyList<String>(), VaultSearchLogic.hashtags(notes, " # "))

        // The "nostr:" prefix is stripped and the hex is lowercased.
        assertEquals(hex, VaultSearchLogic.pubkey("nostr:" + hex.uppercase(), decode))
        assertEquals(hex, VaultSearchLogic.keyOnlyPerson("NPUB1ABC", decode) { false })
        // Plain hex gives null here, while the upper-case npub is decoded.
        assertNull(VaultSearchLogic.keyOnlyPerson(hex, decode) { false })
        // Every query word must match one of the names, ignoring case, and a null name is skipped.
        assertTrue(VaultSearchLogic.keepsPerson("pk", listOf("Alice", null, "likes bob"), "alice BOB", decode))
        assertFalse(VaultSearchLogic.keepsPerson("pk", listOf("Alice"), hex, decode))

        // The trailing ")." and "," are trimmed, while the balanced parentheses stay. n2 repeats
        // an existing URL and adds nothing.
        val links = VaultSearchLogic.links(listOf("n1" to "see https://x.org/Foo_(bar)). and http://y.io,", "n2" to "https://x.org/Foo_(bar)"))
        assertEquals(listOf(Link("https://x.org/Foo_(bar)", "x.org/Foo_(bar)", "n1"), Link("http://y.io", "y.io", "n1")), links)

        val state = QueryState()
        // The trimmed query is one character long, so the search clears instead of running.
        assertEquals(QueryState.Next.Clear, state.typed(" a "))
        assertEquals(QueryState.Next.Run("ab"), state.typed(" ab "))
        assertTrue(state.started("ab"))
        state.typed("abc")
        // "ab" was overtaken by "abc", so its results do not land.
        assertFalse(state.landed("ab", Status.DONE))
        assertTrue(state.landed("abc", Status.CUT_SHORT))
        // A cut-short result makes the same query run again. Only a DONE result turns the next
        // identical query into Keep.
        assertEquals(QueryState.Next.Run("abc"), state.typed("abc"))
        assertTrue(state.landed("abc", Status.DONE))
        assertEquals(QueryState.Next.Keep, state.typed("abc"))
        assertEquals(Status.DONE, state.status)
    }
}
