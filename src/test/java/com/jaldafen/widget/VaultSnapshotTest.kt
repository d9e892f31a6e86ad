/*
 * Checks that VaultSnapshot survives write and read through its serializer. It also checks that a
 * default-valued snapshot writes as an empty object. Finally, it checks that FreshState and
 * InboxMentions compare by their fields.
 */
package com.jaldafen.widget

import com.jaldafen.records.read
import com.jaldafen.records.serializerOf
import com.jaldafen.records.write
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import unnamed.FollowingSet
import unnamed.MediaType

class VaultSnapshotTest {
    private val ser = serializerOf(VaultSnapshot::class.java)

    @Test
    fun theStoredSnapshotRoundTripsAndFillsAbsentFieldsWithDefaults() {
        // The test expects this value to write as {} and to equal what reading {} gives, so it
        // must be the snapshot whose fields all hold their defaults.
        val empty = VaultSnapshot(0, 0x30, emptyList<Any>())
        assertEquals("{}", write(ser, empty))
        assertEquals(empty, read(ser, "{}"))

        val note = VaultSnapshot.SnapshotNote("id1", "pk", "Ann", "hello", 10L, null)
        val tile = VaultSnapshot.MediaTile("h", "https://m/h", null, MediaType.GIF)
        val live = VaultSnapshot.LiveItem("30311:pk:d", "pk", "Ann", null, "Show", "pk", 20L, listOf(listOf("t", "x")))
        // Every top-level field holds a non-default value here, nested records and a list of tag
        // lists included, so the round trip passes through each nested serializer.
        val snapshot = VaultSnapshot(
            99L, VaultSnapshot.RelayStats(3, 1, true), listOf(note), "me", listOf(note), 2, listOf(tile),
            VaultSnapshot.ZapCount("me", 4, 86400L), VaultSnapshot.LiveNow("me", 5L, true, listOf(live)),
            VaultSnapshot.OnThisDay("me", 86400L, listOf(VaultSnapshot.DayNote(1, 30L, "old", "then"))),
        )
        val json = write(ser, snapshot)
        assertEquals(snapshot, read(ser, json))
        // Absent optional fields of a nested record come back as their defaults.
        assertEquals(tile, (read(ser, """{"media":[{"id":"h","url":"https://m/h","kind":"GIF"}]}""") as VaultSnapshot).media[0])
    }

    @Test
    fun widgetStatesCompareFieldWise() {
        val snapshot = VaultSnapshot(0, 0x30, emptyList<Any>())
        val a = FreshState(snapshot, "me", listOf("n"), FollowingSet(setOf("pk")))
        assertEquals(a, FreshState(snapshot, "me", listOf("n"), FollowingSet(setOf("pk"))))
        assertEquals(a.hashCode(), FreshState(snapshot, "me", listOf("n"), FollowingSet(setOf("pk"))).hashCode())
        // Only the FollowingSet's contents differ, so equality has to look inside it.
        assertNotEquals(a, FreshState(snapshot, "me", listOf("n"), FollowingSet(setOf("other"))))
        assertEquals(InboxMentions("me", listOf("n")), InboxMentions("me", listOf("n")))
        assertNotEquals(InboxMentions("me", listOf("n")), InboxMentions("you", listOf("n")))
    }
}
