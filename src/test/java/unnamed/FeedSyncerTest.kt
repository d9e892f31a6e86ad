package unnamed

import com.jaldafen.relay.HavenBridge
import java.net.InetAddress
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Seeing a profile, its articles and reels (FeedSyncer): the author's long-form notes come off the
 * relay into the flows, another author's event among them is dropped, and an answer that arrives
 * after the admin changed is discarded.
 */
@RunWith(RobolectricTestRunner::class)
class FeedSyncerTest {
    private val server = MockWebServer()
    private val author = HavenBridge.generateKeyPair()!!.split(":")
    private val other = HavenBridge.generateKeyPair()!!.split(":")
    private lateinit var hub: NostrService
    /** Runs when the relay gets a request, before it answers. */
    @Volatile private var onRequest: () -> Unit = {}

    private fun signed(secret: String, kind: Int, content: String, createdAt: Long): String {
        val unsigned = JsonObject(mapOf(
            "created_at" to JsonPrimitive(createdAt),
            "kind" to JsonPrimitive(kind),
            "tags" to JsonArray(listOf(JsonArray(listOf(JsonPrimitive("d"), JsonPrimitive(content))))),
            "content" to JsonPrimitive(content),
        ))
        return HavenBridge.mineAndSignEvent(unsigned.toString(), secret, 0, 1)!!
    }

    @Before
    fun setUp() {
        val events = listOf(
            signed(author[0], 30023, "older", 1_700_000_000),
            signed(author[0], 30023, "newer", 1_700_000_100),
            signed(other[0], 30023, "someone else's", 1_700_000_200),
        )
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    val frame = Json.parseToJsonElement(text).jsonArray
                    if (frame[0].jsonPrimitive.content != "REQ") return
                    val sub = frame[1].jsonPrimitive.content
                    onRequest()
                    // Articles for the article filter, nothing for the video filter.
                    if (text.contains("30023")) events.forEach { webSocket.send("""["EVENT","$sub",$it]""") }
                    webSocket.send("""["EOSE","$sub"]""")
                }

                // The fetch keeps its relay channel open for later requests; closeAllRelayRequests
                // closes it in tearDown, and the relay answers that close so shutdown can finish.
                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    webSocket.close(1000, null)
                }
            })
        }
        server.start(InetAddress.getByName("127.0.0.2"), 0)
        hub = walletTestServices(RuntimeEnvironment.getApplication()).second
    }

    @After
    fun tearDown() {
        hub.scopeHolder.cancel()
        closeAllRelayRequests()
        server.shutdown()
    }

    private val relays get() = listOf("ws://127.0.0.2:${server.port}")

    @Test
    fun theAuthorsArticlesAreShownNewestFirst() {
        val syncer = FeedSyncer(null, hub)
        syncer.adminPubkey = author[1]
        runBlocking { syncer.fetchAuthorNotes(author[1], relays) }
        assertEquals(listOf("newer", "older"), syncer.articles.value.map { it.content })
        assertTrue(syncer.reels.value.isEmpty())
    }

    @Test
    fun anAnswerForAnEarlierAdminIsDropped() {
        val syncer = FeedSyncer(null, hub)
        syncer.adminPubkey = author[1]
        // The admin changes while the relay is answering.
        onRequest = { syncer.adminPubkey = other[1] }
        runBlocking { syncer.fetchAuthorNotes(author[1], relays) }
        assertTrue(syncer.articles.value.isEmpty())
        assertTrue(syncer.reels.value.isEmpty())
    }
}
