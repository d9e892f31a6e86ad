/*
 * Builds a follow-list history on mock relays. Two remote relays stand for the user's relays and
 * both answer every REQ with the newest list; the device relay keeps every EVENT it is sent. The
 * test runs ListBackupRepository.computeDiff on an older version, then restore with that diff, and
 * checks the diff and the events the device relay stored.
 */
package unnamed

import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.update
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList

/** Restoring an older follow list kept by the vault: diffed against the newest on the user's relays, republished one second newer. */
@RunWith(RobolectricTestRunner::class)
class ListBackupRepositoryTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The owner's secret, used for signing, paired with the owner's public key.
     */
    private val owner = HavenBridge.generateKeyPair()!!.split(":").let { it[0] to it[1] }
    /**
     * This key is in both versions; lost is only in the older one and added only in the newest, so
     * the diff has one entry each way.
     */
    private val kept = "a".repeat(64)
    private val lost = "b".repeat(64)
    private val added = "c".repeat(64)
    // The user's two relays, named by the host's own name (loopback names count as the device relay), and the device relay.
    private val host = InetAddress.getLocalHost()
    private val remotes = listOf(MockWebServer(), MockWebServer())
    private val device = MockWebServer()
    /**
     * The events the device relay received, in order; the list is filled on server threads.
     */
    private val stored = CopyOnWriteArrayList<JsonObject>()
    private lateinit var service: NostrService

    @After
    fun stop() {
        // Cancels the service's coroutines and its open relay requests before the servers go down.
        service.scopeHolder.cancel()
        closeAllRelayRequests()
        (remotes + device).forEach { it.shutdown() }
    }

    private fun follows(createdAt: Long, vararg keys: String): JsonObject {
        val unsigned = JsonObject(mapOf(
            "created_at" to JsonPrimitive(createdAt),
            "kind" to JsonPrimitive(3),
            "tags" to JsonArray(keys.map { JsonArray(listOf(JsonPrimitive("p"), JsonPrimitive(it))) }),
            "content" to JsonPrimitive(""),
        ))
        // Signs the event with the owner's secret through HavenBridge and parses it back into a
        // JSON object.
        return Json.parseToJsonElement(HavenBridge.mineAndSignEvent(unsigned.toString(), owner.first, 0, 1)!!).jsonObject
    }

    /**
     * Maps the signed JSON onto NostrEvent's positional fields, the form that ListEvent.fromEvent
     * takes.
     */
    private fun JsonObject.toEvent() = NostrEvent(
        this["id"]!!.jsonPrimitive.content, this["pubkey"]!!.jsonPrimitive.content, this["created_at"]!!.jsonPrimitive.content.toLong(),
        this["kind"]!!.jsonPrimitive.content.toInt(), this["tags"]!!.jsonArray.map { t -> t.jsonArray.map { it.jsonPrimitive.content } },
        this["content"]!!.jsonPrimitive.content, this["sig"]!!.jsonPrimitive.content,
    )

    /**
     * Queues three websocket upgrades, so each server accepts three connections; every text frame
     * reaches answer as a parsed array.
     */
    private fun relay(server: MockWebServer, answer: (WebSocket, JsonArray) -> Unit) = repeat(3) {
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) = answer(webSocket, Json.parseToJsonElement(text).jsonArray)

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(1000, null)
            }
        }))
    }

    @Test
    fun anOlderVersionIsDiffedAgainstTheNewestAndRestored() = runBlocking {
        // Converted to seconds, the unit of created_at.
        val now = System.currentTimeMillis() / 1000
        // Two hours old against ten minutes old, so the relays report the ten-minute one as the
        // newest.
        val older = follows(now - 7200, kept, lost).toEvent()
        val newest = follows(now - 600, kept, added)
        remotes.forEach { server ->
            relay(server) { socket, frame ->
                if (frame[0].jsonPrimitive.content == "REQ") {
                    val sub = frame[1].jsonPrimitive.content
                    // Every REQ gets the newest list and then EOSE, whatever its filter says.
                    socket.send("""["EVENT","$sub",$newest]""")
                    socket.send("""["EOSE","$sub"]""")
                }
            }
            server.start(host, 0)
        }
        relay(device) { socket, frame ->
            if (frame[0].jsonPrimitive.content == "EVENT") {
                val event = frame[1].jsonObject
                stored.add(event)
                // event["id"] prints as a quoted JSON string, so the OK frame stays valid JSON.
                socket.send("""["OK",${event["id"]},true,""]""")
            }
        }
        // Bound to loopback, which the app counts as the device relay.
        device.start(InetAddress.getLoopbackAddress(), 0)
        val (config, hub) = walletTestServices(app)
        service = hub
        // relayPort points the app's device relay at this server; no feed relays are set.
        config.publishConfig(HavenConfig(ownerNpub = owner.second, ownerHexKey = owner.first, relayPort = device.port, feedRelays = emptyList()))
        // The remotes are listed by host name rather than loopback, so they count as the user's
        // own relays.
        hub.pubkeyRelaysFlow.update { it + (owner.second to remotes.map { "ws://${host.hostName}:${it.port}/" }) }
        val repository = ListBackupRepository(app, config, hub, walletTestFeed(app, config, hub))

        // The diff is taken against the newest list that the remotes returned.
        val diff = repository.computeDiff(ListEvent.fromEvent(older)).getOrThrow()

        assertEquals(newest["id"]!!.jsonPrimitive.content, diff.newest!!.id)
        // toAdd holds the key the older list has and the newest lacks; toRemove holds the reverse.
        assertTrue(diff.toAdd.single().contains(lost))
        assertTrue(diff.toRemove.single().contains(added))

        // restore returns null when it succeeds.
        assertNull(repository.restore(ListEvent.fromEvent(older), diff))

        // The vault keeps a copy of the newest list first, then the restored one, one second newer and signed by the owner.
        assertEquals(2, stored.size)
        assertEquals(newest["id"], stored.first()["id"])
        val restored = stored.last()
        assertTrue(HavenBridge.verifyEvent(restored.toString()))
        assertEquals(owner.second, restored["pubkey"]!!.jsonPrimitive.content)
        // Dated one second after the newest list's created_at, so the restored list becomes the
        // newest.
        assertEquals(now - 600 + 1, restored["created_at"]!!.jsonPrimitive.content.toLong())
        // The p tags of the older list, in their original order.
        assertEquals(listOf(kept, lost), restored.toEvent().tags.filter { it[0] == "p" }.map { it[1] })
    }
}
