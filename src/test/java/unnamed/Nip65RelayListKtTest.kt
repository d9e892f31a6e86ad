/*
 * Exercises the relay-list helpers: parsing r tags into per-relay usages, merging a published
 * change set into the editing state, removing and restoring a relay, and recognizing the indexer
 * relay set and unusable URLs. The second test chains its steps, each working on the state the
 * previous one returned.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class Nip65RelayListKtTest {
    private val read = RelayUsage.READ
    private val write = RelayUsage.WRITE

    @Test
    fun readsReadAndWriteMarkersOfRelayTags() {
        // The two a.example tags merge under one key, lower-cased and without the trailing slash,
        // keeping the first tag's URL and gaining both usages. An unmarked r tag means read and
        // write, while the p tag and the bare r are skipped.
        val tags = arrayListOf(
            listOf("r", "wss://A.example/", "read"), listOf("r", "wss://a.example", "write"),
            listOf("r", "wss://b.example"), listOf("p", "wss://c.example"), listOf("r"),
        )
        assertEquals(
            linkedMapOf("wss://a.example" to Pair("wss://A.example/", setOf(read, write)), "wss://b.example" to Pair("wss://b.example", setOf(read, write))),
            Nip65RelayListKt.parseRelayTags(tags),
        )
        // The same tags flatten to one pair per relay and usage.
        assertEquals(
            setOf(Pair("wss://a.example", read), Pair("wss://a.example", write), Pair("wss://b.example", read), Pair("wss://b.example", write)),
            Nip65RelayListKt.toRelayEntries(tags),
        )
    }

    @Test
    fun appliesAPublishedListThenRemovesAndRestoresARelay() {
        val empty = ListsState(emptyList<String>(), emptyList<String>(), emptyList<String>(), emptyList<String>(), emptyList<String>())
        val start = empty.withList(read, arrayListOf("wss://old.example", "wss://keep.example"))
        // The trailing slash on the write entry is dropped when applied, and the third list fills
        // the DMS usage.
        val result = RelayChangeSet(listOf("wss://keep.example", "wss://new.example"), listOf("wss://new.example/"), listOf("wss://dm.example"))
        val state = Nip65RelayListKt.applyRelayChanges(start, result, listOf("wss://old.example", " "))

        // old is in no published list, so its usages stay as they were.
        assertEquals(listOf("wss://old.example", "wss://keep.example", "wss://new.example"), state.edited.listFor(read))
        assertEquals(listOf("wss://new.example"), state.edited.listFor(write))
        assertEquals(listOf("wss://dm.example"), state.edited.listFor(RelayUsage.DMS))
        // Relays from the change set come first as YOURS. old, named in the extra list, follows as
        // DEFAULTS, and the blank entry adds nothing.
        assertEquals(
            listOf("wss://keep.example" to RelaySource.YOURS, "wss://new.example" to RelaySource.YOURS, "wss://dm.example" to RelaySource.YOURS, "wss://old.example" to RelaySource.DEFAULTS),
            state.entries.map { it.key to it.section },
        )

        // Removing new takes it out of every usage list and records those usages in removed, which
        // restoring reads back.
        val removed = Nip65RelayListKt.withFetchedRelay(state, "wss://new.example")
        assertEquals(listOf("wss://old.example", "wss://keep.example"), removed.edited.listFor(read))
        assertEquals(emptyList<String>(), removed.edited.listFor(write))
        assertEquals(mapOf("wss://new.example" to setOf(read, write)), removed.removed)
        // There is one status per entry, in entries order, and only new, the second entry, is
        // flagged.
        assertEquals(listOf(false, true, false, false), Nip65RelayListKt.toRelayStatuses(removed).map { (it as RemovalRow).removed })
        assertEquals(3 + 1, Nip65RelayListKt.countPendingChanges(removed, "x"))
        // Removing a relay that is already removed returns the same instance, as a repeated
        // restore does below.
        assertSame(removed, Nip65RelayListKt.withFetchedRelay(removed, "wss://new.example"))

        val restored = Nip65RelayListKt.withRelayUsage(removed, "wss://new.example")
        assertEquals(emptyMap<String, Any>(), restored.removed)
        assertEquals(setOf(read, write), Nip65RelayListKt.readWriteModesFor(restored.edited, "wss://new.example"))
        assertSame(restored, Nip65RelayListKt.withRelayUsage(restored, "wss://new.example"))
    }

    @Test
    fun knowsTheIndexerSetAndRefusesUnusableUrls() {
        // Both indexer hosts must be present, matched regardless of case and trailing slash, while
        // extra relays don't matter. With the flag set, even the indexer list itself is not taken
        // as the default set.
        assertTrue(Nip65RelayListKt.isDefaultRelaySet(listOf("wss://user.kindpag.es/", "WSS://purplepag.es", "wss://x"), false))
        assertFalse(Nip65RelayListKt.isDefaultRelaySet(listOf("wss://purplepag.es"), false))
        assertFalse(Nip65RelayListKt.isDefaultRelaySet(Nip65RelayListKt.INDEXER_RELAYS, true))
        assertTrue(Nip65RelayListKt.hasSpecialChars("wss://nos.lol"))
        assertFalse(Nip65RelayListKt.hasSpecialChars("wss://nos lol"))
    }
}
