/*
 * Checks how ListMerger turns list versions into merge rows and a restore summary. The tests open
 * versions with resolveEntry, feed the current, later and erased versions to diffEntries, and
 * check each row's status, source ids, date and tick. They also check how relay links are
 * normalised into entry keys and how summarize counts a table. The last test opens a mute list
 * with a private part under several sign-in strategies and checks each one's reason, lock and
 * private flags.
 */
package unnamed

import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Keeping and restoring old versions of your lists: ListMerger opens each kept version, merges the
 * current list with its later and erased versions into rows (current, back, removed, lost, unsure)
 * and counts what a restore would do.
 */
@RunWith(RobolectricTestRunner::class)
class ListMergerTest {
    /**
     * One fixed 64-character owner, shared by every version built with version().
     */
    private val owner = "f".repeat(64)

    /**
     * Each entry string becomes a two-element "p" tag, so version("x", 10000, 5, "a", "b") yields
     * tags [["p","a"],["p","b"]] with empty content.
     */
    private fun version(id: String, kind: Int, at: Long, vararg entries: String, content: String = "") =
        ListEvent(id, kind, owner, content, at, entries.map { listOf("p", it) })

    /**
     * Opens the event with NoopMergeStrategy and copies its entries into a LinkedHashMap, which
     * keeps their order. The reason and locked flag come from the caller rather than from the
     * resolve, so a test can mark a version as unopenable.
     */
    private fun opened(event: ListEvent, reason: String = "", locked: Boolean = false): OpenedState = runBlocking {
        val state = ListMerger.resolveEntry(event, NoopMergeStrategy)
        OpenedState(event, LinkedHashMap(state.entries), reason, locked)
    }

    /**
     * Entry keys are the tag name, a NUL character, then the value, so key("a") is "p", NUL, "a".
     */
    private fun key(value: String) = "p\u0000$value"

    /**
     * Indexes the rows by key; associateBy keeps the rows' order, which the key-order assertion
     * below relies on.
     */
    private fun rows(current: OpenedState?, later: List<OpenedState>, erased: List<OpenedState>, approved: Set<String> = emptySet()) =
        ListMerger.diffEntries(current, ArrayList(later), erased, approved).associateBy { it.key }

    @Test
    fun currentAndLaterEntriesAreCurrentOrBack() {
        val current = opened(version("now", 10000, 300, "a"))
        val later = opened(version("later", 10000, 400, "a", "b"))
        // The current version is also passed among the later ones; its entry "a" is still listed
        // once, with both version ids in from.
        val table = rows(current, listOf(current, later), emptyList())
        assertEquals(listOf(key("a"), key("b")), table.keys.toList())
        assertEquals(ItemState.CURRENT, table.getValue(key("a")).status)
        assertEquals(listOf("now", "later"), table.getValue(key("a")).from)
        // Not in the current list, and no erased version is newer than one holding it: back.
        assertEquals(ItemState.BACK, table.getValue(key("b")).status)
    }

    @Test
    fun anEntryDroppedFromASmallCleanListWasRemoved() {
        // The erased versions are passed newest first: e0 at 200 has no entries and e1 at 100
        // holds x.
        val erasedNewer = opened(version("e0", 10000, 200))
        val erasedOlder = opened(version("e1", 10000, 100, "x"))
        val later = opened(version("l", 10000, 50, "x"))
        // With no current version, x is known only from a later version and the older erased one.
        val row = rows(null, listOf(later), listOf(erasedOlder, erasedNewer)).getValue(key("x"))
        assertEquals(ItemState.REMOVED, row.status)
        // Dated by the erased version that dropped it.
        assertEquals(200L, row.at)
        assertTrue(row.ticked)
    }

    @Test
    fun aFlaggedVersionMakesItUnsureAndAWholesaleDropMakesItLost() {
        // Twelve keys, k1 to k12, make the older erased version large enough for the
        // wholesale-drop rule.
        val many = (1..12).map { "k$it" }.toTypedArray()
        // The newer erased version could not be opened: whether the entry was removed can't be told.
        val flagged = rows(
            null, listOf(opened(version("l", 10000, 50, "k1"))),
            listOf(opened(version("e0", 10000, 200), reason = "couldn't open"), opened(version("e1", 10000, 100, *many))),
        ).getValue(key("k1"))
        assertEquals(ItemState.UNSURE, flagged.status)
        assertFalse(flagged.ticked)

        // A clean version of 12 entries followed by one keeping fewer than half of them: the list was lost, not edited.
        val lost = rows(
            null, listOf(opened(version("l", 10000, 50, "k3"))),
            listOf(opened(version("e0", 10000, 200, "k1", "k2")), opened(version("e1", 10000, 100, *many))),
        ).getValue(key("k3"))
        assertEquals(ItemState.LOST, lost.status)
        assertEquals(200L, lost.at)
    }

    @Test
    fun relayListsCompareLinksByNormalisedUrl() {
        // Both relay links differ only in host case, an explicit port 443 and doubled or trailing
        // slashes, and the title tag is not an entry.
        val relays = ListEvent("r", 10050, owner, "", 1, listOf(
            listOf("relay", "wss://Relay.Example.com:443//inbox//"),
            listOf("relay", "wss://relay.example.com/inbox"),
            listOf("title", "my relays"),
        ))
        val state = runBlocking { ListMerger.resolveEntry(relays, NoopMergeStrategy) }
        // The two links collapse into one lower-cased key without the port or extra slashes, and
        // the title tag produces no entry.
        assertEquals(listOf("relay\u0000wss://relay.example.com/inbox"), state.entries.keys.toList())
    }

    @Test
    fun summaryCountsWhatARestoreDoes() {
        // Builds rows directly with a chosen status and tick, bypassing diffEntries; tag defaults
        // to "p".
        fun row(key: String, status: ItemState, ticked: Boolean, tag: String = "p") =
            TableRow(key, listOf(tag, key), false, status, 0, ticked, emptyList<String>())
        val table = listOf(
            row("a", ItemState.CURRENT, true),
            row("b", ItemState.BACK, true),
            row("w", ItemState.LOST, true, "word"),
            row("c", ItemState.CURRENT, false),
            row("d", ItemState.REMOVED, false),
            row("e", ItemState.UNSURE, false),
            row("f", ItemState.UNSURE, false),
        )
        val summary = ListMerger.summarize(10000, table)
        // The expected counts are fixed for this seven-row table under kind 10000, which findKind
        // labels Mutes.
        assertEquals(ListSummary(3, 2, 1, 1, 2, RemuteCounts(1, 1, 0, 0)), summary)
        // Only mute lists count re-mutes.
        assertEquals(RemuteCounts(0, 0, 0, 0), ListMerger.summarize(3, table).mutes)
    }

    @Test
    fun wordingHelpers() {
        assertEquals("entry", ListMerger.pluralize(1, "entry"))
        assertEquals("entries", ListMerger.pluralize(2, "entry"))
        assertEquals("relays", ListMerger.pluralize(0, "relay"))
        assertNull(ListMerger.parseTagLists("{\"p\":1}"))
        // A top-level JSON object gives null. In an array, the non-array element "x" is dropped
        // and the number 1 comes back as the string "1".
        assertEquals(listOf(listOf("p", "a", "1")), ListMerger.parseTagLists("[[\"p\",\"a\",1],\"x\"]"))
        assertEquals("Mutes", ListMerger.findKind(10000)?.label)
    }

    @Test
    fun privateEntriesAreOpenedOnlyWhereTheSignInCan() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // The generated key pair is split at the colon into its two parts, which the config and
        // the list event use below.
        val keys = HavenBridge.generateKeyPair()!!.split(":").let { it[0] to it[1] }
        val (config, hub) = walletTestServices(app)
        try {
            config.publishConfig(HavenConfig(ownerNpub = keys.second, ownerHexKey = keys.first))
            val hidden = "b".repeat(64)
            // Seals a list holding one hidden "p" entry, so the event carries one public tag and
            // one private entry in its content.
            val sealed = MuteListManager.encrypt(hub, keys.second, """[["p","$hidden"]]""", false) as String
            val mutes = ListEvent("m", 10000, keys.first, sealed, 10, listOf(listOf("p", "a".repeat(64))))

            val repository = ListBackupRepository(app, config, hub, walletTestFeed(app, config, hub))
            // A signer session built on this account's checker can open the content, so the reason
            // stays empty and each entry keeps its public or private origin.
            val opened = ListMerger.resolveEntry(mutes, SignerSession2(MuteListChecker(1, repository, keys.second)))
            assertEquals("", opened.reason)
            assertEquals(false, opened.entries.getValue(key("a".repeat(64))).isPrivate)
            assertEquals(true, opened.entries.getValue(key(hidden)).isPrivate)

            // A sign-in that can't decrypt says so; one that isn't asked keeps the version locked.
            assertEquals("this sign-in can't open private entries", ListMerger.resolveEntry(mutes, UnsupportedMergeStrategy).reason)
            assertTrue(ListMerger.resolveEntry(mutes, NoopMergeStrategy).locked)
            // Content that is no key's: the private part couldn't be opened.
            val foreign = mutes.copy(content = "x?iv=y")
            assertTrue(ListMerger.resolveEntry(foreign, SignerSession2(MuteListChecker(1, repository, "c".repeat(64)))).reason
                .startsWith("its private part couldn't be opened"))
        } finally {
            // Cancels the hub's scope so its coroutines stop when the test ends.
            hub.scopeHolder.cancel()
        }
    }
}
