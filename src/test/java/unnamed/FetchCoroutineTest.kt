package unnamed

import com.jaldafen.JaldaFenApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetAddress

/** Reading notes and single events from relays: the frames that a relay connection reads reach the NostrService as that relay's. */
@RunWith(RobolectricTestRunner::class)
class FetchCoroutineTest {
    @Test
    fun theRelaysEndOfStoredEventsEndsTheServicesSubscription() {
        val app = RuntimeEnvironment.getApplication() as JaldaFenApp
        val service = app.serviceRegistry.nostrService()
        val server = MockWebServer()
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                webSocket.send("[\"EOSE\",\"fetch-test\"]")
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(1000, null)
            }
        }))
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val url = "ws://127.0.0.1:${server.port}"
        val subscription = RelaySubscriber.Subscription("fetch-test", emptyList(), listOf(url), null) {}
        service.subscriptions["fetch-test"] = subscription
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val connection = RelayConnection(url, scope)
        try {
            // Collecting starts before the socket opens, so the relay's frame can't pass unseen.
            scope.launch(start = CoroutineStart.UNDISPATCHED) { connection.fetchCoroutine(scope, service, url, 0) }
            connection.prepare()
            runBlocking { withTimeout(30_000) { subscription.done.await() } }
            assertFalse(service.subscriptions.containsKey("fetch-test"))
        } finally {
            connection.close()
            scope.cancel()
            // The socket's close runs on OkHttp's threads; the server's own shutdown may outwait it.
            runCatching { server.shutdown() }
        }
    }
}
