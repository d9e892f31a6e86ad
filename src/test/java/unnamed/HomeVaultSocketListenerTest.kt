/*
 * Runs the home vault's WebSocket listener against a MockWebServer relay on loopback and checks
 * which result the relay's replies produce. Each test scripts the relay's replies and opens a
 * socket whose listener completes a deferred value. The test then waits up to 10 s for that value.
 * The constructor taking a queued item yields a SendResult; the one taking only the event and its
 * id yields a boolean.
 */
package unnamed

import com.jaldafen.fips.HomeVault
import com.jaldafen.fips.`HomeVaultQueue$Item`
import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HomeVaultSocketListenerTest {
    /**
     * A fresh server and client per test instance; stop shuts down the client's dispatcher threads
     * and the server after each test.
     */
    private val server = MockWebServer()
    private val client = OkHttpClient()
    /**
     * Frames the relay received, read back to check what the listener sent.
     */
    private val received = LinkedBlockingQueue<String>()

    /** The listener takes the vault but keeps nothing of it; any vault will do. */
    private fun vault() = HomeVault(RuntimeEnvironment.getApplication(), MutableStateFlow(HavenConfig()))

    @After
    fun stop() {
        client.dispatcher.executorService.shutdown()
        server.shutdown()
    }

    /** A relay on loopback that answers each EVENT frame with the given replies, or closes. */
    private fun relay(vararg replies: String?) {
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                received.add(text)
                // Replies go out in order for each message received; a null entry closes the
                // socket with code 1000 instead of sending.
                for (reply in replies) if (reply == null) webSocket.close(1000, "bye") else webSocket.send(reply)
            }
        }))
        server.start()
    }

    /**
     * The factory gets the deferred to complete; if 10 s pass first, withTimeout throws and the
     * test fails.
     */
    private fun send(listener: (CompletableDeferred<Any?>) -> WebSocketListener): Any? {
        val sink = CompletableDeferred<Any?>()
        client.newWebSocket(Request.Builder().url(server.url("/")).build(), listener(sink))
        return runBlocking { withTimeout(10_000) { sink.await() } }
    }

    /**
     * The item's key and the event's id are the same value, the id that the scripted OK replies
     * name.
     */
    private val item = `HomeVaultQueue$Item`("abcdef0123", "event", null, null, 0L, 0, 0L, null, false, null, 0)
    private val json = """{"id":"abcdef0123","kind":1}"""

    @Test
    fun theQueuedEventIsSentAndItsOkReplyClassified() {
        // A reply for another event and a malformed one are ignored; the matching OK decides.
        relay("""["OK","other",true,""]""", "not json", """["OK","abcdef0123",false,"rate-limited: later"]""")
        assertEquals(SendResult.RETRY, send { HomeVaultSocketListener(json, vault(), item, it) })
        // The listener sends the raw event JSON wrapped in an EVENT array.
        assertEquals("""["EVENT",$json]""", received.poll(5, TimeUnit.SECONDS))
    }

    @Test
    fun aRefusalIsFinal() {
        relay("""["OK","abcdef0123",false,"blocked: spam"]""")
        assertEquals(SendResult.REJECTED, send { HomeVaultSocketListener(json, vault(), item, it) })
    }

    @Test
    fun aClosedSocketIsRetried() {
        // The relay closes without any OK reply, and a close counts as a retry, not a refusal.
        relay(null)
        assertEquals(SendResult.RETRY, send { HomeVaultSocketListener(json, vault(), item, it) })
    }

    @Test
    fun thePlainFlowCountsADuplicateAsAccepted() {
        relay("""["OK","abcdef0123",false,"duplicate: have it"]""")
        // The duplicate reply with accepted false comes back as true from this constructor.
        assertEquals(true, send { HomeVaultSocketListener(it, json, "abcdef0123") })
    }
}
