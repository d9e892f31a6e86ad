package unnamed

import com.jaldafen.data.model.PostingAccount
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import java.net.InetAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Writing and publishing a note (PostNoteJob over PostController and NotePublisher.of): the note is
 * signed by the account's key and sent to the relays, each relay's answer is kept, and a post that
 * no relay takes leaves its message and publishes nothing it claims as posted.
 */
@RunWith(RobolectricTestRunner::class)
class PostNoteJobTest {
    private val loop = LoopbackBlossom()
    private val relay = MockWebServer()
    private val published = LinkedBlockingQueue<String>()
    /**
     * Written by the test thread and read on the relay's listener thread; volatile makes a change
     * made before posting visible there.
     */
    @Volatile private var accept = true

    @Before
    fun setUp() {
        // A dispatcher rather than queued responses, so every connection to the relay gets a new
        // listener.
        relay.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    val frame = Json.parseToJsonElement(text).jsonArray
                    if (frame[0].jsonPrimitive.content == "EVENT") {
                        published.add(text)
                        // The OK repeats the event's own id, so the client can match the answer to
                        // what it sent.
                        webSocket.send("""["OK","${frame[1].jsonObject["id"]!!.jsonPrimitive.content}",$accept,""]""")
                    }
                }
            })
        }
        // Port 0 lets the system choose a free port, read back later through relay.port.
        relay.start(InetAddress.getByName("127.0.0.2"), 0)
        // The owner key produced by the loopback setup becomes the config's owner npub.
        loop.setUp { pub -> loop.store.publishConfig(HavenConfig(ownerNpub = HavenBridge.encodeNpub(pub)!!)) }
    }

    private fun url() = "ws://127.0.0.2:${relay.port}"

    @After
    fun tearDown() {
        relay.shutdown()
        loop.tearDown()
    }

    /**
     * Sets the lock and started values a post in progress would have, then runs the job to
     * completion; the tests expect both cleared afterwards.
     */
    private fun post(controller: PostController, onPosted: () -> Unit) {
        val owner = loop.owner
        val lock = PostingAccount.Lock(HavenBridge.encodeNpub(owner)!!, owner)
        controller.postLock.value = true
        controller.started.value = "hello relays"
        runBlocking { PostNoteJob(controller, listOf(url()), "hello relays", owner, lock, onPosted).run() }
    }

    @Test
    fun theNoteIsSignedSentAndEachRelaysAnswerKept() {
        val controller = PostController(NotePublisher.of(loop.nostr))
        var posted = false
        post(controller) { posted = true }

        // Waits up to 10 seconds for a published frame; its element 1 is the event, which must be
        // kind 1 with the posted text and the owner as author.
        val event = Json.parseToJsonElement(published.poll(10, TimeUnit.SECONDS)!!).jsonArray[1].jsonObject
        assertEquals(1, event["kind"]!!.jsonPrimitive.int)
        assertEquals("hello relays", event["content"]!!.jsonPrimitive.content)
        assertEquals(loop.owner, event["pubkey"]!!.jsonPrimitive.content)
        assertTrue(posted)
        assertEquals(RelayPostStatus(url(), true), controller.relayStatuses.value[url()])
        // No message is left when the relay took the note.
        assertNull(controller.controller.value)
        assertFalse(controller.postLock.value)
        assertNull(controller.started.value)
    }

    @Test
    fun aNoteNoRelayTakesLeavesItsMessage() {
        accept = false
        val controller = PostController(NotePublisher.of(loop.nostr))
        var posted = false
        post(controller) { posted = true }

        assertFalse(posted)
        // With the only relay refusing, the job leaves this message and never calls onPosted, yet
        // the refusal is still recorded per relay.
        assertEquals("No relay took the note.", controller.controller.value)
        assertEquals(RelayPostStatus(url(), false), controller.relayStatuses.value[url()])
        assertFalse(controller.postLock.value)
        assertNull(controller.started.value)
    }
}
