/*
 * Runs NostrRelayClient against a loopback relay: a MockWebServer response that upgrades to a
 * WebSocket, records every frame it gets in order, and answers through a handler set by each test.
 * Events are really signed with a fresh HavenBridge key pair, so the client's signature checks
 * apply to them. The tests cover paging back with until, a publish judged by its OK, and answering
 * an AUTH challenge before the event is sent again.
 */
package unnamed

import com.jaldafen.relay.HavenBridge
import com.jaldafen.service.NostrEvent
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
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.CopyOnWriteArrayList

class NostrRelayClientTest {
    private val server = MockWebServer()
    /**
     * The bridge returns the key pair as the secret and the pubkey joined by a colon.
     */
    private val keys = HavenBridge.generateKeyPair()!!.split(":")
    private val secret = keys[0]
    private val pubkey = keys[1]

    /** Every frame the relay got, in order. */
    private val frames = CopyOnWriteArrayList<JsonArray>()

    @After
    fun stop() {
        // The client keeps connections in activeRequests keyed by relay URL. Removing and closing
        // this one stops it from outliving the server.
        NostrRelayClient.activeRequests.remove(url())?.close()
        server.shutdown()
    }

    /**
     * MockWebServer gives an http URL, and the client is handed the same address as ws.
     */
    private fun url() = server.url("/").toString().replace("http:", "ws:")

    private fun signed(createdAt: Long, kind: Int = 1, tags: List<List<String>> = emptyList(), content: String = "note $createdAt"): NostrEvent {
        val unsigned = JsonObject(mapOf(
            "created_at" to JsonPrimitive(createdAt),
            "kind" to JsonPrimitive(kind),
            "tags" to JsonArray(tags.map { tag -> JsonArray(tag.map(::JsonPrimitive)) }),
            "content" to JsonPrimitive(content),
        ))
        // The signed event is read back so that the NostrEvent carries the real id, the tags as
        // signed, and the sig.
        val event = Json.parseToJsonElement(HavenBridge.mineAndSignEvent(unsigned.toString(), secret, 0, 1)!!).jsonObject
        return NostrEvent(
            event["id"]!!.jsonPrimitive.content, pubkey, createdAt, kind,
            event["tags"]!!.jsonArray.map { tag -> tag.jsonArray.map { it.jsonPrimitive.content } },
            content, event["sig"]!!.jsonPrimitive.content,
        )
    }

    /** A loopback relay that hands [onFrame] each frame it gets. */
    private fun relay(onFrame: (WebSocket, JsonArray) -> Unit) {
        // The queued response upgrades the client's connection to a WebSocket, and this listener
        // plays the relay.
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                val frame = Json.parseToJsonElement(text).jsonArray
                frames.add(frame)
                onFrame(webSocket, frame)
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                // Closing back when the client closes finishes the close handshake.
                webSocket.close(1000, null)
            }
        }))
        server.start()
    }

    private fun JsonArray.type() = this[0].jsonPrimitive.content

    @Test
    fun fetchAllPagesPagesBackWithUntilAndMergesUntilAShortPage() = runBlocking {
        // The first page holds 1000 events, a full page at the limit the client asks for, so the
        // client has to ask again.
        val first = (0 until 1000).map { signed(2000L - it) } // created_at 2000 down to 1001
        // Copying after signing keeps the old id and sig, so the signature no longer matches the
        // content.
        val tampered = signed(900).copy(content = "changed after signing")
        // The second page repeats two events of the first, brings three older ones, and one whose
        // signature no longer matches: a short page.
        val second = listOf(first[998], first[999], signed(1000), signed(999), signed(998), tampered)
        // Each REQ takes the next page from the deque.
        val pages = ArrayDeque(listOf(first, second))
        relay { ws, frame ->
            if (frame.type() != "REQ") return@relay
            val sub = frame[1].jsonPrimitive.content
            for (event in pages.removeFirst()) ws.send("""["EVENT","$sub",${HashHelper.toJson(event)}]""")
            ws.send("""["EOSE","$sub"]""")
        }

        // The filter is passed as the inside of a JSON object. The lambda is the AUTH signer, as
        // the last test shows, and here it gives nothing.
        val events = NostrRelayClient.fetchAllPages(url(), "\"kinds\":[1]", { null }, 20_000)!!

        // Two REQs: the second starts at the oldest time of the first page; the short page ends it.
        val filters = frames.filter { it.type() == "REQ" }.map { it[2].jsonObject }
        assertEquals(listOf("""{"kinds":[1],"limit":1000}""", """{"kinds":[1],"limit":1000,"until":1001}"""), filters.map { it.toString() })
        // Merged without repeats, in arrival order; the tampered event is dropped.
        assertEquals(1003, events.size)
        assertEquals(first + second.subList(2, 5), events)
        assertFalse(events.any { it.content == tampered.content })
    }

    @Test
    fun publishIsTrueOnlyForAnAcceptingOk() = runBlocking {
        val accepted = signed(100)
        val refused = signed(101)
        relay { ws, frame ->
            if (frame.type() != "EVENT") return@relay
            val id = frame[1].jsonObject["id"]!!.jsonPrimitive.content
            // The relay accepts only the accepted event's id and refuses the other with a reason.
            ws.send("""["OK","$id",${id == accepted.id},"${if (id == accepted.id) "" else "blocked: spam"}"]""")
        }

        assertTrue(NostrRelayClient.publish(url(), accepted) { null })
        assertFalse(NostrRelayClient.publish(url(), refused) { null })
        // The event goes out whole, as signed.
        assertEquals(listOf(accepted, refused).map { Json.parseToJsonElement(HashHelper.toJson(it)) }, frames.map { it[1] })
    }

    @Test
    fun anAuthRequiredRefusalIsAnsweredWithTheChallengeAndTheEventResent() = runBlocking {
        val note = signed(200)
        var sends = 0
        relay { ws, frame ->
            when (frame.type()) {
                "EVENT" -> if (++sends == 1) {
                    // The challenge comes before the auth-required refusal, so the client has it
                    // when the OK arrives.
                    ws.send("""["AUTH","challenge-1"]""")
                    ws.send("""["OK","${note.id}",false,"auth-required: sign in first"]""")
                } else {
                    ws.send("""["OK","${note.id}",true,""]""")
                }
                "AUTH" -> ws.send("""["OK","${frame[1].jsonObject["id"]!!.jsonPrimitive.content}",true,""]""")
            }
        }

        // The signer builds a kind 22242 event tagged with the relay URL and the challenge it is
        // handed.
        val published = NostrRelayClient.publish(url(), note) { challenge ->
            signed(300, kind = 22242, tags = listOf(listOf("relay", url()), listOf("challenge", challenge)), content = "")
        }

        assertTrue(published)
        val auths = frames.filter { it.type() == "AUTH" }.map { it[1] as JsonObject }
        // More than one AUTH may go out, and each one must verify and carry both tags.
        assertTrue(auths.isNotEmpty())
        for (auth in auths) {
            assertTrue(HavenBridge.verifyEvent(auth.toString()))
            assertEquals("22242", auth["kind"]!!.jsonPrimitive.content)
            val tags = auth["tags"]!!.jsonArray.map { it.toString() }
            assertTrue(tags.toString(), """["relay","${url()}"]""" in tags && """["challenge","challenge-1"]""" in tags)
        }
        // The EVENT went out twice, the second time after an AUTH.
        val types = frames.map { it.type() }
        assertEquals(2, types.count { it == "EVENT" })
        // At least one AUTH comes before the last EVENT, the resend.
        assertTrue(types.indexOf("AUTH") < types.lastIndexOf("EVENT"))
    }
}
