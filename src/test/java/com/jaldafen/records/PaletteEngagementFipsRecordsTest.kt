/*
 * Round trips the blob index, emoji palette, engagement state and mesh records through the shared
 * serializer helpers. In each case an empty map or list, an empty string or a default enum value
 * is left out of the text and refilled on read. Nested records are written by their own
 * serializers, so their text matches what they write alone. Required keys are checked by expecting
 * MissingFieldException.
 */
package com.jaldafen.records

import com.jaldafen.data.local.`BlobNoteIndexStore$Entry` as Entry
import com.jaldafen.data.local.`BlobNoteIndexStore$Persisted` as Persisted
import com.jaldafen.data.local.`EmojiPalette$State` as PaletteState
import com.jaldafen.data.local.`EngagementTracker$InteractionState` as InteractionState
import com.jaldafen.data.local.`EngagementTracker$MyReaction` as MyReaction
import com.jaldafen.data.local.ReactionPick
import com.jaldafen.fips.DeviceRole
import com.jaldafen.fips.FipsDevice
import com.jaldafen.fips.FipsMeshSettings
import kotlinx.serialization.MissingFieldException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** Round trips of the records whose serializers came out of the grab-bags, and each header's rule. */
class PaletteEngagementFipsRecordsTest {

    @Test
    fun persistedIndexLeavesOutAnEmptyMapAndReadsItBack() {
        val ser = serializerOf(Persisted::class.java)
        // An empty entries map writes {}, and {} reads back as an empty map, so the key is
        // optional in both directions.
        assertEquals("{}", write(ser, Persisted(hashMapOf<Any, Any>())))
        assertEquals(Persisted(hashMapOf<Any, Any>()), read(ser, "{}"))
        val persisted = Persisted(hashMapOf<Any, Any>("ab" to Entry(5L, "note", null)))
        val json = write(ser, persisted)
        // The nested Entry drops its null field just as it does when written by itself.
        assertEquals("""{"entries":{"ab":{"noteId":"note","createdAt":5}}}""", json)
        assertEquals(persisted, read(ser, json))
    }

    @Test
    fun paletteStateSkipsEachEmptyFieldAndFillsItOnRead() {
        val ser = serializerOf(PaletteState::class.java)
        assertEquals("{}", write(ser, PaletteState()))
        assertEquals(PaletteState(), read(ser, "{}"))
        // The empty second list is left out, while the slots list and the counts map with a Long
        // value are kept.
        val state = PaletteState(listOf(ReactionPick("🔥", null, null, null)), emptyList<Any>(), mapOf("🔥" to 3L))
        val json = write(ser, state)
        // Keys follow field order: slots, then counts, with the empty middle field absent.
        assertEquals("""{"slots":[{"content":"🔥"}],"counts":{"🔥":3}}""", json)
        assertEquals(state, read(ser, json))
    }

    @Test
    fun interactionStateNeedsLikedAndZappedAndDefaultsTheRest() {
        val ser = serializerOf(InteractionState::class.java)
        val state = InteractionState(setOf("e1"), mapOf("e2" to 21), mapOf("e3" to MyReaction("+", "r1")), emptySet<Any>())
        val json = write(ser, state)
        // The empty fourth set is not written, and the nested reaction keeps both content and
        // eventId.
        assertEquals("""{"likedEventIds":["e1"],"zappedEventIds":{"e2":21},"myReactions":{"e3":{"content":"+","eventId":"r1"}}}""", json)
        assertEquals(state, read(ser, json))
        // myReactions and the fourth set default to empty when absent.
        assertEquals(InteractionState(emptySet<Any>(), emptyMap<Any, Any>(), emptyMap<Any, Any>(), emptySet<Any>()),
            read(ser, """{"likedEventIds":[],"zappedEventIds":{}}"""))
        // zappedEventIds is required, even as an empty map.
        assertThrows(MissingFieldException::class.java) { read(ser, """{"likedEventIds":[]}""") }
    }

    @Test
    fun fipsDeviceNeedsNpubAndWritesRolesByTheirSerialNames() {
        val ser = serializerOf(FipsDevice::class.java)
        // The two empty trailing strings are skipped; name and last_seen are written because they
        // are not empty or zero.
        val vault = FipsDevice("npub1v", DeviceRole.HOME_VAULT, "Vault", 7L, "", "")
        val json = write(ser, vault)
        // The role enum is written by its serial name, here home_vault, rather than by its Kotlin
        // constant name.
        assertEquals("""{"npub":"npub1v","role":"home_vault","name":"Vault","last_seen":7}""", json)
        assertEquals(vault, read(ser, json))
        // A phone is the default role, so it is left out and comes back on read.
        assertEquals("""{"npub":"npub1p"}""", write(ser, FipsDevice("npub1p", DeviceRole.PHONE, "", 0L, "", "")))
        assertEquals(FipsDevice("npub1p", DeviceRole.PHONE, "", 0L, "", ""), read(ser, """{"npub":"npub1p"}"""))
        // npub is required; a role alone does not decode.
        assertThrows(MissingFieldException::class.java) { read(ser, """{"role":"mac"}""") }
    }

    @Test
    fun meshSettingsSkipPublicDefaultsAndKeepDevices() {
        val ser = serializerOf(FipsMeshSettings::class.java)
        assertEquals("{}", write(ser, FipsMeshSettings()))
        assertEquals(FipsMeshSettings(), read(ser, "{}"))
        // The final "public" equals the default, so it is left out, while photos_go_to and
        // finder_relays are written.
        val settings = FipsMeshSettings(listOf(FipsDevice("npub1m", DeviceRole.MAC, "", 0L, "", "")), "home_vault", listOf("wss://r"), "public")
        val json = write(ser, settings)
        // The nested device has the non-default role mac, so the role is written for it.
        assertEquals("""{"devices":[{"npub":"npub1m","role":"mac"}],"photos_go_to":"home_vault","finder_relays":["wss://r"]}""", json)
        assertEquals(settings, read(ser, json))
    }
}
