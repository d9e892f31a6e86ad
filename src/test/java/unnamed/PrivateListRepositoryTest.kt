/*
 * Serves a kind 10003 bookmark list from a mock device relay and checks how PrivateListRepository
 * classifies entries against it. The list carries one public e tag in its tags and one e tag
 * sealed to the owner in its NIP-44 encrypted content. The relay answers every REQ with that list
 * followed by EOSE. After a forced sync, the test classifies a public note, a private note and an
 * unknown note, then uses a mismatched key pair.
 */
package unnamed

import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetAddress

/** Bookmarks (kind 10003) read from the device relay: public entries and ones sealed to the owner. */
@RunWith(RobolectricTestRunner::class)
class PrivateListRepositoryTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private val owner = HavenBridge.generateKeyPair()!!.split(":").let { it[0] to it[1] }
    private val publicNote = "1".repeat(64)
    private val privateNote = "2".repeat(64)
    /**
     * lateinit because walletTestServices runs only after the server starts; stop cancels the
     * service's scope.
     */
    private lateinit var service: NostrService

    @After
    fun stop() {
        service.scopeHolder.cancel()
        closeAllRelayRequests()
        server.shutdown()
    }

    @Test
    fun publicAndSealedBookmarksAreClassifiedApart() = runBlocking {
        // Encrypted with the owner's public key and the owner's secret, so the owner is both
        // sender and recipient of the sealed entry.
        val sealed = HavenBridge.encryptNIP44("""[["e","$privateNote"]]""", owner.second, owner.first)!!
        val unsigned = JsonObject(mapOf(
            "created_at" to JsonPrimitive(System.currentTimeMillis() / 1000 - 60),
            "kind" to JsonPrimitive(10003),
            "tags" to JsonArray(listOf(JsonArray(listOf(JsonPrimitive("e"), JsonPrimitive(publicNote))))),
            "content" to JsonPrimitive(sealed),
        ))
        val bookmarks = HavenBridge.mineAndSignEvent(unsigned.toString(), owner.first, 0, 1)!!
        // Two WebSocket upgrades are queued, each serving one connection with the same list.
        repeat(2) {
            server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    val frame = Json.parseToJsonElement(text).jsonArray
                    // Only REQ frames are answered; any other frame is ignored.
                    if (frame[0].jsonPrimitive.content != "REQ") return
                    val sub = frame[1].jsonPrimitive.content
                    webSocket.send("""["EVENT","$sub",$bookmarks]""")
                    webSocket.send("""["EOSE","$sub"]""")
                }

                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    webSocket.close(1000, null)
                }
            }))
        }
        server.start(InetAddress.getLoopbackAddress(), 0)
        val (config, hub) = walletTestServices(app)
        service = hub
        // The device relay on the server's port; no other relays.
        config.publishConfig(HavenConfig(ownerNpub = owner.second, ownerHexKey = owner.first, relayPort = server.port, feedRelays = emptyList()))
        // Adds the owner to the service's relay map with an empty list.
        hub.pubkeyRelaysFlow.update { it + (owner.second to emptyList()) }
        val repository = PrivateListRepository(config, hub)

        repository.syncPrivateList(force = true)

        val event = repository.listEventFlow.value!!
        val keys = repository.ownerKeyFlow.value
        // Classifies one e entry against the synced list and the owner keys read from the
        // repository.
        fun state(id: String) = repository.classifyEvent(event, keys, PrivateListRepository.BookmarkEntry(listOf("e", id)))
        // The public entry is already in the list, so its state is REMOVE; the sealed one is
        // PRIVATELY, and an id found in neither is ADD.
        assertEquals(BookmarkState.REMOVE, state(publicNote))
        assertEquals(BookmarkState.PRIVATELY, state(privateNote))
        assertEquals(BookmarkState.ADD, state("3".repeat(64)))
        // Private entries decrypted for another version of the list don't count.
        assertEquals(BookmarkState.ADD, repository.classifyEvent(event, "other" to keys!!.second, PrivateListRepository.BookmarkEntry(listOf("e", privateNote))))
    }
}
