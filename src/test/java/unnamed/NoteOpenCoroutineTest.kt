/*
 * Drives the file-private NoteOpenCoroutine by reflection, as QuoteLinkPreview's effect would, and
 * records the path it opens and the error it sets. A MockWebServer on the local host plays the
 * only feed relay: it answers each REQ with the given events and EOSE, then hangs up. The route
 * depends on the found event's kind: 30023 opens under article/ and any other kind under note/; a
 * coordinate no relay matches sets an error, and a null coordinate does nothing. The coroutine
 * runs on Dispatchers.IO while the test thread idles the main looper, because part of the work
 * runs on the main thread.
 */
package unnamed

import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.jaldafen.data.model.QuoteRef
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import java.net.InetAddress
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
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
import org.robolectric.Shadows.shadowOf

/** Job 2 of the settings slice, its last step: opening an addressable note (note/.. or article/..) found on the feed relays. */
@RunWith(RobolectricTestRunner::class)
class NoteOpenCoroutineTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The author's key pair as secret and public key; the public key is the coordinate's author.
     */
    private val author = HavenBridge.generateKeyPair()!!.split(":").let { it[0] to it[1] }
    /**
     * The server binds to this address and the relay URL is built from its host name, so both name
     * the same interface.
     */
    private val host = InetAddress.getLocalHost()
    private val server = MockWebServer()
    /**
     * A config store and a NostrService built together; the store is published to in feedRelay and
     * the service is cancelled after each test.
     */
    private val services = walletTestServices(app)
    private val config = services.first
    private val service = services.second

    @After
    fun stop() {
        // Stops the service's coroutines, closes every open relay request, then the server.
        service.scopeHolder.cancel()
        closeAllRelayRequests()
        server.shutdown()
    }

    /**
     * An addressable event: its kind, the author and its single d tag form the coordinate the
     * tests look up.
     */
    private fun signed(kind: Int, dTag: String): JsonObject {
        val unsigned = JsonObject(mapOf(
            "created_at" to JsonPrimitive(System.currentTimeMillis() / 1000),
            "kind" to JsonPrimitive(kind),
            "tags" to JsonArray(listOf(JsonArray(listOf(JsonPrimitive("d"), JsonPrimitive(dTag))))),
            "content" to JsonPrimitive("text"),
        ))
        return Json.parseToJsonElement(HavenBridge.mineAndSignEvent(unsigned.toString(), author.first, 0, 1)!!) as JsonObject
    }

    /** A feed relay that answers every REQ with [events] (those its filters name are not checked) and EOSE. */
    private fun feedRelay(vararg events: JsonObject): FeedRepository {
        // Three upgrade responses are queued, so up to three connections are answered.
        repeat(3) {
            server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    val frame = Json.parseToJsonElement(text).jsonArray
                    // Frames other than REQ, such as CLOSE, get no answer.
                    if (frame[0].jsonPrimitive.content != "REQ") return
                    // Events and EOSE echo the subscription id of the REQ, so the client matches
                    // them to its request.
                    val sub = frame[1].jsonPrimitive.content
                    events.forEach { webSocket.send("""["EVENT","$sub",$it]""") }
                    webSocket.send("""["EOSE","$sub"]""")
                    // Done with the request: the relay hangs up, so the server can stop after the test.
                    webSocket.close(1000, null)
                }

                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    webSocket.close(1000, null)
                }
            }))
        }
        // Port 0 lets the system pick a free port.
        server.start(host, 0)
        // Published only after start, as the port is known only then.
        config.publishConfig(HavenConfig(feedRelays = listOf("ws://${host.hostName}:${server.port}/")))
        return walletTestFeed(app, config, service)
    }

    /** Runs NoteOpenCoroutine (private to its file, so reached by reflection) as QuoteLinkPreview's effect would: (opened path, error). */
    private fun open(coordinate: QuoteRef.Coordinate?, repository: FeedRepository): Pair<String?, String?> {
        val type = Class.forName("unnamed.NoteOpenCoroutine")
        // The constructor takes the coordinate, the repository, the open callback and the error
        // state, in that order.
        val block = type.getDeclaredConstructor(
            QuoteRef.Coordinate::class.java, FeedRepository::class.java, Function1::class.java, MutableState::class.java,
        ).apply { isAccessible = true }
        var opened: String? = null
        val error: MutableState<String?> = mutableStateOf(null)
        val effect = block.newInstance(coordinate, repository, { path: String -> opened = path }, error)
        // The compiled suspend block's invoke takes the continuation as its only argument.
        val invoke = type.getDeclaredMethod("invoke", Continuation::class.java).apply { isAccessible = true }
        val done = java.util.concurrent.atomic.AtomicBoolean(false)
        @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
        GlobalScope.launch(Dispatchers.IO) {
            // The captured continuation is passed straight to invoke; if it suspends, this
            // coroutine waits until the block resumes it, otherwise its result is returned at
            // once.
            suspendCoroutineUninterceptedOrReturn<Any?> { invoke.invoke(effect, it) }
            done.set(true)
        }
        // The quoted note is stored on the main thread; the load gives up after 8 s.
        val end = System.currentTimeMillis() + 15_000
        while (!done.get() && System.currentTimeMillis() < end) {
            // Runs what has been posted to the main looper, which Robolectric otherwise holds
            // until idled.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return opened to error.value
    }

    @Test
    fun anArticleFoundOnTheRelaysOpensInTheArticleRoute() {
        val article = signed(30023, "essay")
        // Connections to this server return the article whatever they ask for.
        val repository = feedRelay(article)
        val (opened, error) = open(QuoteRef.Coordinate(30023, author.second, "essay"), repository)
        // The opened path is the route prefix plus the found event's id.
        assertEquals("article/${article["id"]!!.jsonPrimitive.content}", opened)
        assertNull(error)
    }

    @Test
    fun otherKindsOpenInTheNoteRoute() {
        val list = signed(30000, "friends")
        val (opened, _) = open(QuoteRef.Coordinate(30000, author.second, "friends"), feedRelay(list))
        assertEquals("note/${list["id"]!!.jsonPrimitive.content}", opened)
    }

    @Test
    fun aNoteNoRelayHasGivesTheErrorAndANullCoordinateNothing() {
        // The relay holds only a 30023 event with d tag "other", so the "essay" coordinate matches
        // nothing.
        val repository = feedRelay(signed(30023, "other"))
        assertEquals(null to "Could not find this post on your relays", open(QuoteRef.Coordinate(30023, author.second, "essay"), repository))
        // With a null coordinate, nothing is opened and no error is set.
        assertEquals(null to null, open(null, repository))
    }
}
