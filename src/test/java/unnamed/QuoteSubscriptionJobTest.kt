/*
 * Stands up a MockWebServer relay that answers each REQ with one signed article and an EOSE, runs
 * QuoteSubscriptionJob for a single relay and coordinate, and checks both sides. The feed
 * repository must then hold the article under its address, and the one REQ the relay recorded must
 * ask by the coordinate's d tag and author with a limit of 1. The job runs inside coroutineScope,
 * so every child it starts has finished before the asserts.
 */
package unnamed

import com.jaldafen.JaldaFenApp
import com.jaldafen.data.model.QuoteRef
import com.jaldafen.relay.HavenBridge
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.coroutineScope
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

/** A quoted article fetched by its address: one single-result filter per relay and coordinate (QuoteSubscriptionJob). */
@RunWith(RobolectricTestRunner::class)
class QuoteSubscriptionJobTest {
    /**
     * The feed repository comes from the application's own service registry, so the job stores
     * into the same instance the test reads.
     */
    private val registry = (RuntimeEnvironment.getApplication() as JaldaFenApp).serviceRegistry
    private val server = MockWebServer()

    @After
    fun stop() {
        server.shutdown()
    }

    @Test
    fun theQuotedArticleIsAskedForByItsAddressAndStoredUnderIt() {
        // The two halves are used differently: index 0 signs the event and index 1 is the author
        // in the coordinate and the expected filter.
        val key = HavenBridge.generateKeyPair()!!.split(":")
        // Kind 30023 with a d tag: the event is addressed by kind, author and d value, which is
        // what the coordinate below names.
        val unsigned = JsonObject(mapOf(
            "created_at" to JsonPrimitive(1_700_000_000L),
            "kind" to JsonPrimitive(30023),
            "tags" to JsonArray(listOf(JsonArray(listOf(JsonPrimitive("d"), JsonPrimitive("art1"))))),
            "content" to JsonPrimitive("an article"),
        ))
        val article = HavenBridge.mineAndSignEvent(unsigned.toString(), key[0], 0, 1)!!
        val requests = LinkedBlockingQueue<String>()
        // Only REQ frames are recorded and answered; each gets the article and then EOSE under the
        // same subscription id the client chose.
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                val frame = Json.parseToJsonElement(text).jsonArray
                if (frame[0].jsonPrimitive.content != "REQ") return
                requests.add(text)
                val sub = frame[1].jsonPrimitive.content
                webSocket.send("""["EVENT","$sub",$article]""")
                webSocket.send("""["EOSE","$sub"]""")
            }

            // Answering the client's close lets the socket finish closing instead of waiting on
            // the other side.
            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(1000, null)
            }
        }))
        server.start()
        // The mock server's http URL is turned into the ws URL the job connects to.
        val relay = server.url("/").toString().replace("http:", "ws:")
        val feed = registry.feedRepository()
        val coordinate = QuoteRef.Coordinate(30023, key[1], "art1")
        val address = QuoteRef.format(coordinate)

        runBlocking {
            coroutineScope {
                // The job is called through its two-argument invoke with the enclosing scope; the
                // cast is needed because its declared type does not expose that call directly.
                @Suppress("UNCHECKED_CAST")
                (QuoteSubscriptionJob(listOf(relay), feed, arrayListOf(Pair(address, coordinate)), null) as Function2<Any?, Any?, Any?>)
                    .invoke(this, null)
            }
        }

        assertEquals("an article", feed.quotedNotesByAddress.value[address]!!.content)
        // Waits up to five seconds for the first recorded REQ; the third element of the frame is
        // its filter.
        val request = Json.parseToJsonElement(requests.poll(5, TimeUnit.SECONDS)!!).jsonArray
        val filter = request[2].jsonObject
        assertEquals(listOf("art1"), filter["#d"]!!.jsonArray.map { it.jsonPrimitive.content })
        assertEquals(listOf(key[1]), filter["authors"]!!.jsonArray.map { it.jsonPrimitive.content })
        assertEquals(1, filter["limit"]!!.jsonPrimitive.content.toInt())
        // One relay and one coordinate produce exactly one REQ.
        assertTrue(requests.isEmpty())
    }
}
