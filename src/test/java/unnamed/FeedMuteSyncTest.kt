/*
 * Runs two MockWebServer relays on 127.0.0.2. Each answers any REQ that asks for kind 10000 with
 * one signed mute list, ten minutes old and holding an earlier "p" key, and records every
 * published EVENT with an OK reply. After the config and the nostr service's relay map point the
 * owner at those relays, muteAuthor is called. The test waits for a published kind 10000 and
 * checks its signature, its author, a created_at one second past the relay's copy, and the earlier
 * key followed by the muted one.
 */
package unnamed

import com.jaldafen.JaldaFenApp
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList

/** A mute in the feed reaches the account's relays: the newest kind 10000 there, merged with the new key and signed by the account. */
@RunWith(RobolectricTestRunner::class)
class FeedMuteSyncTest {
    private val app = RuntimeEnvironment.getApplication() as JaldaFenApp
    /**
     * The pair is (secret, public) from the "secret:public" string.
     */
    private val owner = HavenBridge.generateKeyPair()!!.split(":").let { it[0] to it[1] }
    // The account's two relays (a list is trusted only when two answer), on 127.0.0.2: 127.0.0.1 and
    // localhost count as the device relay.
    private val servers = listOf(MockWebServer(), MockWebServer())
    /**
     * Lazy, so the ports are read only after the servers have started on their chosen address.
     */
    private val relays by lazy { servers.map { "ws://127.0.0.2:${it.port}/" } }
    /**
     * Written from the servers' threads and read by the test thread.
     */
    private val published = CopyOnWriteArrayList<JsonObject>()

    @After
    fun stop() {
        closeAllRelayRequests()
        servers.forEach { it.shutdown() }
    }

    /**
     * Builds an event with empty content and signs it with the owner's secret, so it verifies as
     * the account's own.
     */
    private fun signed(createdAt: Long, kind: Int, tags: List<List<String>>): JsonObject {
        val unsigned = JsonObject(mapOf(
            "created_at" to JsonPrimitive(createdAt),
            "kind" to JsonPrimitive(kind),
            "tags" to JsonArray(tags.map { t -> JsonArray(t.map(::JsonPrimitive)) }),
            "content" to JsonPrimitive(""),
        ))
        return Json.parseToJsonElement(HavenBridge.mineAndSignEvent(unsigned.toString(), owner.first, 0, 1)!!).jsonObject
    }

    @Test
    fun aMuteIsMergedIntoTheNewestListAndPublished() {
        // created_at values are in seconds.
        val now = System.currentTimeMillis() / 1000
        val earlier = "d".repeat(64)
        val muted = "e".repeat(64)
        val relay = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    // A relay frame is a JSON array whose first element is its type (NIP-01).
                    val frame = Json.parseToJsonElement(text).jsonArray
                    when (frame[0].jsonPrimitive.content) {
                        "REQ" -> {
                            val sub = frame[1].jsonPrimitive.content
                            // Kinds are gathered from every filter after the subscription id.
                            val kinds = frame.drop(2).flatMap { f -> f.jsonObject["kinds"]?.jsonArray.orEmpty().map { it.jsonPrimitive.content } }
                            // Every REQ ends with EOSE; only one that asks for kind 10000 gets the
                            // stored list first.
                            if ("10000" in kinds) webSocket.send("""["EVENT","$sub",${signed(now - 600, 10000, listOf(listOf("p", earlier)))}]""")
                            webSocket.send("""["EOSE","$sub"]""")
                        }
                        "EVENT" -> {
                            val event = frame[1].jsonObject
                            published.add(event)
                            // Accepts each published event by echoing its id.
                            webSocket.send("""["OK",${event["id"]},true,""]""")
                        }
                    }
                }

                // Answers the client's close handshake so the connections end without waiting.
                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    webSocket.close(1000, null)
                }
            })
        }
        // Both servers share the dispatcher; port 0 lets each bind any free port on 127.0.0.2.
        servers.forEach { it.dispatcher = relay; it.start(InetAddress.getByName("127.0.0.2"), 0) }
        val config = app.serviceRegistry.configStore.get() as ConfigStore2
        // ownerHexKey is given the secret half of the pair; the built-in defaults are blocked,
        // leaving the two servers as the relays in use.
        config.publishConfig(HavenConfig(
            ownerNpub = HavenBridge.encodeNpub(owner.second)!!, ownerHexKey = owner.first,
            feedRelays = relays, blastrRelays = relays, blockedRelays = NostrService.defaultRelays,
        ))
        // The account's relays as its relay list gave them.
        app.serviceRegistry.nostrService().pubkeyRelaysFlow.update { it + (owner.second to relays) }

        app.serviceRegistry.feedRepository().muteAuthor(muted)

        idleMainUntil { published.any { it["kind"]!!.jsonPrimitive.content == "10000" } }
        val list = published.first { it["kind"]!!.jsonPrimitive.content == "10000" }
        assertTrue(HavenBridge.verifyEvent(list.toString()))
        assertEquals(owner.second, list["pubkey"]!!.jsonPrimitive.content)
        // One second after the relay's newest list, so the published list replaces it.
        assertEquals(now - 600 + 1, list["created_at"]!!.jsonPrimitive.content.toLong())
        // Only the "p" tags are compared: the key from the relay's list first, then the newly
        // muted one.
        assertEquals(listOf(earlier, muted), list["tags"]!!.jsonArray.map { t -> t.jsonArray.map { it.jsonPrimitive.content } }.filter { it[0] == "p" }.map { it[1] })
    }
}
