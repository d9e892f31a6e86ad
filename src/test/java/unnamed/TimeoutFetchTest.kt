/*
 * Runs TimeoutFetch against a MockWebServer websocket relay and checks the shared state it writes:
 * results by relay url, the pending counter, the done flag, the failure and the seen ids. The
 * relay helper records every frame the client sends, answers REQ frames from a callback and
 * records the close code in onClosing. An answer that holds duplicates must leave only unseen ids,
 * and the socket must then be closed. A silent relay must run out of time with
 * TimeoutCancellationException, write no result and still have its socket closed.
 */
package unnamed

import com.jaldafen.fips.HomeVault
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.NostrEvent
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.TimeoutCancellationException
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The relay fetch under a time limit as ConcurrentFetchLoader runs it (TimeoutFetch). */
@RunWith(RobolectricTestRunner::class)
class TimeoutFetchTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The key pair string is split on ":". Index 0 signs events in dm, and index 1 becomes the
     * owner's npub.
     */
    private val owner = HavenBridge.generateKeyPair()!!.split(":")
    private val server = MockWebServer()
    private lateinit var service: NostrService

    private val done = AtomicBoolean(false)
    private val failure = AtomicReference<Throwable?>(null)
    private val results = ConcurrentHashMap<String, List<NostrEvent>?>()
    /**
     * pending starts at 1 for the one relay in flight. A completed fetch takes it to 0, and a
     * timed-out fetch leaves it at 1.
     */
    private val pending = AtomicInteger(1)
    /**
     * seen is shared by every relay's fetch, and an id already in it is not added to results
     * again.
     */
    private val seen: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet()
    private val requests = LinkedBlockingQueue<String>()
    private val closed = LinkedBlockingQueue<Int>()

    @After
    fun stop() {
        // Cancelling the service's scope stops its coroutines before the server shuts down.
        service.scopeHolder.cancel()
        server.shutdown()
    }

    private fun nostrService(): NostrService {
        val store = ConfigStore2(app)
        runBlocking { store.publishConfig(HavenConfig(ownerNpub = owner[1])) }
        service = NostrService(store, EventBus(app, store), RelayConfigs.INSTANCE, HashHelper, CredentialStore2.INSTANCE,
            KeyValueStore(app), ConnectionPool(), HomeVault(app, store.configFlow))
        return service
    }

    private fun dm(createdAt: Long): JsonObject {
        val unsigned = JsonObject(mapOf(
            "created_at" to JsonPrimitive(createdAt),
            "kind" to JsonPrimitive(4),
            "tags" to JsonArray(listOf(JsonArray(listOf(JsonPrimitive("p"), JsonPrimitive("peer"))))),
            "content" to JsonPrimitive("sealed?iv=abc"),
        ))
        // The two events get distinct ids because their created_at differs. The tests compare
        // these ids.
        return Json.parseToJsonElement(HavenBridge.mineAndSignEvent(unsigned.toString(), owner[0], 0, 1)!!).jsonObject
    }

    /** A loopback relay that records what it is sent and answers a REQ with [answer] (nothing when null). */
    private fun relay(answer: ((String) -> List<String>)?): String {
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                requests.add(text)
                val frame = Json.parseToJsonElement(text).jsonArray
                // Only REQ frames get an answer, but every frame, such as a later CLOSE, is still
                // recorded in requests.
                if (frame[0].jsonPrimitive.content != "REQ") return
                // frame[1] is the subscription id, which the callback echoes into each EVENT and
                // EOSE frame.
                answer?.invoke(frame[1].jsonPrimitive.content)?.forEach { webSocket.send(it) }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                closed.add(code)
                // Answering with 1000 completes the close handshake, and closed keeps the code the
                // client sent.
                webSocket.close(1000, null)
            }
        }))
        server.start()
        return server.url("/").toString().replace("http:", "ws:")
    }

    private fun dmListRequest(): JsonArray {
        while (true) {
            // Each poll waits up to 5 s. fail throws, and the let only gives the elvis branch a
            // String type.
            val text = requests.poll(5, TimeUnit.SECONDS) ?: fail("no dmlist request").let { "" }
            // Frames are skipped until one contains a "dmlist-" subscription id.
            if (text.contains("\"dmlist-")) return Json.parseToJsonElement(text).jsonArray
        }
    }

    @Test
    fun theRelaysMessagesAreKeptOnceAndTheSocketIsClosed() = runBlocking {
        val first = dm(100)
        val second = dm(200)
        // The relay sends first twice, then second, then EOSE, so two of the three events must be
        // dropped.
        val url = relay { sub -> listOf("""["EVENT","$sub",$first]""", """["EVENT","$sub",$first]""", """["EVENT","$sub",$second]""", """["EOSE","$sub"]""") }
        // One id another relay's fetch already kept.
        seen.add(second["id"]!!.jsonPrimitive.content)

        // TimeoutFetch is invoked on the runBlocking scope with a 5 s limit, a limit of 50, the
        // author, the peer and the shared state.
        TimeoutFetch(url, 5_000L, nostrService(), 50, "author-hex", "peer-hex", done, failure, results, pending, seen)(this)

        // Only first survives: its repeat is dropped, and second was already in seen.
        assertEquals(listOf(first["id"]!!.jsonPrimitive.content), results[url]!!.map { it.id })
        assertEquals(0, pending.get())
        assertTrue(done.get())
        assertNull(failure.get())
        val request = dmListRequest()
        assertEquals("REQ", request[0].jsonPrimitive.content)
        assertEquals(
            """{"kinds":[4],"authors":["author-hex"],"#p":["peer-hex"],"limit":50}""",
            request[2].toString(),
        )
        assertEquals(1000, closed.poll(5, TimeUnit.SECONDS))
    }

    @Test
    fun aSilentRelayRunsOutOfTimeAndItsSocketIsClosed() = runBlocking {
        val url = relay(null)
        try {
            // The limit here is 1_500 ms, and the relay never answers.
            TimeoutFetch(url, 1_500L, nostrService(), 50, "author-hex", "peer-hex", done, failure, results, pending, seen)(this)
            fail("the fetch of a silent relay ended in time")
        } catch (expected: TimeoutCancellationException) {
        }
        // The REQ is still sent even though nothing comes back.
        dmListRequest()
        assertFalse(results.containsKey(url))
        // On timeout the fetch neither decrements pending nor sets done.
        assertEquals(1, pending.get())
        assertFalse(done.get())
        assertEquals(1000, closed.poll(5, TimeUnit.SECONDS))
    }
}
