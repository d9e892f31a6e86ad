/*
 * Drives a calendar-event publish end to end against a local WebSocket relay: a MockWebServer
 * captures each EVENT frame, the app config names it as the only blastr relay, and ActionCoroutine
 * kind 4 runs with the view model, the account lock and a form. With no stored key the action must
 * return a refusal message. After the generated key is stored, the test checks the kind and tags
 * of an all-day event and then a timed one. Credential preferences are swapped for a test file and
 * put back in tearDown.
 */
package unnamed

import com.jaldafen.data.model.PostingAccount
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** Publishing a NIP-52 calendar event: ActionCoroutine kind 4 builds it from the form, the view model's publisher signs and sends it. */
@RunWith(RobolectricTestRunner::class)
class ActionCoroutineTest {
    private val context = RuntimeEnvironment.getApplication()
    private val relay = MockWebServer()
    /**
     * Holds every EVENT frame the relay receives, in arrival order. sent() takes from the head, so
     * the checks read the publishes in the order they were made.
     */
    private val frames = LinkedBlockingQueue<String>()
    /**
     * Holds the preferences in use before the test; tearDown restores them so later tests see
     * their own store.
     */
    private val savedPrefs = CredentialStore2.prefs

    @After
    fun tearDown() {
        relay.shutdown()
        CredentialStore2.prefs = savedPrefs
    }

    /**
     * The three arguments fill ActionCoroutine's first three slots. The result is cast to a
     * suspend function and run to completion on a blocking coroutine, and the call returns what
     * the action returns, here a status string.
     */
    @Suppress("UNCHECKED_CAST")
    private fun run(vararg parts: Any?) = runBlocking {
        (ActionCoroutine(parts[0], parts[1], parts[2], null, 4) as suspend () -> Any?).invoke()
    }

    /** The next event the relay got, as (kind, tags). */
    private fun sent(): Pair<Int, List<List<String>>> {
        // Waits up to 10 seconds for a frame; a missing frame fails with a null-pointer error. A
        // frame is ["EVENT", event], so index 1 is the event object.
        val frame = Json.parseToJsonElement(frames.poll(10, TimeUnit.SECONDS)!!).jsonArray
        val event = frame[1].jsonObject
        // Signing adds a NIP-13 nonce tag, left out here.
        return event["kind"]!!.jsonPrimitive.int to event["tags"]!!.jsonArray.map { t -> t.jsonArray.map { it.jsonPrimitive.content } }.filter { it[0] != "nonce" }
    }

    @Test
    fun allDayAndTimedEventsGetTheirKindAndTags() {
        // Stored keys go to a test preferences file, so storeNsec below never writes to the app's
        // own store.
        CredentialStore2.prefs = context.getSharedPreferences("test_credentials", 0)
        relay.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            // Keeps only publish frames, so other frame text the client sends cannot shift the
            // queue that sent() reads.
            override fun onMessage(webSocket: WebSocket, text: String) { if (text.startsWith("[\"EVENT\"")) frames.add(text) }
        }))
        // Not on 127.0.0.1, which the hub keeps for the device relay and never publishes to.
        relay.start(InetAddress.getByName("127.0.0.2"), 0)
        val (config, nostr) = walletTestServices(context)
        // generateKeyPair returns the secret and the public key joined by a colon; splitting gives
        // both halves.
        val (secret, pubkey) = HavenBridge.generateKeyPair()!!.split(":")
        val npub = HavenBridge.encodeNpub(pubkey)!!
        // Makes the mock server the only blastr relay for this owner, so the publisher sends its
        // events there.
        config.publishConfig(HavenConfig(ownerNpub = npub, blastrRelays = listOf("ws://127.0.0.2:${relay.port}")))
        val calendar = CalendarViewModel(nostr)
        val lock = PostingAccount.Lock(npub, pubkey)
        val allDay = CalendarEventForm("Picnic", true, "2025-06-01", "", location = "Park", description = "bring food")

        // Before any key is stored the account cannot sign, so the action returns a message and
        // sends nothing.
        assertTrue((run(calendar, lock, allDay) as String).startsWith("No signing key available"))
        CredentialStore2.storeNsec(secret, pubkey)
        assertEquals("Event published", run(calendar, lock, allDay))
        val (kind, tags) = sent()
        assertEquals(31922, kind)
        // The first tag is the d identifier. Its value is not fixed, so only its name is checked,
        // and the remaining tags are compared after drop(1).
        assertEquals("d", tags[0][0])
        // The empty end date adds no end tag, and the description produces no tag at all.
        assertEquals(listOf(listOf("title", "Picnic"), listOf("start", "2025-06-01"), listOf("location", "Park"),
            listOf("alt", "Calendar event: Picnic")), tags.drop(1))

        val timed = CalendarEventForm("Call", false, startSeconds = 1700000000, endSeconds = 1700003600, timeZone = "Europe/Oslo", link = "https://x.io")
        assertEquals("Event published", run(calendar, lock, timed))
        val (kind2, tags2) = sent()
        assertEquals(31923, kind2)
        // Each publish gets a fresh d value, so the two events carry different identifiers.
        assertNotEquals(tags[0][1], tags2[0][1])
        // A timed event carries Unix seconds as strings. Its one time zone fills both start_tzid
        // and end_tzid, and the link becomes an r tag.
        assertEquals(listOf(listOf("title", "Call"), listOf("start", "1700000000"), listOf("end", "1700003600"),
            listOf("start_tzid", "Europe/Oslo"), listOf("end_tzid", "Europe/Oslo"), listOf("r", "https://x.io"),
            listOf("alt", "Calendar event: Call")), tags2.drop(1))
    }
}
