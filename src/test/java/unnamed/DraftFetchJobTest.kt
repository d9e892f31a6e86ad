/*
 * Runs DraftFetchJob against a MockWebServer that upgrades to a websocket and plays a relay. On
 * each message it reads the subscription id from the request and replies with two matching draft
 * events, an event under another subscription, a notice and an end-of-stored-events marker. The
 * real service chain of ConfigStore2, EventBus, NostrService and DraftService is built on the
 * Robolectric application, and the test checks both the collected events and the REQ filter that
 * was sent. Teardown cancels the scope, stops the server, empties RelayClient2's shared client map
 * and restores the main dispatcher, so nothing carries over between tests.
 */
package unnamed

import com.jaldafen.fips.HomeVault
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.serialization.json.Json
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
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** Fetching the account's synced drafts (kind 31234) from a relay: one REQ, every event up to EOSE. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class DraftFetchJobTest {
    private val server = MockWebServer()
    /**
     * SupervisorJob keeps one failed child from cancelling its siblings; this scope is handed to
     * fetch and cancelled in stop.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val pubkey = "ab".repeat(32)

    @After
    fun stop() {
        scope.cancel()
        server.shutdown()
        // RelayClient2.clients is shared static state; clearing it drops any client made for this
        // test's server port.
        RelayClient2.clients.clear()
        Dispatchers.resetMain()
    }

    @Test
    fun theAuthorsDraftsAreCollectedUntilEndOfStoredEvents() {
        // Main is swapped for a test dispatcher that is never advanced here, so anything posted to
        // Main during the fetch stays queued.
        Dispatchers.setMain(StandardTestDispatcher())
        val requests = LinkedBlockingQueue<String>()
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                requests.add(text)
                // Element 1 of the REQ array is the subscription id; echoing it lets the job tell
                // its own events from the one sent under other.
                val sub = Json.parseToJsonElement(text).jsonArray[1].jsonPrimitive.content
                webSocket.send("""["EVENT","$sub",{"id":"d1","kind":31234,"pubkey":"$pubkey","content":"sealed 1"}]""")
                webSocket.send("""["EVENT","other",{"id":"x","kind":1}]""")
                webSocket.send("""["NOTICE","busy"]""")
                webSocket.send("""["EVENT","$sub",{"id":"d2","kind":31234,"pubkey":"$pubkey","content":"sealed 2"}]""")
                // The fetch is expected to return after this marker with only d1 and d2, skipping
                // the foreign event and the notice.
                webSocket.send("""["EOSE","$sub"]""")
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                // Answers the client's close frame with the normal closure code so the socket
                // finishes closing from the server side.
                webSocket.close(1000, null)
            }
        }))
        server.start()
        val context = RuntimeEnvironment.getApplication()
        val store = ConfigStore2(context)
        val events = EventBus(context, store)
        val service = NostrService(
            store, events, RelayConfigs.INSTANCE, HashHelper, CredentialStore2.INSTANCE,
            KeyValueStore(context), ConnectionPool(), HomeVault(context, store.configFlow),
        )
        val drafts = DraftService(context, store, service, BunkerAuthGate(store, service, events))

        // fetch returns a nullable list, and !! turns a null into a test failure.
        val found = runBlocking { DraftFetchJob("ws://127.0.0.1:${server.port}/", pubkey, drafts).fetch(scope) }!!
        assertEquals(listOf("d1", "d2"), found.map { it["id"]!!.jsonPrimitive.content })
        val req = Json.parseToJsonElement(requests.poll(5, TimeUnit.SECONDS)!!).jsonArray
        assertEquals("REQ", req[0].jsonPrimitive.content)
        // Element 2 is the filter, compared as exact JSON text, so key order, kinds before
        // authors, is part of the check.
        assertEquals("""{"kinds":[31234],"authors":["$pubkey"]}""", req[2].toString())
    }
}
