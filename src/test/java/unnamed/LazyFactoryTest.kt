/*
 * Covers LazyFactory's relay queries and counts, npub checks, device registration, device rows,
 * time labels and reaction summaries. One MockWebServer acts as several relays, told apart by
 * request path. Every frame a relay receives is recorded. Query and count tests use the shared
 * wallet test services and cancel their Nostr scope at the end.
 */
package unnamed

import com.jaldafen.fips.DeviceRole
import com.jaldafen.fips.FipsDevice
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Collections

/** LazyFactory: asking relays (queries and NIP-45 counts), device linking's rules (npub check, registering a device, rows and labels) and the reaction preview. */
@RunWith(RobolectricTestRunner::class)
class LazyFactoryTest {
    private val server = MockWebServer()
    /**
     * Websocket listener threads add to this list, so it is synchronized.
     */
    private val frames = Collections.synchronizedList(mutableListOf<String>())

    @After
    fun stop() = server.shutdown()

    /** A relay on loopback: each frame is kept and answered by [reply] on the same socket. */
    private fun relay(reply: (String, String, WebSocket) -> Unit) {
        // Every request is upgraded to a websocket, and the path is passed to reply so that one
        // server can answer as /a and /b.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) { frames.add(text); reply(request.path!!, text, webSocket) }
                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { webSocket.close(1000, null) }
            })
        }
    }

    /**
     * A signed kind-1 event with the given content, mined at difficulty 0 and parsed back into an
     * object.
     */
    private fun signed(secret: String, content: String) = Json.parseToJsonElement(HavenBridge.mineAndSignEvent(JsonObject(mapOf(
        "created_at" to JsonPrimitive(1700000000), "kind" to JsonPrimitive(1), "tags" to JsonArray(emptyList()), "content" to JsonPrimitive(content),
    )).toString(), secret, 0, 1)!!) as JsonObject

    @Test
    fun aQueryAsksEveryRelayAndKeepsEachEventOnce() = runBlocking {
        val (nostr, secret) = walletTestServices(RuntimeEnvironment.getApplication()).second to HavenBridge.generateKeyPair()!!.split(":")[0]
        val (e1, e2, e3) = listOf("one", "two", "three").map { signed(secret, it) }
        // The content is changed after signing, so the signature no longer matches. The query must
        // drop this event: neither "x" nor "changed" appears in the results.
        val forged = JsonObject(signed(secret, "x") + ("content" to JsonPrimitive("changed")))
        relay { path, text, socket ->
            val sub = Json.parseToJsonElement(text).jsonArray[1].jsonPrimitive.content
            // e2 comes from both relays, so deduplication across relays is what keeps it once.
            val events = if (path == "/a") listOf(e1, e2, forged) else listOf(e2, e3)
            for (e in events) socket.send("""["EVENT","$sub",$e]""")
            socket.send("""["EOSE","$sub"]""")
        }
        // relays[0] is passed twice; the frame count below shows it is asked only once.
        val relays = listOf(server.url("/a").toString().replace("http", "ws"), server.url("/b").toString().replace("http", "ws"))
        var answers = 0
        val seen = Collections.synchronizedList(mutableListOf<String>())
        // Asks with one kinds filter and a 10_000 timeout. The first callback runs once per
        // answering relay, and the second runs once per new event.
        val found = LazyFactory.queryRelays(nostr, relays + relays[0], listOf(mapOf("kinds" to listOf(1))), 10_000, { answers++ }, { seen.add((it as NostrEvent).content) })
        assertEquals(setOf("one", "two", "three"), found.map { (it as NostrEvent).content }.toSet())
        assertEquals(setOf("one", "two", "three"), seen.toSet())
        // Three events reach the per-event callback, so the duplicate e2 is not reported twice.
        assertEquals(3, seen.size)
        // Two callbacks, one per distinct relay.
        assertEquals(2, answers)
        assertEquals(2, frames.count { it.startsWith("""["REQ",""") && it.endsWith(""",{"kinds":[1]}]""") })
        // An empty relay list returns at once with no results.
        assertTrue(LazyFactory.queryRelays(nostr, emptyList<String>(), listOf("{}"), 1000, {}, {}).isEmpty())
        nostr.scopeHolder.cancel()
    }

    @Test
    fun aCountAsksOnceUnderACountIdAndReadsTheMatchingReply() = runBlocking {
        val (config, nostr) = walletTestServices(RuntimeEnvironment.getApplication())
        relay { _, text, socket ->
            val sub = Json.parseToJsonElement(text).jsonArray[1].jsonPrimitive.content
            // A COUNT for another subscription id is ignored, and the 42 under the sent id is the
            // one returned.
            socket.send("""["COUNT","other",{"count":1}]""")
            socket.send("""["COUNT","$sub",{"count":42}]""")
        }
        val url = server.url("/").toString().replace("http", "ws")
        assertEquals(42, LazyFactory.countEvents(nostr, url, mapOf("kinds" to listOf(7)), 10_000))
        val frame = Json.parseToJsonElement(frames.single()).jsonArray
        assertEquals("COUNT", frame[0].jsonPrimitive.content)
        // Count subscriptions are named with a "count-" prefix.
        assertTrue(frame[1].jsonPrimitive.content.startsWith("count-"))
        assertEquals("""{"kinds":[7]}""", frame[2].toString())
        // A blocked relay, or one that isn't a websocket, is not asked.
        config.publishConfig(HavenConfig(blockedRelays = listOf("$url/")))
        assertNull(LazyFactory.countEvents(nostr, url, emptyMap<String, Any>(), 1000))
        // An https URL is not a websocket relay, so the result is null.
        assertNull(LazyFactory.countEvents(nostr, "https://relay.example", emptyMap<String, Any>(), 1000))
        // Neither refused call sent a frame; the single frame is from the first count.
        assertEquals(1, frames.size)
        nostr.scopeHolder.cancel()
    }

    private val a = HavenBridge.encodeNpub("0a".repeat(32))!!
    private val b = HavenBridge.encodeNpub("0b".repeat(32))!!
    private val self = HavenBridge.encodeNpub("0c".repeat(32))!!

    @Test
    fun npubNeedsItsShapeAndItsChecksum() {
        assertTrue(LazyFactory.isNpub(a))
        val last = a.last()
        // Changing the last character breaks the checksum while keeping the shape.
        val flipped = a.dropLast(1) + (if (last == 'q') 'p' else 'q')
        assertFalse(LazyFactory.isNpub(flipped))
        // An all-uppercase npub, an extra character and an nsec prefix are all rejected.
        assertFalse(LazyFactory.isNpub(a.uppercase()))
        assertFalse(LazyFactory.isNpub(a + "q"))
        assertFalse(LazyFactory.isNpub("nsec" + a.drop(4)))
    }

    @Test
    fun registeringADeviceMovesTheHomeVault() {
        val devices = listOf(FipsDevice(a, DeviceRole.HOME_VAULT, "Old", 50L, "", ""), FipsDevice(b, DeviceRole.PHONE, "P", 9L, "", ""))
        // A same-account home vault takes over; the old one is demoted and the new entry goes last.
        val moved = LazyFactory.registerDevice(listOf(a), a, devices, self, b, DeviceRole.HOME_VAULT, " Box ", "k", "k")!!
        assertEquals(b, moved.homeVault)
        assertEquals(listOf(FipsDevice(a, DeviceRole.PHONE, "Old", 50L, "", ""), FipsDevice(b, DeviceRole.HOME_VAULT, "Box", 9L, "", "")), moved.devices)
        assertEquals(listOf(a, b), moved.knownNpubs)
        // Another account's vault keeps the current one and records its owner.
        val foreign = LazyFactory.registerDevice(listOf(a), a, devices, self, b, DeviceRole.HOME_VAULT, "", "k2", "k")!!
        assertEquals(a, foreign.homeVault)
        assertEquals("k2", foreign.devices.last().linkedBy)
        assertEquals(DeviceRole.HOME_VAULT, foreign.devices.first().role)
        // The vault itself registered as a phone clears it.
        assertNull(LazyFactory.registerDevice(emptyList(), a, devices, self, a, DeviceRole.PHONE, "", "", "")!!.homeVault)
        // Registering this device itself, or an invalid npub, gives null.
        assertNull(LazyFactory.registerDevice(emptyList(), a, devices, self, self, DeviceRole.PHONE, "", "", ""))
        assertNull(LazyFactory.registerDevice(emptyList(), a, devices, self, "npub1bad", DeviceRole.PHONE, "", "", ""))
    }

    @Test
    fun deviceRowsAndTimeLabels() {
        val devices = listOf(FipsDevice(a, DeviceRole.HOME_VAULT, "Mine", 7L, "", ""), FipsDevice(b, DeviceRole.HOME_VAULT, "Theirs", 0L, "k2", ""))
        // The repeated a is collapsed into one row, and this device is appended last with the
        // HOME_VAULT role and an empty label. Only b, the npub in the fourth argument, is flagged
        // true. a's row shows PHONE even though a is stored as HOME_VAULT.
        val rows = LazyFactory.buildDeviceRows(listOf(a, b, a), self, devices, listOf(b), "k")
        assertEquals(listOf(
            DeviceListEntry(a, DeviceRole.PHONE, "Mine", false, 7L),
            DeviceListEntry(b, DeviceRole.HOME_VAULT, "Theirs", true, 0L),
            DeviceListEntry(self, DeviceRole.HOME_VAULT, "", false, 0L),
        ), rows)

        // A last-seen time of 0 reads "Now" when online and "Never" when offline.
        assertEquals("Now", LazyFactory.relativeTimeLabel(0L, 10L, true))
        assertEquals("Never", LazyFactory.relativeTimeLabel(0L, 10L, false))
        // A last-seen time after now clamps to "Just now".
        assertEquals("Just now", LazyFactory.relativeTimeLabel(500L, 100L, false))
        // 8200 − 1000 = 7200 s gives 2 h; 90001 − 1 = 90000 s gives 1 d, since whole days are
        // truncated.
        assertEquals("2 h ago", LazyFactory.relativeTimeLabel(1000L, 8200L, false))
        assertEquals("1 d ago", LazyFactory.relativeTimeLabel(1L, 90001L, false))
        assertEquals("Offline", LazyFactory.offlineLabel(0L, 10L, false))
        // 400 − 100 = 300 s reads "last shared 5 min ago"; a time of 0 gives just "Offline".
        assertEquals("Offline \u00B7 last shared 5 min ago", LazyFactory.offlineLabel(100L, 400L, false))
        assertTrue(LazyFactory.offlineLabel(0L, 0L, true).startsWith("On the mesh"))
    }

    @Test
    fun reactionPreview() {
        val heart = "\u2764\uFE0F"
        // The first emoji (a surrogate pair) is taken out of the surrounding text.
        assertEquals("\uD83D\uDE00", LazyFactory.emojiForShortcode("ab\uD83D\uDE00c"))
        // "+" maps to the heart and ":party:" is kept because party is a known shortcode. "+1"
        // adds nothing, and the unknown ":nope:" is dropped.
        assertEquals(heart + ":party:", LazyFactory.reactionSummary(3, listOf("+", ":party:", "+1", ":nope:"), setOf("party")))
        // "-" adds its own emoji after the heart, and the empty shortcode "::" is dropped.
        assertEquals(heart + "\uD83D\uDC4E", LazyFactory.reactionSummary(0, listOf("+", "-", "::"), emptySet()))
        // A count of 3 with no contents still gives the heart alone.
        assertEquals(heart, LazyFactory.reactionSummary(3, emptyList(), emptySet()))
    }
}
