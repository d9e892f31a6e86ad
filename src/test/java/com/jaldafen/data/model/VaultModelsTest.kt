/*
 * Checks the vault's pure helpers: account chips and merged multi-account activity, syncing other
 * accounts, outside folds, page owners and follower merging, zap receipts, activity filters and
 * the page picked from view mode and scope. Account keys are compared lowercased throughout, and
 * the current account is passed in separately.
 */
package com.jaldafen.data.model

import com.jaldafen.data.model.VaultAccountChip.Account
import com.jaldafen.data.model.VaultAccountChip.All
import com.jaldafen.data.model.VaultActivity.Kind
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class VaultModelsTest {
    private fun act(id: String, kind: Kind, at: Long, vararg actors: String) = VaultActivity(id, kind, actors.toList(), at)
    private fun ev(id: String, at: Long) = VaultActivity.Event(id, "pk", 1, at, "", emptyList())

    @Test
    fun chipsPickFetchAndMerge() {
        val held = listOf("B", "a", "b", "")
        // Keys are lowercased, blanks and duplicates are dropped, the current "A" is left out, and
        // All leads.
        assertEquals(listOf(All, Account("a"), Account("b")), VaultAccountChips.chips(held, "A"))
        // Once the current account is removed, only one key is left, so no chips are shown.
        assertEquals(emptyList<VaultAccountChip>(), VaultAccountChips.chips(listOf("ab", "AB"), "ab"))
        assertEquals(Account("b"), VaultAccountChips.resolve(Account("b"), held, "A"))
        // c is not held, so the first other account, a, is chosen instead.
        assertEquals(Account("a"), VaultAccountChips.resolve(Account("c"), held, "A"))
        // All yields the held keys lowercased and deduplicated, in held order.
        assertEquals(listOf("b", "a"), VaultAccountChips.accounts(All, held))
        assertTrue(VaultAccountChips.needsRead(All, held, "a", emptySet()))
        // The current account a is excluded, so once b is in the last set no read is needed.
        assertFalse(VaultAccountChips.needsRead(All, held, "a", setOf("b")))

        val reply = act("r1", Kind.REPLY, 10, "x")
        // The account "B" is keyed as "b". r1 appears under both accounts and is merged into one
        // row.
        val merged = VaultAccountChips.merge(
            mapOf("B" to listOf(reply, act("l", Kind.REACTION, 20, "y")), "a" to listOf(reply, act("f", Kind.FOLLOW, 5, "z"))),
            order = listOf("a", "b"), cap = 2,
        )
        // Rows run newest first (l at 20, r1 at 10), and the cap of 2 drops f at 5. The merged row
        // is keyed by the first account in order.
        assertEquals(listOf("b:l", "a:r1"), merged.map { it.key })
        assertEquals(listOf("a", "b"), merged[1].accounts)
        assertFalse(VaultAccountChips.isOneEvent(act("zap-1", Kind.ZAP, 1)))
        assertTrue(VaultAccountChips.isOneEvent(act("e1", Kind.ZAP, 1)))
    }

    @Test
    fun syncsOtherAccountsAndFoldsFreshEvents() {
        // The duplicate relay is kept once, and a null or blank relay gives none.
        assertEquals(listOf("wss://w"), VaultOtherAccounts.localRelays("wss://w", "wss://w"))
        assertEquals(emptyList<String>(), VaultOtherAccounts.localRelays(null, ""))
        // Only the current account is removed, matched ignoring case, and the others keep their
        // case.
        assertEquals(listOf("B", "c"), VaultOtherAccounts.wanted(listOf("a", "B", "c"), "A"))
        assertEquals("", VaultOtherAccounts.sinceClause(emptyList(), 100))
        // since takes the newest created_at among the held events: 50 out of 50 and 20.
        assertEquals(""","since":50""", VaultOtherAccounts.sinceClause(listOf(ev("a", 50), ev("b", 20)), 100))

        val held = mapOf("a" to ev("a", 5))
        // Folding nothing returns the same map instance.
        assertSame(held, VaultOtherAccounts.fold(held, emptyList()))
        val folded = VaultOtherAccounts.fold(held, listOf(ev("b", 3), ev("c", 9), ev("a", 6)), cap = 2)
        // a's newer copy (6) replaces the older one (5). The cap of 2 then keeps the newest c and
        // a and drops b.
        assertEquals(mapOf("c" to ev("c", 9), "a" to ev("a", 6)), folded)
    }

    @Test
    fun foldsOutsideReactionsAndReposts() {
        val tail = listOf(act("1", Kind.REACTION, 1, "a", "b"), act("2", Kind.REPOST, 1, "c"), act("3", Kind.REPLY, 1, "d"))
        // Actors are summed: two on the reaction plus one on the repost. The reply is not counted.
        assertEquals(3, VaultOutsideFold.count(tail))
        assertEquals(1, VaultOutsideFold.count(tail, skipReactions = true))
        assertEquals("3 from outside your web", VaultOutsideFold.label(3))
    }

    @Test
    fun pageAccountsRowsAndFollowerMerge() {
        // All gives every held key lowercased, including the current one. A null chip gives only
        // the current account.
        assertEquals(listOf("a", "b"), VaultPageAccounts.owners(All, listOf("B", "a"), "A"))
        assertEquals(listOf("a"), VaultPageAccounts.owners(null, listOf("B", "a"), "A"))
        // x wins although Y is tagged first, so the accounts' order decides. The bare "p" tag is
        // ignored.
        assertEquals("x", VaultPageAccounts.rowAccount("Q", listOf(listOf("p", "Y"), listOf("p", "X"), listOf("p")), listOf("x", "y")))
        assertEquals(null, VaultPageAccounts.rowAccount("Q", listOf(listOf("e", "x")), listOf("x")))
        assertTrue(VaultPageAccounts.showsRowMenu("Q", null, listOf("a"), "me"))
        // The row's key matches a held account ignoring case, so no menu is shown.
        assertFalse(VaultPageAccounts.showsRowMenu("A", null, listOf("a"), "me"))

        fun entry(pk: String, following: Boolean, at: Long, outside: Boolean) = FollowerSnapshot.Entry(pk, following, at, 0, outside)
        val one = FollowerSnapshot(FollowerSnapshot.Counts(1, 2, 3, 4), listOf(entry("p", true, 10, true), entry("q", false, 1, true)))
        val two = FollowerSnapshot(FollowerSnapshot.Counts(10, 20, 30, 40), listOf(entry("p", false, 50, false)))
        val merged = VaultPageAccounts.mergeFollowers(listOf(one, two))!!
        assertEquals(FollowerSnapshot.Counts(11, 22, 33, 44), merged.counts)
        // Counts add field by field. For p, following is true if either snapshot says so, the time
        // 10 is the earlier one, and outside is true only if both say so.
        assertEquals(listOf(entry("p", true, 10, false), entry("q", false, 1, true)), merged.followers)
        assertSame(one, VaultPageAccounts.mergeFollowers(listOf(one)))
    }

    @Test
    fun foldsZapsReceived() {
        fun r(sender: String, sats: Long?, note: String?, at: Long) = VaultZapsReceived.Receipt(ParsedZapReceipt(sender, sats, note), at)
        val receipts = listOf(
            r("s1", 21, "n", 5), r("me", 1, "n", 9), r("muted", 1, "n", 9),
            r("s2", null, "n", 3), r("s1", 5, "other", 9), r("s1", 5, null, 9),
        )
        val result = VaultZapsReceived.build(receipts, setOf("n"), "me", isMuted = { it == "muted" })
        // Receipts from me and from the muted sender are dropped, and so are receipts for other
        // notes or for none. A null amount is kept as null.
        assertEquals(mapOf("n" to listOf("s1" to 21L, "s2" to null)), result.zappers)
        assertEquals(mapOf("n" to 5L), result.lastZapAt)
        // Counting the self receipt at 9 lifts the last zap time from 5 to 9.
        assertEquals(9L, VaultZapsReceived.build(receipts, setOf("n"), "me", excludeSelf = false).lastZapAt["n"])
    }

    @Test
    fun activityFilterLetsKindsThrough() {
        assertEquals(listOf(VaultActivityFilter.ALL, VaultActivityFilter.MENTIONS), VaultActivityFilter.getEntries())
        assertTrue(Kind.entries.all { VaultActivityFilter.ALL.includes(it) })
        assertEquals(setOf(Kind.REPLY, Kind.MENTION, Kind.QUOTE), Kind.entries.filter { VaultActivityFilter.MENTIONS.includes(it) }.toSet())
    }

    @Test
    fun switcherMenuLeavesLikesOutOnlyWhenHidden() {
        assertEquals(VaultMode.entries, VaultMode.menu(false))
        assertEquals(VaultMode.entries - VaultMode.LIKES, VaultMode.menu(true))
        assertEquals("Highlights", VaultMode.HIGHLIGHTS.displayName)
    }

    @Test
    fun thePageShownIsMediaThenTheViewModeThenTheNoteScope() {
        // The media flag wins over both other arguments. After it, a non-NOTES view mode decides,
        // and otherwise the note scope does.
        assertEquals(VaultMode.MEDIA, VaultMode.of(true, VaultViewMode.LIKES, VaultNoteScope.ARTICLES))
        assertEquals(VaultMode.LIKES, VaultMode.of(false, VaultViewMode.LIKES, VaultNoteScope.ARTICLES))
        assertEquals(VaultMode.BOOKMARKS, VaultMode.of(false, VaultViewMode.BOOKMARKS, VaultNoteScope.NOTES))
        assertEquals(VaultMode.ARTICLES, VaultMode.of(false, VaultViewMode.NOTES, VaultNoteScope.ARTICLES))
        assertEquals(VaultMode.HIGHLIGHTS, VaultMode.of(false, VaultViewMode.NOTES, VaultNoteScope.HIGHLIGHTS))
        assertEquals(VaultMode.NOTES, VaultMode.of(false, VaultViewMode.NOTES, VaultNoteScope.NOTES))
        // Each page's own view mode and scope lead back to it.
        for (mode in listOf(VaultMode.NOTES, VaultMode.ARTICLES, VaultMode.HIGHLIGHTS, VaultMode.LIKES, VaultMode.ZAPS, VaultMode.FOLLOWERS, VaultMode.BOOKMARKS)) {
            // A page with no scope is checked with NOTES as its scope.
            assertEquals(mode, VaultMode.of(false, mode.viewMode!!, mode.noteScope ?: VaultNoteScope.NOTES))
        }
    }
}
