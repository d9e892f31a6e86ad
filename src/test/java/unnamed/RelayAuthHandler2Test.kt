/*
 * Runs RelayAuthHandler2 for the publish of event "note-1" over the frames a relay would send, and
 * reads its outcome string from a CompletableDeferred. The handler answers an auth-required
 * refusal with one signed kind 22242 AUTH carrying relay and challenge tags, then resends the
 * event. The first test records the client's frames at a loopback relay; the second feeds frames
 * to an unconnected client and checks how each refusal ends the publish.
 */
package unnamed

import com.jaldafen.fips.HomeVault
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class RelayAuthHandler2Test {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The same key string is the configured owner below and the pubkey expected on the signed
     * AUTH.
     */
    private val keys = HavenBridge.generateKeyPair()!!.split(":")
    private val owner = keys[1]
    private val store = ConfigStore2(app)
    private val server = MockWebServer()
    private val http = OkHttpClient()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private lateinit var service: NostrService
    /**
     * Kept so stop can disconnect the client opened by relay().
     */
    private var connected: RelayClient2? = null

    /** What the relay got, in order. */
    private val frames = LinkedBlockingQueue<JsonArray>()

    @After
    fun stop() {
        // Teardown order: disconnect the client, cancel both scopes, stop OkHttp's threads, then
        // shut the server.
        connected?.disconnect()
        scope.cancel()
        if (::service.isInitialized) service.scopeHolder.cancel()
        http.dispatcher.executorService.shutdown()
        server.shutdown()
    }

    /** The DM side as the program builds it, for the owner whose key signs. */
    private fun messages(): DirectMessageManager {
        // The owner's hex key goes into the config so the DM side can sign the AUTH.
        store.publishConfig(HavenConfig(ownerNpub = owner, ownerHexKey = keys[0]))
        val bus = EventBus(app, store)
        service = NostrService(store, bus, RelayConfigs.INSTANCE, HashHelper, CredentialStore2.INSTANCE, KeyValueStore(app), ConnectionPool(), HomeVault(app, store.configFlow))
        // The FeedRepository lazy throws if used, so the paths tested here must not touch it.
        return DirectMessageManager(store, CredentialStore2.INSTANCE, service, bus, dagger.Lazy<FeedRepository> { error("not used") })
    }

    /** A connected client to a loopback relay that records each frame. */
    private fun relay(): RelayClient2 {
        // The relay only records frames and never replies; the test plays the relay's side by
        // calling handler.emit.
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                frames.add(Json.parseToJsonElement(text).jsonArray)
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(1000, null)
            }
        }))
        server.start()
        val client = RelayClient2(server.url("/").toString().replace("http:", "ws:"), scope, persistent = true, http = http)
        connected = client
        client.connect()
        // Waits up to five seconds for CONNECTED so frames the handler sends reach the server.
        runBlocking { withTimeout(5_000) { client.connectionState.first { it == RelayStatus2.CONNECTED } } }
        return client
    }

    /**
     * The relay URL given here is the value expected in the AUTH's relay tag; authId receives the
     * AUTH event's id, which the second test reads back.
     */
    private fun handler(dm: DirectMessageManager, client: RelayClient2, log: CompletableDeferred<String>, account: String = owner, authId: Ref.ObjectRef<Any?> = Ref.ObjectRef()) =
        RelayAuthHandler2(scope, Ref.ObjectRef(), authId, client, """{"id":"note-1"}""", log, "note-1", dm, account, "wss://relay.example")

    @Test
    fun anAuthRequiredRefusalIsAnsweredWithOneSignedAuthThenTheEventIsResent() = runBlocking {
        val dm = messages()
        val client = relay()
        val log = CompletableDeferred<String>()
        val handler = handler(dm, client, log)

        // The challenge must arrive before the refusal, or there is nothing to sign.
        handler.emit("""["AUTH","challenge-7"]""")
        handler.emit("""["OK","note-1",false,"auth-required: sign in"]""")

        val auth = frames.poll(5, TimeUnit.SECONDS)!!
        assertEquals("AUTH", auth[0].jsonPrimitive.content)
        val event = auth[1].jsonObject
        assertTrue(HavenBridge.verifyEvent(event.toString()))
        assertEquals(owner, event["pubkey"]!!.jsonPrimitive.content)
        assertEquals("22242", event["kind"]!!.jsonPrimitive.content)
        val tags = event["tags"]!!.jsonArray.map { it.toString() }
        assertTrue(tags.toString(), """["relay","wss://relay.example"]""" in tags && """["challenge","challenge-7"]""" in tags)
        // The publish stays open while the AUTH is unanswered.
        assertFalse(log.isCompleted)

        // The relay takes the AUTH: the EVENT goes again, and its OK ends the publish.
        handler.emit("""["OK","${event["id"]!!.jsonPrimitive.content}",true,""]""")
        assertEquals("""["EVENT",{"id":"note-1"}]""", frames.poll(5, TimeUnit.SECONDS).toString())
        handler.emit("""["OK","note-1",true,""]""")
        assertEquals("accepted", log.await())
        // Nothing more is sent within 200 ms after the accepted OK.
        assertNull(frames.poll(200, TimeUnit.MILLISECONDS))
    }

    @Test
    fun refusalsEndThePublishWithTheirReason() = runBlocking {
        val dm = messages()
        // This client is never connected; outcomes are read only from the log.
        val client = RelayClient2("wss://relay.example", scope, http = http)
        fun outcome(account: String = owner, vararg frames: String): String {
            val log = CompletableDeferred<String>()
            val handler = handler(dm, client, log, account)
            runBlocking { for (frame in frames) handler.emit(frame) }
            // "open" means the frames left the publish undecided.
            return if (log.isCompleted) log.getCompleted() else "open"
        }
        // No challenge came: nothing to answer with.
        assertEquals("rejected: auth-required: x", outcome(owner, """["OK","note-1",false,"auth-required: x"]"""))
        // Another account became active meanwhile.
        assertEquals("account switched before AUTH", outcome("f".repeat(64), """["AUTH","c"]""", """["OK","note-1",false,"auth-required: x"]"""))
        // Only one AUTH: a second auth-required ends it; a refused AUTH ends it with the relay's reason.
        assertEquals("rejected: auth-required: again", outcome(owner, """["AUTH","c"]""", """["OK","note-1",false,"auth-required: x"]""", """["OK","note-1",false,"auth-required: again"]"""))
        // A duplicate counts as accepted; other refusals and other events' OKs are told apart.
        val authId = Ref.ObjectRef<Any?>()
        val log = CompletableDeferred<String>()
        val handler = handler(dm, client, log, owner, authId)
        handler.emit("""["AUTH","c"]""")
        handler.emit("""["OK","note-1",false,"auth-required: x"]""")
        // The refusal names the AUTH's id, so it is reported as an AUTH rejection with the relay's
        // reason.
        handler.emit("""["OK","${authId.element}",false,"restricted: not a member"]""")
        assertEquals("AUTH rejected: restricted: not a member", log.getCompleted())
        assertEquals("accepted", outcome(owner, """["OK","note-1",false,"duplicate: have it"]"""))
        // The NOTICE and the OK for another event are passed over until note-1's own refusal ends
        // the publish.
        assertEquals("rejected: blocked: spam", outcome(owner, """["NOTICE","hi"]""", """["OK","other",true,""]""", """["OK","note-1",false,"blocked: spam"]"""))
    }
}
