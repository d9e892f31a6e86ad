package unnamed

import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.cancel
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Receiving direct messages from the start: DirectMessageManager.initialize (what DmSyncJob's
 * refresh calls) opens the live DM subscription on the account's read relay, a loopback relay on
 * 127.0.0.2 (127.0.0.1 and localhost count as the device's own relay and are skipped).
 */
@RunWith(RobolectricTestRunner::class)
class DmStartTest {
    private val loop = LoopbackBlossom()
    /**
     * Listener callbacks run on OkHttp's threads while the test thread reads the list, hence the
     * copy-on-write list.
     */
    private val frames = CopyOnWriteArrayList<JsonArray>()
    /**
     * Assigned in the test body; tearDown cancels its scope.
     */
    private lateinit var dm: DirectMessageManager

    @After
    fun tearDown() {
        dm.coroutineScope.cancel()
        loop.tearDown()
    }

    @Test
    fun initializeOpensTheLiveSubscriptionForTheAccount() {
        // The block receives the owner's public key and installs the dispatcher before starting
        // the server, so the first connection is already handled by it.
        loop.setUp { pub ->
            loop.server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                    override fun onMessage(webSocket: WebSocket, text: String) {
                        frames.add(Json.parseToJsonElement(text).jsonArray)
                    }

                    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { webSocket.close(1000, null) }
                })
            }
            loop.server.start(InetAddress.getByName("127.0.0.2"), 0)
            val relay = "ws://127.0.0.2:${loop.server.port}/"
            loop.store.publishConfig(HavenConfig(ownerNpub = HavenBridge.encodeNpub(pub)!!, feedRelays = listOf(relay)))
        }
        dm = walletTestDm(loop.store, loop.nostr)

        dm.initialize()
        val end = System.currentTimeMillis() + 10_000
        // Sleeps in 20 ms steps without pumping the main looper.
        while (frames.none { it[0].jsonPrimitive.content == "REQ" } && System.currentTimeMillis() < end) Thread.sleep(20)

        assertEquals(loop.owner, dm.lastSignerId)
        val req = frames.first { it[0].jsonPrimitive.content == "REQ" }
        assertEquals(true, req[1].jsonPrimitive.content.startsWith("dm-live-"))
        // The #p array must hold exactly one value, the one resolveActiveNpub returns.
        assertEquals("[\"${dm.signerRegistry.resolveActiveNpub()}\"]", (req[2] as kotlinx.serialization.json.JsonObject)["#p"].toString())
    }
}
