/*
 * Checks that record types survive a JSON round trip through the shared serializerOf, write and
 * read helpers, which encode an instance and decode text back. Each test pins the exact encoded
 * string, so a renamed key, a changed field order or a change in what gets left out shows up as a
 * string mismatch. Decoding the same keys in another order must give an equal record. Null, zero,
 * false, empty and default fields are absent from the output and come back on read. Text that
 * lacks a required key must throw MissingFieldException.
 */
package com.jaldafen.records

import com.jaldafen.data.local.`BlobNoteIndexStore$Entry` as Entry
import com.jaldafen.data.local.`EngagementTracker$MyReaction` as MyReaction
import com.jaldafen.data.local.ReactionPick
import com.jaldafen.service.CustomEmoji
import com.jaldafen.fips.FipsCounters
import com.jaldafen.fips.FipsReading
import com.jaldafen.fips.`HomeVaultQueue$FileNoteDraft` as FileNoteDraft
import com.jaldafen.fips.`HomeVaultQueue$Item` as QueueItem
import com.jaldafen.relay.AccountBunkerConfig
import com.jaldafen.relay.JoinedGroupConfig
import com.jaldafen.relay.MacSyncStatus
import com.jaldafen.relay.PushPrefs
import kotlinx.serialization.MissingFieldException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** Round trips of the data.local, fips and relay records and the rule each header names. */
class LocalFipsRelayRecordsTest {

    @Test
    fun dataLocalRecordsNeedTheirKeysAndLeaveOutNulls() {
        // The constructor takes createdAt first, but the written text lists noteId before
        // createdAt, so the key order follows the serialized field order. The null third field is
        // omitted.
        val entry = Entry(5L, "note", null)
        assertEquals("""{"noteId":"note","createdAt":5}""", write(serializerOf(Entry::class.java), entry))
        assertEquals(entry, read(serializerOf(Entry::class.java), """{"createdAt":5,"noteId":"note"}"""))
        // A non-null third field is written and read back, so it is only left out when null.
        assertEquals(Entry(5L, "note", "pk"), read(serializerOf(Entry::class.java), write(serializerOf(Entry::class.java), Entry(5L, "note", "pk"))))
        // createdAt has no default, so text without it cannot be decoded.
        assertThrows(MissingFieldException::class.java) { read(serializerOf(Entry::class.java), """{"noteId":"note"}""") }

        // A null eventId is left out, leaving only content in the text.
        val reaction = MyReaction("+", null)
        assertEquals("""{"content":"+"}""", write(serializerOf(MyReaction::class.java), reaction))
        assertEquals(MyReaction("+", "ev"), read(serializerOf(MyReaction::class.java), """{"content":"+","eventId":"ev"}"""))
        // content is required, while eventId alone is not enough to decode.
        assertThrows(MissingFieldException::class.java) { read(serializerOf(MyReaction::class.java), """{"eventId":"ev"}""") }

        val pickSer = serializerOf(ReactionPick::class.java)
        // When all three trailing fields are null, nothing but content is written.
        assertEquals("""{"content":"🔥"}""", write(pickSer, ReactionPick("🔥", null, null, null)))
        // fromCustomEmoji builds a pick from shortcode, url and set address, and the next checks
        // show that the serializer and toCustomEmoji both give back equal values, so no field is
        // lost either way.
        val custom = ReactionPick.Companion.fromCustomEmoji(CustomEmoji("blob", "https://e/blob.png", "30030:pk:set"))
        assertEquals(custom, read(pickSer, write(pickSer, custom)))
        assertEquals(CustomEmoji("blob", "https://e/blob.png", "30030:pk:set"), custom.toCustomEmoji())
        // The duplicate key is the content, joined with the url when there is one.
        assertEquals(":blob:|https://e/blob.png", custom.key())
        // A pick with a url but no content cannot be read, so content is required.
        assertThrows(MissingFieldException::class.java) { read(pickSer, """{"url":"https://e"}""") }
    }

    @Test
    fun fipsRecordsSkipZerosAndNeedTheReadingFields() {
        val ser = serializerOf(FipsCounters::class.java)
        // A record of all-zero counters writes nothing.
        assertEquals("{}", write(ser, FipsCounters()))
        // Keys are snake case (served_rx, read_tx) and map to the camel-case properties; every
        // unlisted counter reads as zero.
        val counters = read(ser, """{"served_rx":7,"read_tx":9}""") as FipsCounters
        assertEquals(7L, counters.servedRx)
        assertEquals(9L, counters.readTx)
        assertEquals(counters, read(ser, write(ser, counters)))

        val reading = FipsReading(3, "npub1x", 4869)
        // Only npub and port appear in the text.
        assertEquals("""{"npub":"npub1x","port":4869}""", write(serializerOf(FipsReading::class.java), reading))
        assertEquals(reading, read(serializerOf(FipsReading::class.java), """{"port":4869,"npub":"npub1x"}"""))
        // port is required; npub alone does not decode.
        assertThrows(MissingFieldException::class.java) { read(serializerOf(FipsReading::class.java), """{"npub":"npub1x"}""") }
    }

    @Test
    fun homeVaultQueueRecordsKeepRequiredFieldsAndFillDefaults() {
        val draftSer = serializerOf(FileNoteDraft::class.java)
        val draft = FileNoteDraft("upload", "ab12", "image/png", 10L, listOf("https://s"), emptyList<String>(), emptyList<String>())
        val draftJson = write(draftSer, draft)
        // The two empty lists are left out, while action, sha256, mime, size and servers are
        // written in that order.
        assertEquals("""{"action":"upload","sha256":"ab12","mime":"image/png","size":10,"servers":["https://s"]}""", draftJson)
        assertEquals(draft, read(draftSer, draftJson))
        // Text that lacks mime and servers cannot be read into a draft.
        assertThrows(MissingFieldException::class.java) { read(draftSer, """{"action":"upload","sha256":"ab12","size":10}""") }

        val itemSer = serializerOf(QueueItem::class.java)
        // The nulls, zeros and false here are all skipped, so only key, type and the nested draft
        // are written.
        val item = QueueItem("k1", "file", null, null, 0L, 0, 0L, null, false, draft, 0)
        val itemJson = write(itemSer, item)
        // The nested draft is written exactly as it is on its own, so it goes through its own
        // serializer.
        assertEquals("""{"key":"k1","type":"file","fileNote":$draftJson}""", itemJson)
        assertEquals(item, read(itemSer, itemJson))
        // A key alone does not make an item: at least one of the other written fields is required.
        assertThrows(MissingFieldException::class.java) { read(itemSer, """{"key":"k1"}""") }
    }

    @Test
    fun relayRecordsSkipDefaultsAndFillThemOnRead() {
        val bunker = AccountBunkerConfig("bunker://x", "signer", "csk", "cpk")
        val bunkerJson = write(serializerOf(AccountBunkerConfig::class.java), bunker)
        // All four strings are written under their property names, including the capitalised
        // bunkerURI.
        assertEquals("""{"bunkerURI":"bunker://x","signerPubkey":"signer","clientSecretKey":"csk","clientPubkey":"cpk"}""", bunkerJson)
        assertEquals(bunker, read(serializerOf(AccountBunkerConfig::class.java), bunkerJson))

        val groupSer = serializerOf(JoinedGroupConfig::class.java)
        // A missing displayName reads as null, and the next line shows that null is not written
        // back.
        val group = read(groupSer, """{"relayURL":"wss://r","groupId":"g"}""") as JoinedGroupConfig
        assertEquals(null, group.displayName)
        assertEquals("""{"relayURL":"wss://r","groupId":"g"}""", write(groupSer, group))
        // groupId is required.
        assertThrows(MissingFieldException::class.java) { read(groupSer, """{"relayURL":"wss://r"}""") }

        val syncSer = serializerOf(MacSyncStatus::class.java)
        // started_at is snake case, and an absent error reads as null and stays absent when
        // written back.
        val sync = read(syncSer, """{"state":"running","posts":3,"started_at":100}""") as MacSyncStatus
        assertEquals(3, sync.posts)
        assertEquals(null, sync.error)
        assertEquals("""{"state":"running","posts":3,"started_at":100}""", write(syncSer, sync))

        // Every toggle defaults to on, except reactions and reposts.
        val prefs = read(serializerOf(PushPrefs::class.java), """{"zaps":false}""") as PushPrefs
        // Example: reading {"zaps":false} gives the defaults with only the fourth flag turned off.
        // The next two lines show that writing it emits just that key, and that the all-default
        // record writes {}.
        assertEquals(PushPrefs(true, true, true, false, false, false, true), prefs)
        assertEquals("""{"zaps":false}""", write(serializerOf(PushPrefs::class.java), prefs))
        assertEquals("{}", write(serializerOf(PushPrefs::class.java), PushPrefs(true, true, true, true, false, false, true)))
    }
}
