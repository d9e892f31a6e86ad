/*
 * Runs thread engagement fetches against loopback relays built on MockWebServer. In the first
 * test, two relays hold overlapping events. It checks that each relay gets one filter asking kinds
 * 6, 7 and 9735 for both note ids. The like, the fire reaction and the zap must land under the
 * root and the repost under the reply, with the shared like counted once through the seen set. The
 * second test uses a relay that answers every REQ with CLOSED. It checks that only the first batch
 * is sent and that the clock's subscribe reports SKIPPED for an https URL.
 */
package unnamed

import com.jaldafen.JaldaFenApp
import com.jaldafen.data.model.ReactionDetail
import com.jaldafen.data.model.RepostDetail
import com.jaldafen.data.model.ThreadEngagementQuery
import com.jaldafen.widget.startLoopbackRelay
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Reading a thread's engagement: launchAllFetches runs ThreadEngagementQuery's batched requests on each relay
 * (FeedRepository.fetchThreadEngagement, ThreadEngagementSubscriber, ConnectionPool.subscribe on the graph's pool)
 * and gathers the reposts, reactions and zaps by the note they target, each event once across relays; a relay that
 * closes a subscription is asked nothing more.
 */
@RunWith(RobolectricTestRunner::class)
class ThreadEngagementSubscriberTest {
    private val registry = (RuntimeEnvironment.getApplication() as JaldaFenApp).serviceRegistry
    private val servers = ArrayList<MockWebServer>()
    private val root = "a1".repeat(32)
    private val reply = "b2".repeat(32)

    @After
    fun stop() {
        servers.forEach { it.shutdown() }
    }

    /**
     * Builds raw event JSON with a fixed pubkey, created_at 100, an empty sig and a single e tag
     * naming the target.
     */
    private fun event(id: String, kind: Int, content: String, target: String) =
        """{"id":"$id","pubkey":"${"cc".repeat(32)}","created_at":100,"kind":$kind,"content":"$content","tags":[["e","$target"]],"sig":""}"""

    /** A relay answering each filter with the events that tag one of its "#e" ids. */
    private fun relay(filters: MutableList<JsonObject>, vararg events: String): String {
        val server = MockWebServer().also(servers::add)
        server.startLoopbackRelay(filters) { filter ->
            val ids = filter["#e"]!!.jsonArray.map { it.jsonPrimitive.content }
            // Matches by finding the exact serialized tag text ["e","<id>"] in the event string,
            // which relies on event() writing tags without spaces.
            events.filter { event -> ids.any { event.contains("[\"e\",\"$it\"]") } }
        }
        return "ws://127.0.0.1:${server.port}"
    }

    @Test
    fun engagementOfAThreadIsGatheredByNoteFromEveryRelayEachEventOnce() {
        val like = event("01".repeat(32), 7, "+", root)
        val repost = event("02".repeat(32), 6, "", reply)
        val zap = event("03".repeat(32), 9735, "", root)
        val fire = event("04".repeat(32), 7, "🔥", root)
        val filtersA = Collections.synchronizedList(ArrayList<JsonObject>())
        val filtersB = Collections.synchronizedList(ArrayList<JsonObject>())
        // Relay A holds the like, the repost and the zap, and relay B the same like plus a fire
        // reaction, so the like arrives twice and must be kept once.
        val relays = listOf(relay(filtersA, like, repost, zap), relay(filtersB, like, fire))
        val noteIds = setOf(root, reply)
        val requests = ThreadEngagementQuery.requests(noteIds, "thread-eng")
        // seen and results are shared by the fetches on both relays; seen ends with the four
        // distinct event ids.
        val seen = ConcurrentHashMap.newKeySet<String>()
        val results = ConcurrentHashMap<String, List<Any>>()
        val feed = registry.feedRepository()

        runBlocking { launchAllFetches(this, relays, feed, requests, seen, noteIds, results) }

        assertEquals(1, filtersA.size)
        assertEquals(listOf(6, 7, 9735), filtersA[0]["kinds"]!!.jsonArray.map { it.jsonPrimitive.content.toInt() })
        assertEquals(setOf(root, reply), filtersB[0]["#e"]!!.jsonArray.map { it.jsonPrimitive.content }.toSet())
        val onRoot = results[root]!!
        // The "+" reaction content is expected to appear as the ❤️ emoji.
        assertEquals(1, onRoot.count { it is ReactionDetail && it.emoji == "❤️" })
        assertEquals(1, onRoot.count { it is ReactionDetail && it.emoji == "🔥" })
        assertEquals(1, onRoot.count { it is ZapItem })
        assertEquals(3, onRoot.size)
        assertEquals(listOf(RepostDetail("02".repeat(32), "cc".repeat(32))), results[reply])
        assertEquals(4, seen.size)
    }

    @Test
    fun aRelayThatClosesASubscriptionIsAskedNoMoreAndANonRelayUrlIsSkipped() {
        val asked = Collections.synchronizedList(ArrayList<String>())
        val server = MockWebServer().also(servers::add)
        // A hand-written relay that pulls each REQ frame's subscription id out of the raw text,
        // records it and answers with CLOSED.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    if (!text.startsWith("[\"REQ\"")) return
                    val sub = text.substringAfter("[\"REQ\",\"").substringBefore('"')
                    asked.add(sub)
                    webSocket.send("""["CLOSED","$sub","blocked: no"]""")
                }

                // Completes the close handshake when the client closes the socket.
                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    webSocket.close(1000, null)
                }
            })
        }
        server.start()
        // 23 ids make three batches; the relay closes the first, so the others never go out.
        val ids = (1..23).map { "%064x".format(it) }
        val requests = ThreadEngagementQuery.requests(ids, "eng")
        val feed = registry.feedRepository()
        val results = ConcurrentHashMap<String, List<Any>>()
        runBlocking {
            ThreadEngagementSubscriber(requests, feed, "ws://127.0.0.1:${server.port}", ConcurrentHashMap.newKeySet(), ids.toSet(), results).subscribe()
            // The clock's subscribe is given an https address, which is not a ws relay URL, and
            // must report SKIPPED.
            assertEquals(RelayStatus.SKIPPED, feed.clock.subscribe("https://not.a.relay", "x", listOf("{}"), 1000L) { _, _ -> Unit })
        }
        assertEquals(listOf("eng-0"), asked)
        // CLOSED brings no events, so no note gets an entry.
        assertEquals(0, results.size)
    }
}
