/*
 * Drives ContactListSyncContinuation with a LoopbackBlossom hub and a MockWebServer relay on
 * 127.0.0.2. setUp starts the relay, makes the hub's owner config name it as a blastr relay, then
 * signs a kind 3 following friend at created_at 1000 and keeps its JSON for the relay to serve.
 * sync raises the feed's request counter before each run, so a test can see it back at zero. One
 * test merges a new key and expects exactly one published kind 3; the other merges the key already
 * followed and expects nothing signed or sent.
 */
package unnamed

import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.NostrEvent
import java.net.InetAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Following through the contact-list sync (ContactListSyncContinuation over FeedRepository): the
 * newest kind 3 is read from a loopback relay, the follow merged in, and a new kind 3 signed and
 * sent only when that changes the follows; every run gives its request count back.
 */
@RunWith(RobolectricTestRunner::class)
class ContactListSyncContinuationTest {
    private val loop = LoopbackBlossom()
    private val relay = MockWebServer()
    /**
     * A blocking queue, because EVENT frames arrive on the server's socket thread while tests wait
     * on them with timeouts.
     */
    private val published = LinkedBlockingQueue<String>()
    private val friend = "11".repeat(32)
    /**
     * Filled at the end of setUp; a kind 3 REQ sends it as the event object without change.
     */
    private var stored = ""

    @Before
    fun setUp() {
        // The relay holds the account's kind 3 (following [friend]), answers REQs with it, and takes each EVENT.
        relay.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    val frame = Json.parseToJsonElement(text).jsonArray
                    when (frame[0].jsonPrimitive.content) {
                        "REQ" -> {
                            val sub = frame[1].jsonPrimitive.content
                            // Only the first filter is read, and the list goes out only when its
                            // kinds are exactly ["3"].
                            val kinds = frame[2].jsonObject["kinds"]?.jsonArray?.map { it.jsonPrimitive.content }
                            if (kinds == listOf("3")) webSocket.send("""["EVENT","$sub",$stored]""")
                            webSocket.send("""["EOSE","$sub"]""")
                        }
                        "EVENT" -> {
                            published.add(text)
                            // Answers with accepted true and the event's own id, so the sender
                            // gets an acceptance for that exact event.
                            webSocket.send("""["OK","${frame[1].jsonObject["id"]!!.jsonPrimitive.content}",true,""]""")
                        }
                    }
                }
            })
        }
        // Not on 127.0.0.1, which the hub never publishes to.
        relay.start(InetAddress.getByName("127.0.0.2"), 0)
        // Runs after relay.start, because url() reads relay.port; the callback's key becomes the
        // owner with this relay as its blastr relay.
        loop.setUp { pub ->
            loop.store.publishConfig(HavenConfig(ownerNpub = HavenBridge.encodeNpub(pub)!!, blastrRelays = listOf(url())))
        }
        // A fixed createdAt of 1000 lets the merged copy's date be checked exactly.
        val list = runBlocking { loop.nostr.sendPostEvent(3, "", listOf(listOf("p", friend)), createdAt = 1_000L) }!!
        stored = eventJson(list)
    }

    @After
    fun tearDown() {
        relay.shutdown()
        loop.tearDown()
    }

    private fun url() = "ws://127.0.0.2:${relay.port}"

    /**
     * Builds the event's JSON by hand, with tags as nested arrays; content goes in unescaped and
     * is empty here.
     */
    private fun eventJson(e: NostrEvent): String =
        """{"id":"${e.id}","pubkey":"${e.pubkey}","created_at":${e.createdAt},"kind":${e.kind},""" +
            """"tags":${JsonArray(e.tags.map { t -> JsonArray(t.map { JsonPrimitive(it) }) })},""" +
            """"content":"${e.content}","sig":"${e.sig}"}"""

    private fun sync(merge: ListMerger2, feed: FeedRepository, sent: MutableList<Any?>): Ref.ObjectRef<String?> {
        val message = Ref.ObjectRef<String?>()
        // Raised before the run, for example from 0 to 1, so the run's giving the count back shows
        // as 0 afterwards.
        feed.requestCounter.incrementAndGet()
        runBlocking {
            ContactListSyncContinuation(
                feed, { sent.add(it) }, true, loop.owner, message, merge, listOf(url()),
                SigningHelper.currentLock(loop.nostr), loop.owner,
            ).run(this)
        }
        return message
    }

    @Test
    fun aNewFollowIsMergedIntoTheRelaysListAndSentOnce() {
        val feed = walletTestFeed(loop.context, loop.store, loop.nostr)
        val newcomer = "22".repeat(32)
        val sent = mutableListOf<Any?>()
        val message = sync(ListMerger2(listOf(newcomer), null, null, 6), feed, sent)
        assertNull(message.element)
        val frame = published.poll(10, TimeUnit.SECONDS)
        assertNotNull("no kind 3 reached the relay", frame)
        val event = Json.parseToJsonElement(frame!!).jsonArray[1].jsonObject
        assertEquals("3", event["kind"]!!.jsonPrimitive.content)
        // Expected 1001, one second past the stored list's 1000.
        assertEquals("1001", event["created_at"]!!.jsonPrimitive.content)
        val follows = event["tags"]!!.jsonArray.map { t -> t.jsonArray.map { it.jsonPrimitive.content } }
            .filter { it[0] == "p" }.map { it[1] }
        // The stored follow stays first and the merged key is appended after it.
        assertEquals(listOf(friend, newcomer), follows)
        // The sent callback is called once, matching the single kind 3 that reached the relay.
        assertEquals(1, sent.size)
        assertEquals(listOf(friend, newcomer), feed.feedAuthors.value)
        assertEquals(0, feed.requestCounter.get())
    }

    @Test
    fun aMergeThatChangesNothingSignsNothing() {
        val feed = walletTestFeed(loop.context, loop.store, loop.nostr)
        val sent = mutableListOf<Any?>()
        sync(ListMerger2(listOf(friend), null, null, 6), feed, sent)
        // Waits one second, with nothing reaching the relay.
        assertNull(published.poll(1, TimeUnit.SECONDS))
        assertTrue(sent.isEmpty())
        assertEquals(listOf(friend), feed.feedAuthors.value)
        // The feed still holds the stored copy, dated 1000, since nothing new was signed.
        assertEquals(1_000L, feed.contactList?.createdAt)
        assertEquals(0, feed.requestCounter.get())
    }
}
