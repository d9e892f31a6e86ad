/*
 * Builds a thread's FeedController directly, with a SavedStateHandle holding the note id and
 * collaborators taken from the app's service registry, against a relay that stores nothing. Every
 * REQ is answered at once with EOSE, and its socket is kept in the open map until a CLOSE for it
 * arrives. The test idles the main looper in 50 ms steps. After about two seconds it sends a
 * freshly signed reply as an EVENT on each subscription still open, then waits up to 15 seconds
 * for the reply's content in replyNotes.
 */
package unnamed

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.jaldafen.JaldaFenApp
import com.jaldafen.data.model.FeedNote
import com.jaldafen.relay.HavenBridge
import java.util.Collections
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * An open thread (FeedController, built as the "note/{noteId}" route's factory builds it) takes in a reply that its
 * read relay sends on a subscription still open after the thread opened.
 */
@RunWith(RobolectricTestRunner::class)
class ThreadLiveRepliesTest {
    private val registry = (RuntimeEnvironment.getApplication() as JaldaFenApp).serviceRegistry
    private val server = MockWebServer()
    /**
     * Only the secret of the pair is kept; the events' pubkey is read from the signed result.
     */
    private val secret = HavenBridge.generateKeyPair()!!.split(":")[0]

    /** The subscriptions each socket holds open (REQ seen, no CLOSE yet). */
    private val open: MutableMap<String, WebSocket> = Collections.synchronizedMap(LinkedHashMap())

    @After
    fun stop() {
        server.shutdown()
    }

    /**
     * Signs a kind-1 note stamped with the current time in seconds, so an ask from now on does not
     * rule it out as a fixed old time would.
     */
    private fun signed(content: String, tags: List<List<String>>): JsonObject {
        val unsigned = JsonObject(mapOf(
            "created_at" to JsonPrimitive(System.currentTimeMillis() / 1000L),
            "kind" to JsonPrimitive(1),
            "tags" to JsonArray(tags.map { tag -> JsonArray(tag.map(::JsonPrimitive)) }),
            "content" to JsonPrimitive(content),
        ))
        return Json.parseToJsonElement(HavenBridge.mineAndSignEvent(unsigned.toString(), secret, 0, 1)!!).jsonObject
    }

    @Test
    fun aReplySentAfterTheThreadOpensShowsInTheThread() {
        // A relay with nothing stored: every REQ ends at once with EOSE, and stays open until CLOSE.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    val frame = Json.parseToJsonElement(text).jsonArray
                    // frame[1] is the subscription id in both REQ and CLOSE frames; any other
                    // frame type falls through the when and is ignored.
                    val sub = frame[1].jsonPrimitive.content
                    when (frame[0].jsonPrimitive.content) {
                        "REQ" -> {
                            open[sub] = webSocket
                            webSocket.send("[\"EOSE\",\"$sub\"]")
                        }
                        "CLOSE" -> open.remove(sub)
                    }
                }
            })
        }
        server.start()
        val relay = "ws://127.0.0.1:${server.port}/"
        val config = registry.configStore.get() as ConfigStore2
        // This same config object is then handed to the controller, so the controller reads the
        // loopback relay as its feed and inbox relay.
        config.publishConfig(config.configFlow.value.copy(feedRelays = listOf(relay), inboxRelays = listOf(relay), blockedRelays = NostrService.defaultRelays))
        val root = signed("the thread's note", emptyList())
        val rootId = root["id"]!!.jsonPrimitive.content
        val repository = registry.feedRepository()
        // Caching the root before the controller exists puts the opened note in the repository
        // when the thread starts.
        repository.cacheNote(FeedNote.fromEvent(rootId, root["pubkey"]!!.jsonPrimitive.content, "the thread's note", emptyList(), root["created_at"]!!.jsonPrimitive.content.toLong(), 1))

        val controller = FeedController(
            SavedStateHandle(mapOf("noteId" to rootId)), registry.nostrService(), repository, config,
            registry.fileProviderRef.get() as FileProviderRef, registry.pendingPostManager.get() as PendingPostManager,
            registry.toastManager.get() as ToastManager,
        )
        // replyNotes' value is read as a list of FeedNote and reduced to their contents.
        fun replies() = (controller.replyNotes.value as List<*>).map { (it as FeedNote).content }

        // Once the thread's asks have ended, the relay sends a new reply on every subscription still open.
        val reply = signed("a reply sent later", listOf(listOf("e", rootId, "", "root")))
        var sent = false
        val end = System.currentTimeMillis() + 15_000
        while ("a reply sent later" !in replies() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            // end - 13_000 is two seconds after the start; the send is repeated on each pass until
            // some subscription was open to take it.
            if (!sent && System.currentTimeMillis() > end - 13_000) {
                // Locking open keeps the relay's thread from adding or removing entries while they
                // are iterated.
                synchronized(open) { open.forEach { (sub, socket) -> socket.send("[\"EVENT\",\"$sub\",$reply]") } }
                sent = open.isNotEmpty()
            }
        }
        assertTrue(replies().toString(), "a reply sent later" in replies())
    }
}
