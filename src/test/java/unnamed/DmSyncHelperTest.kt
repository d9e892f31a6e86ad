/*
 * Drives DirectMessageManager.runLiveSubscription directly on a RelayClient2 against a
 * MockWebServer relay. The relay refuses the first REQ with an AUTH challenge and a CLOSED
 * "auth-required" reply, answers AUTH with OK, and answers every later REQ with EOSE. One test
 * checks the filter, the kind-22242 AUTH event, and that the REQ is sent once more unchanged. The
 * other passes a generation one below the manager's and expects a connected relay with no REQ at
 * all. Every frame the relay receives is kept in frames for the assertions.
 */
package unnamed

import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Receiving direct messages live: one DM relay connection of DmSyncHelper's live subscriptions
 * (DirectMessageManager.runLiveSubscription) against a loopback relay that asks for NIP-42 AUTH:
 * the REQ for the account's DMs, the signed AUTH answer, and the REQ sent again once the relay
 * accepts it.
 */
@RunWith(RobolectricTestRunner::class)
class DmSyncHelperTest {
    private val loop = LoopbackBlossom()
    private val frames = CopyOnWriteArrayList<JsonArray>()
    /**
     * The relay client and the subscription coroutine run in this scope; SupervisorJob keeps one
     * failing child from cancelling the others, and tearDown cancels the whole scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private lateinit var dm: DirectMessageManager

    @Before
    fun setUp() {
        // The config holds only the owner and no relays; each test hands its relay to the manager
        // itself.
        loop.setUp { pub -> loop.store.publishConfig(HavenConfig(ownerNpub = HavenBridge.encodeNpub(pub)!!)) }
        loop.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    val frame = Json.parseToJsonElement(text).jsonArray
                    frames.add(frame)
                    // frames already holds this frame, so the REQ count is 1 only for the first
                    // REQ ever sent, which gets the challenge and CLOSED; the second REQ (count 2)
                    // and any later ones get EOSE. An AUTH gets OK and true for its event's own
                    // id.
                    when (frame[0].jsonPrimitive.content) {
                        // The first REQ is closed until the connection authenticates.
                        "REQ" -> if (frames.count { it[0].jsonPrimitive.content == "REQ" } == 1) {
                            webSocket.send("""["AUTH","chal-1"]""")
                            webSocket.send("""["CLOSED","${frame[1].jsonPrimitive.content}","auth-required: DMs need AUTH"]""")
                        } else {
                            webSocket.send("""["EOSE","${frame[1].jsonPrimitive.content}"]""")
                        }
                        "AUTH" -> webSocket.send("""["OK","${frame[1].jsonObject["id"]!!.jsonPrimitive.content}",true,""]""")
                    }
                }

                override fun onOpen(webSocket: WebSocket, response: Response) = Unit

                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    webSocket.close(1000, null)
                }
            })
        }
        // With no address given, the server listens on its default host, and the relay URL is
        // taken from server.url.
        loop.server.start()
        // The last dependency throws if it is ever fetched, so any use of it fails the test.
        dm = DirectMessageManager(loop.store, CredentialStore2.INSTANCE, loop.nostr, EventBus(loop.context, loop.store), dagger.Lazy { error("not used") })
    }

    @After
    fun tearDown() {
        scope.cancel()
        dm.coroutineScope.cancel()
        loop.tearDown()
    }

    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) Thread.sleep(20)
    }

    @Test
    fun aLiveSubscriptionAnswersTheRelaysAuthAndAsksAgain() {
        val owner = dm.signerRegistry.resolveActiveNpub()
        // MockWebServer gives an http URL; swapping the scheme to ws: gives the WebSocket address.
        val relay = RelayClient2(loop.server.url("/").toString().replace("http:", "ws:"), scope)
        // Launched before connect, with the manager's current generation and a since of
        // 1_700_000_000.
        scope.launch { dm.runLiveSubscription(relay, dm.generation, "dm-live-t", owner, 1_700_000_000L) }
        relay.connect()
        // Two REQs are expected: the refused one and the one sent after the accepted AUTH.
        waitFor { frames.count { it[0].jsonPrimitive.content == "REQ" } >= 2 }
        relay.disconnect()

        val reqs = frames.filter { it[0].jsonPrimitive.content == "REQ" }
        assertEquals(frames.toString(), 2, reqs.size)
        val filter = reqs[0][2] as JsonObject
        assertEquals("[4,1059]", filter["kinds"].toString())
        assertEquals(owner, filter["#p"]!!.jsonArray.single().jsonPrimitive.content)
        // A JSON number's content is its text, so since compares as "1700000000".
        assertEquals("1700000000", filter["since"]!!.jsonPrimitive.content)
        // The AUTH answer is the owner's kind-22242 event for this relay's challenge.
        val auth = frames.single { it[0].jsonPrimitive.content == "AUTH" }[1].jsonObject
        assertEquals("22242", auth["kind"]!!.jsonPrimitive.content)
        assertEquals(loop.owner, auth["pubkey"]!!.jsonPrimitive.content)
        val tags = auth["tags"]!!.jsonArray.map { t -> t.jsonArray.map { it.jsonPrimitive.content } }
        assertTrue(listOf("challenge", "chal-1") in tags)
        // The second REQ repeats the first exactly, with the same subscription id and filter.
        assertEquals(reqs[0], reqs[1])
    }

    /** A subscription opened under an older generation sends nothing once the relay is connected. */
    @Test
    fun aStaleGenerationSendsNoReq() {
        val relay = RelayClient2(loop.server.url("/").toString().replace("http:", "ws:"), scope)
        // One below the current generation counts as an older generation.
        scope.launch { dm.runLiveSubscription(relay, dm.generation - 1, "dm-live-old", dm.signerRegistry.resolveActiveNpub(), 0L) }
        relay.connect()
        waitFor { relay.connectionState.value == RelayStatus2.CONNECTED }
        // Gives a late REQ half a second to arrive; the state is read before disconnect changes
        // it.
        Thread.sleep(500)
        val state = relay.connectionState.value
        relay.disconnect()

        assertEquals(RelayStatus2.CONNECTED, state)
        assertTrue(frames.toString(), frames.none { it[0].jsonPrimitive.content == "REQ" })
    }
}
