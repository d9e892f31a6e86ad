/*
 * Tests muting a key through RelayListPublisher.publishMuteList. Two MockWebServer relays answer
 * every REQ with one older signed kind-10000 list from the owner, followed by EOSE. The test
 * publishes a config for a freshly generated owner and registers both relays as the owner's relay
 * list. It then expects a call for a stranger's npub to return null and leave no pending event. A
 * call for the owner's npub must leave a pending mute event with the old and new p tags, stamped
 * one second after the old list, and must update the per-account blocked keys.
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
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetAddress

/** Muting a key: the change is merged into the newest mute list on the user's relays and signed by the account. */
@RunWith(RobolectricTestRunner::class)
class RelayListPublisherTest {
    private val app = RuntimeEnvironment.getApplication()
    private val servers = listOf(MockWebServer(), MockWebServer())
    // Named by the host's own name: loopback names count as the device relay and are never the user's relays.
    private val host = InetAddress.getLocalHost()
    /**
     * The key pair string is split on ':'; the first part is used as the signing secret and the
     * second as the public hex key.
     */
    private val owner = HavenBridge.generateKeyPair()!!.split(":").let { it[0] to it[1] }
    private val earlier = "a".repeat(64)
    private val muted = "b".repeat(64)
    private lateinit var service: NostrService

    @After
    fun stop() {
        service.scopeHolder.cancel()
        // Each relay's entry in NostrRelayClient.activeRequests is removed and closed before its
        // server is shut down, so nothing stays open in the shared map.
        servers.forEach { NostrRelayClient.activeRequests.remove(url(it))?.close(); it.shutdown() }
    }

    /**
     * The same URL string is used in the relay list and in stop's cleanup.
     */
    private fun url(server: MockWebServer) = "ws://${host.hostName}:${server.port}/"

    @Test
    fun aNewMuteIsMergedIntoTheNewestListOnTheUsersRelays() = runBlocking {
        // The older list is stamped ten minutes ago. The new list is expected at exactly this time
        // plus one second, not at the current time.
        val createdAt = System.currentTimeMillis() / 1000 - 600
        val unsigned = JsonObject(mapOf(
            "created_at" to JsonPrimitive(createdAt),
            "kind" to JsonPrimitive(10000),
            "tags" to JsonArray(listOf(JsonArray(listOf(JsonPrimitive("p"), JsonPrimitive(earlier))))),
            "content" to JsonPrimitive(""),
        ))
        val older = HavenBridge.mineAndSignEvent(unsigned.toString(), owner.first, 0, 1)!!
        // Each server queues two WebSocket upgrades, so each relay can accept two connections
        // during the test.
        for (server in servers) repeat(2) {
            server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    val frame = Json.parseToJsonElement(text).jsonArray
                    // Only REQ frames get an answer; any other frame the client sends is ignored.
                    if (frame[0].jsonPrimitive.content != "REQ") return
                    val sub = frame[1].jsonPrimitive.content
                    webSocket.send("""["EVENT","$sub",$older]""")
                    webSocket.send("""["EOSE","$sub"]""")
                }

                // The close handshake is answered with a normal close code, so the connections end
                // cleanly.
                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    webSocket.close(1000, null)
                }
            }))
        }
        // Port 0 binds each server to any free port on the host address.
        servers.forEach { it.start(host, 0) }
        val (config, hub) = walletTestServices(app)
        service = hub
        val npub = HavenBridge.hexToNpub(owner.second)!!
        // ownerHexKey gets the signing secret, and no feed relays are set, so the only relays for
        // this owner come from the relay list added below.
        config.publishConfig(HavenConfig(ownerNpub = npub, ownerHexKey = owner.first, feedRelays = emptyList()))
        // The user's relay list names both relays.
        hub.pubkeyRelaysFlow.update { it + (owner.second to servers.map { url(it) }) }

        // Someone else's list is never published from this account.
        val stranger = HavenBridge.hexToNpub("c".repeat(64))!!
        // publishMuteList returns null here, and the following line checks that no pending mute
        // event was recorded for the owner.
        assertNull(RelayListPublisher.publishMuteList(hub, stranger, listOf(HavenBridge.hexToNpub(muted)!!), emptyList(), emptyList(), emptySet(), false))
        assertNull(MuteListManager.pendingMuteEvents[owner.second])

        // For the owner's own npub, a null return means the publish succeeded.
        val error = RelayListPublisher.publishMuteList(hub, npub, listOf(HavenBridge.hexToNpub(muted)!!), emptyList(), emptyList(), emptySet(), false)

        assertNull(error)
        val published = MuteListManager.pendingMuteEvents[owner.second]!!
        assertEquals(createdAt + 1, published.createdAt)
        // The earlier key stays first and the newly muted key is added after it.
        assertEquals(listOf(listOf("p", earlier), listOf("p", muted)), published.tags.filter { it.firstOrNull() == "p" })
        // The config's blocked list for this account is expected to match the merged tags, in the
        // same order.
        assertEquals(listOf(earlier, muted), config.configFlow.value.blockedNpubsPerAccount[owner.second])
    }
}
