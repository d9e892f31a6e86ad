/*
 * Runs four BackgroundTaskContinuation bodies, each picked by a kind byte, through one helper and
 * checks their results. The bodies are a blob-to-note index built from URLs in notes, a filter
 * over signed dashboard events, a quote check against a note map, and the normalizing of blocked
 * keys before their profiles are queued. The helper either calls a body with a given receiver
 * object or, when none is given, runs it on Dispatchers.IO. Both paths block inside runBlocking.
 */
package unnamed

import com.jaldafen.data.local.`BlobNoteIndexStore$Entry`
import com.jaldafen.data.model.DashboardEvent
import com.jaldafen.data.model.FeedNote
import com.jaldafen.relay.HavenBridge
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BackgroundTaskContinuationTest {
    @Suppress("UNCHECKED_CAST")
    private fun <T> run(subject: Any?, argument: Any?, kind: Int, scopeArg: Any? = null): T = runBlocking {
        val task = BackgroundTaskContinuation(subject, argument, null, kind.toByte())
        if (scopeArg != null) (task as suspend Any?.() -> T).invoke(scopeArg)
        else withContext(Dispatchers.IO, task as suspend CoroutineScope.() -> T)
    }

    /**
     * The author is "p" plus the note id, for example n2 becomes pn2, which is how the expected
     * index entries name their authors.
     */
    private fun note(id: String, at: Long, content: String, kind: Int = 1) = FeedNote(id, "p$id", content, emptyList(), Date(at), kind)

    @Test
    fun eachBlobBelongsToItsOldestNoteWithTiesToTheSmallerId() {
        val h1 = "a".repeat(64)
        val h2 = "b".repeat(64)
        // h1 appears in n3 (uppercase, with a query) and in n2 (with a fragment). h2 appears in n2
        // and in n1 on another host, both at time 2000. n0's file name is not a 64-hex hash.
        val notes = arrayListOf(
            note("n3", 3000, "https://cdn.example/${h1.uppercase()}.jpg?size=2"),
            note("n2", 2000, "https://cdn.example/$h1.png#x https://cdn.example/$h2.jpg"),
            note("n1", 2000, "https://other.example/$h2.jpg"),
            note("n0", 1000, "https://cdn.example/plain.jpg"),
        )
        val index: Map<String, `BlobNoteIndexStore$Entry`> = run(DatabaseHolder(RuntimeEnvironment.getApplication()), notes, 7)
        // h1 goes to n2, the older of n2 and n3. h2 is tied at 2000 between n1 and n2 and goes to
        // n1 because "n1" < "n2".
        assertEquals(mapOf(h1 to `BlobNoteIndexStore$Entry`(2000, "n2", "pn2"), h2 to `BlobNoteIndexStore$Entry`(2000, "n1", "pn1")), index)
    }

    @Test
    fun dashboardKeepsCompleteVerifiedEventsInOrder() {
        // The key pair comes back as one string, secret then public key, split at ":".
        val (secret, pubkey) = HavenBridge.generateKeyPair()!!.split(":")
        fun signed(content: String, at: Long): JsonObject = Json.parseToJsonElement(
            HavenBridge.mineAndSignEvent(EventBuilder.serializeEvent(pubkey, content, 1, at, EventBuilder.buildTags(1, listOf(listOf("t", "x")))), secret, 0, 1)!!,
        ).jsonObject
        // Returns a copy with the key removed when value is null, or set to the string form of
        // value otherwise.
        fun JsonObject.with(key: String, value: Any?) = JsonObject(toMutableMap().apply { if (value == null) remove(key) else put(key, JsonPrimitive(value.toString())) })
        val first = signed("one", 1000)
        val second = signed("two", 2000)
        // Only first and second are valid. The others lack a pubkey, have a fractional kind, have
        // a non-numeric created_at, or had their content changed after signing. The forged copy of
        // first comes before the real one.
        val events = listOf(
            second,
            signed("x", 1).with("pubkey", null),
            JsonObject(signed("y", 2).toMutableMap().apply { put("kind", JsonPrimitive(1.5)) }),
            JsonObject(signed("z", 3).toMutableMap().apply { put("created_at", JsonPrimitive("soon")) }),
            first.with("content", "forged"),
            first,
        )
        val parsed: List<DashboardEvent> = run(null, events, 29)
        // Valid events keep their input order, second then first, and the forged copy is dropped
        // while the genuine first survives.
        assertEquals(listOf("two", "one"), parsed.map { it.content })
        val kept = parsed[1]
        // The kept event's fields come through typed: kind as Int, created_at as Long, and the
        // first tag intact.
        assertEquals(listOf(first["id"].toString().trim('"'), pubkey, 1, 1000L, listOf("t", "x")), listOf(kept.id, kept.pubkey, kept.kind, kept.createdAt, kept.tags!![0]))
    }

    @Test
    fun aShownQuoteMustBeTheSameNonRepostNote() {
        val quoted = note("q", 1, "")
        // The note map reaches the body as its receiver through scopeArg.
        fun shown(map: Map<String, FeedNote>): Boolean = run(null, quoted, 13, map)
        assertEquals(true, shown(mapOf("q" to quoted)))
        assertEquals(false, shown(emptyMap()))
        assertEquals(false, shown(mapOf("q" to note("other", 1, ""))))
        // The quote is shown only when the map holds the same note under its id and that note is
        // not kind 6. A different note under "q", or a kind-6 note with the same id, is rejected.
        assertEquals(false, shown(mapOf("q" to note("q", 1, "", kind = 6))))
    }

    @Test
    fun blockedKeysAreNormalizedBeforeTheirProfilesAreQueued() {
        val (config, nostr) = walletTestServices(RuntimeEnvironment.getApplication())
        // A fetch already running, so the queue stays as it is filled.
        nostr.profileFetchJob = kotlinx.coroutines.Job()
        val hex = "ab".repeat(32)
        val other = "cd".repeat(32)
        val host = BlockSectionsHost(config, nostr, ToastManager())
        // Inputs: an npub for hex, a non-key string, an uppercase hex key and its lowercase twin.
        run<Any?>(host, listOf(HavenBridge.encodeNpub(hex)!!, "not a key", other.uppercase(), other), 8)
        // The npub is decoded to hex and the non-key is dropped. The uppercase key is lowercased
        // and merged with its twin, leaving two entries in input order.
        assertEquals(listOf(hex, other), nostr.profileQueue.toList())
    }
}
