package unnamed

import androidx.lifecycle.SavedStateHandle
import com.jaldafen.data.model.VaultNoteScope
import com.jaldafen.relay.HavenBridge
import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.Dispatchers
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetAddress

/** Browsing the vault pages: one older page of notes, fetched from a relay, queued once, and dropped when a newer load began. */
@RunWith(RobolectricTestRunner::class)
class FeedPageLoaderTest {
    private val context = RuntimeEnvironment.getApplication()
    private val services = walletTestServices(context)
    private val config = services.first
    private val nostr = services.second
    private val feed = walletTestFeed(context, config, nostr)
    private val model = VaultViewModel(
        AccountRepository(), config, nostr, FollowersSeenTracker(context), AppConfig(config.configFlow), feed,
        ZapReceiptFetcher(config, feed, nostr), Dispatchers.IO, FileStore(context), SettingsSource(), SavedStateHandle(),
    )
    private val author = HavenBridge.generateKeyPair()!!.split(":").let { it[0] to it[1] }
    private val server = MockWebServer()

    @After
    fun stop() {
        nostr.scopeHolder.cancel()
        closeAllRelayRequests()
        server.shutdown()
    }

    private fun note(createdAt: Long, text: String): JsonObject {
        val unsigned = JsonObject(mapOf(
            "created_at" to JsonPrimitive(createdAt),
            "kind" to JsonPrimitive(1),
            "tags" to JsonArray(emptyList()),
            "content" to JsonPrimitive(text),
        ))
        return Json.parseToJsonElement(HavenBridge.mineAndSignEvent(unsigned.toString(), author.first, 0, 1)!!).jsonObject
    }

    private fun loader(relayUrl: String, epoch: Int) = FeedPageLoader(
        listOf(author.second), model, VaultNoteScope.NOTES, relayUrl, 1, null, "", epoch, emptySet(), "",
    )

    @Test
    fun aPageIsQueuedOnceWithItsCursorsAndAStaleOneIsDropped() = runBlocking {
        val now = System.currentTimeMillis() / 1000
        val page = listOf(note(now - 100, "newer"), note(now - 200, "older"))
        repeat(4) {
            server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    val frame = Json.parseToJsonElement(text).jsonArray
                    if (frame[0].jsonPrimitive.content == "REQ") {
                        val sub = frame[1].jsonPrimitive.content
                        page.forEach { webSocket.send("""["EVENT","$sub",$it]""") }
                        webSocket.send("""["EOSE","$sub"]""")
                    }
                }

                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    webSocket.close(1000, null)
                }
            }))
        }
        val host = InetAddress.getLocalHost()
        server.start(host, 0)
        val url = "ws://${host.hostName}:${server.port}/"

        // A newer load has begun since this one was started: nothing of it is kept.
        loader(url, model.pageCursor + 1).load()
        assertTrue(model.queuedEvents.isEmpty())
        assertEquals(null, model.pageCursors[VaultNoteScope.NOTES])

        loader(url, model.pageCursor).load()
        assertEquals(page.map { it["id"]!!.jsonPrimitive.content }.toSet(), model.queuedEvents.map(NostrEvent::id).toSet())
        val (outbound, inbound) = model.pageCursors.getValue(VaultNoteScope.NOTES)
        // The outbound cursor moves below the page; with no inbound target the inbound walk is done.
        assertTrue(outbound.until < now - 100 && !outbound.done)
        assertTrue(inbound.done)

        // The same page again queues nothing twice.
        loader(url, model.pageCursor).load()
        assertEquals(2, model.queuedEvents.size)
    }
}
