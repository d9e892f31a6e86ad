/*
 * Runs the relay-publish coroutine three times against one MockWebServer. The server has three
 * websocket upgrades queued, and each one answers the event differently. The coroutine's result
 * must be true for an OK that accepts this event's id, false for an OK that refuses it, and false
 * when the relay stays silent. The silent case makes the whole run take at least 5 s.
 */
package unnamed

import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Publishing one event to one relay (JaldaFenCoroutine 11): the relay's OK decides, and no answer in 5 s counts as refused. */
@RunWith(RobolectricTestRunner::class)
class JaldaFenCoroutineTest {
    private val relay = MockWebServer()
    private val event = NostrEvent("e1", "pk", 1, 1, emptyList(), "hi", "sig")

    @After
    fun stop() = relay.shutdown()

    /**
     * Each call queues one upgrade. Replies go out only after the EVENT frame for e1 arrives, and
     * onClosing closes back so every connection shuts down.
     */
    private fun answer(vararg replies: String) = relay.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) { if (text.startsWith("[\"EVENT\",{\"id\":\"e1\"")) replies.forEach(webSocket::send) }
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { webSocket.close(1000, null) }
    }))

    @Suppress("UNCHECKED_CAST")
    private fun publish() = runBlocking {
        // The server's http URL is switched to ws. The block is cast to a suspend function on
        // CoroutineScope so that it can run inside this coroutineScope and return its result.
        coroutineScope { (JaldaFenCoroutine(null, relay.url("/").toString().replace("http", "ws"), EventPublisher(), event, null, 11)
            as suspend CoroutineScope.() -> Any?).invoke(this) }
    }

    @Test
    fun theRelaysOkForTheEventDecides() {
        // The OK for the id "other" must be ignored; the later OK for e1 is the one that decides
        // true.
        answer("""["OK","other",true,""]""", """["OK","e1",true,""]""")
        answer("""["OK","e1",false,"blocked: no"]""")
        answer()
        val start = System.nanoTime()
        assertEquals(listOf(true, false, false), List(3) { publish() })
        // The third relay never answers, so the run lasts at least the 5 s wait before that
        // publish gives up.
        assertEquals(true, System.nanoTime() - start >= 5_000_000_000L)
        // Each publish opens exactly one connection.
        assertEquals(3, relay.requestCount)
    }
}
