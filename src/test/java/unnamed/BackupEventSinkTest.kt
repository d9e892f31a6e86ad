/*
 * Checks BackupEventSink against a local MockWebServer standing in for the device relay. Events
 * sent or stored through the sink must arrive as EVENT frames in call order. Publishing a kind-3
 * follow list must refresh the feed so that a blocked author's notes drop out. The owner key signs
 * every event; the blocked key appears only in the config's block list.
 */
package unnamed

import com.jaldafen.data.model.FeedNote
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.NostrEvent
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 5 of the settings slice: the event sink that the list backup publishes through for one account. */
@RunWith(RobolectricTestRunner::class)
class BackupEventSinkTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The first part is the secret used for signing and the second is the public key.
     */
    private val owner = HavenBridge.generateKeyPair()!!.split(":").let { it[0] to it[1] }
    private val blocked = HavenBridge.generateKeyPair()!!.split(":").let { it[0] to it[1] }
    private val device = MockWebServer()
    private val stored = CopyOnWriteArrayList<String>()
    private val services = walletTestServices(app)
    private val config = services.first
    private val service = services.second

    /**
     * Cancels the service scope, closes relay requests and stops the server so no socket outlives
     * the test.
     */
    @After
    fun stop() {
        service.scopeHolder.cancel()
        closeAllRelayRequests()
        device.shutdown()
    }

    /**
     * Signs the unsigned JSON with the owner's secret and reads the signed fields back into a
     * NostrEvent, including id, pubkey and sig.
     */
    private fun event(kind: Int, tags: List<List<String>>): NostrEvent {
        val unsigned = JsonObject(mapOf(
            "created_at" to JsonPrimitive(System.currentTimeMillis() / 1000),
            "kind" to JsonPrimitive(kind),
            "tags" to JsonArray(tags.map { t -> JsonArray(t.map { JsonPrimitive(it) }) }),
            "content" to JsonPrimitive(""),
        ))
        val json = Json.parseToJsonElement(HavenBridge.mineAndSignEvent(unsigned.toString(), owner.first, 0, 1)!!).jsonObject
        return NostrEvent(
            json["id"]!!.jsonPrimitive.content, json["pubkey"]!!.jsonPrimitive.content, json["created_at"]!!.jsonPrimitive.content.toLong(),
            json["kind"]!!.jsonPrimitive.content.toInt(), json["tags"]!!.jsonArray.map { t -> t.jsonArray.map { it.jsonPrimitive.content } },
            json["content"]!!.jsonPrimitive.content, json["sig"]!!.jsonPrimitive.content,
        )
    }

    @Test
    fun sendAndStoreReachTheRelayAndAPublishedFollowListRefreshesTheFeed() = runBlocking {
        // The device relay accepts every event it is sent.
        repeat(3) {
            // Each enqueued upgrade serves one WebSocket connection, so up to three connections
            // can be accepted.
            device.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    val frame = Json.parseToJsonElement(text).jsonArray
                    // Any frame other than EVENT is ignored.
                    if (frame[0].jsonPrimitive.content != "EVENT") return
                    val id = frame[1].jsonObject["id"]!!.jsonPrimitive.content
                    stored += id
                    // Acknowledges with OK true so the sender sees success.
                    webSocket.send("""["OK","$id",true,""]""")
                }

                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    // Answers the close handshake so the socket shuts cleanly.
                    webSocket.close(1000, null)
                }
            }))
        }
        // Bound to loopback on a free port; the sink's URL is built from that port.
        device.start(InetAddress.getLoopbackAddress(), 0)
        val ownerNpub = NostrService.encodeNpub(owner.second)!!
        // The blocked key is encoded as an npub in the block list, and feedRelays is empty.
        config.publishConfig(HavenConfig(ownerNpub = ownerNpub, blockedNpubs = listOf(NostrService.encodeNpub(blocked.second)!!), feedRelays = emptyList()))
        val feed = walletTestFeed(app, config, service)
        val repository = ListBackupRepository(app, config, service, feed)
        val follows = event(3, listOf(listOf("p", "a".repeat(64))))
        val sink = BackupEventSink(repository, ListEvent.fromEvent(follows), "ws://127.0.0.1:${device.port}/", false)

        val note = event(1, emptyList())
        val copy = event(1, listOf(listOf("t", "copy")))
        assertTrue(sink.sendEvent(note))
        assertTrue(sink.storeEvent(copy))
        // Both events reach the relay in the order they were sent.
        assertEquals(listOf(note.id, copy.id), stored.toList())

        // Publishing the follow list (kind 3) refreshes the feed: a note of a blocked author leaves it.
        feed.feedNotes.value = listOf(FeedNote.fromEvent("b".repeat(64), blocked.second, "hi", emptyList(), 1_700_000_000L, 1))
        sink.publishEvent(follows)
        // After the refresh, no note by the blocked author remains in the feed.
        assertTrue(feed.feedNotes.value.none { it.pubkey == blocked.second })
    }
}
