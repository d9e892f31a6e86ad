/*
 * Tests blocking rules for notes, alerts, quotes and conversations, plus how block lists are split
 * into sections and how unblocking edits a HavenConfig. All pubkey matching here ignores case.
 * Unblocking changes different lists depending on whether the active account is the owner.
 */
package com.jaldafen.data.model

import com.jaldafen.data.model.BlockedPeople.FocusedNote
import com.jaldafen.relay.HavenConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class BlockedPeopleTest {
    @Test
    fun blocksSectionsAndUnblocks() {
        val blocked = setOf("bad", "host")
        // Matching ignores case, so "BAD" is caught. The boolean chooses between a placeholder and
        // going back to the opened note.
        assertEquals(FocusedNote.SHOWN, BlockedPeople.focusedNote("ok", true, blocked))
        assertEquals(FocusedNote.PLACEHOLDER, BlockedPeople.focusedNote("BAD", true, blocked))
        assertEquals(FocusedNote.BACK_TO_OPENED, BlockedPeople.focusedNote("bad", false, blocked))
        assertFalse(BlockedPeople.mayAlert("ok", true, blocked))
        assertEquals(listOf("ok"), BlockedPeople.visibleNotes(listOf("ok", "Bad"), blocked) { it })
        val items = listOf("bad")
        // With nothing blocked, the same list instance comes back rather than a copy.
        assertSame(items, BlockedPeople.visibleConversations(items, emptySet()) { it })

        // Kind 30311 is hidden because a "p" tag names the blocked host, in any case. Kind 1 with
        // the same tags is still shown.
        val hostTags = listOf(listOf("d", "s"), listOf("p", "HOST", "", "Host"))
        assertFalse(BlockedPeople.showsQuote("ok", 30311, hostTags, blocked))
        assertTrue(BlockedPeople.showsQuote("ok", 1, hostTags, blocked))

        // Sections trim and dedupe ignoring case. "a" repeats the public "A", so the private
        // section keeps only "B".
        assertEquals(BlockedPeople.Sections(listOf("A"), listOf("B")), BlockedPeople.sections(listOf("A", "a"), listOf("a ", "B")))

        val owner = HavenConfig(ownerNpub = "o", blockedNpubs = listOf("x", "y"), privateBlockedNpubsPerAccount = mapOf("o" to listOf("x", "z")))
        // The private list's "x" already appears in the public list, so only "z" is private.
        assertEquals(BlockedPeople.Sections(listOf("x", "y"), listOf("z")), BlockedPeople.sections(owner))
        // When the owner is active, unblocking removes "x" from the shared list, the owner's
        // per-account list and the private list.
        val unblocked = BlockedPeople.unblock(owner, "x")
        assertEquals(listOf("y"), unblocked.blockedNpubs)
        assertEquals(mapOf("o" to listOf("y")), unblocked.blockedNpubsPerAccount)
        assertEquals(mapOf("o" to listOf("z")), unblocked.privateBlockedNpubsPerAccount)

        // When another account is active, only that account's list changes. The shared list stays
        // the same and the private map keeps its instance.
        val other = owner.copy(activeAccountNpub = "s", blockedNpubsPerAccount = mapOf("s" to listOf("x")))
        val fromOther = BlockedPeople.unblock(other, "x")
        assertEquals(listOf("x", "y"), fromOther.blockedNpubs)
        assertEquals(listOf<String>(), fromOther.blockedNpubsPerAccount["s"])
        assertSame(other.privateBlockedNpubsPerAccount, fromOther.privateBlockedNpubsPerAccount)
    }
}
