/*
 * Runs RelayClient2 against a MockWebServer that upgrades to a WebSocket, using an OkHttpClient
 * whose DNS maps every host to loopback so that the client can use the name relay.test. One test
 * covers connect, send and disconnect, along with the client's entry in RelayClient2.clients. The
 * other shows that an entry in BackoffTracker.positions stops connect from opening a socket until
 * its hold-until time has passed. Both static maps are cleared after each test so that no test
 * sees another's state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.Dns
import okhttp3.OkHttpClient
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RelayClient2Test {
    private val server = MockWebServer()

    // relay.test resolves to loopback, so the host is not one the backoff exempts.
    private val http = OkHttpClient.Builder().dns(object : Dns {
        override fun lookup(hostname: String) = listOf(InetAddress.getLoopbackAddress())
    }).build()
    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the others; the whole scope
     * is cancelled in stop.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After
    fun stop() {
        scope.cancel()
        // Stops OkHttp's dispatcher threads so that calls from this test do not outlive it.
        http.dispatcher.executorService.shutdown()
        server.shutdown()
        // positions is cleared under BackoffTracker.gate, the same lock this class holds when it
        // writes entries.
        synchronized(BackoffTracker.gate) { BackoffTracker.positions.clear() }
        RelayClient2.clients.clear()
    }

    /**
     * Uses the host relay.test with the server's port; the custom DNS sends it to the loopback
     * server.
     */
    private fun url() = "ws://relay.test:${server.port}/"

    /**
     * Waits up to 5 s for connectionState to reach the status; withTimeout throws if it never
     * does, which fails the test.
     */
    private fun awaitStatus(client: RelayClient2, status: RelayStatus2) = runBlocking {
        withTimeout(5_000L) { client.connectionState.first { it == status } }
    }

    @Test
    fun connectSendsAndDisconnects() {
        val received = LinkedBlockingQueue<String>()
        val closed = LinkedBlockingQueue<Int>()
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) { received.add(text) }
            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { closed.add(code); webSocket.close(1000, null) }
        }))
        server.start()
        val client = RelayClient2(url(), scope, persistent = true, http = http)
        // With no socket, send returns false, and the REQ is not queued either: the first frame
        // the server later receives is the feed REQ.
        assertFalse(client.send("[\"REQ\",\"early\",{}]"))

        client.connect()
        val socket = client.socket!!
        // A second connect keeps the socket that is open.
        client.connect()
        assertSame(socket, client.socket)
        awaitStatus(client, RelayStatus2.CONNECTED)
        // The open registers the client and then starts its monitor, last.
        runBlocking { withTimeout(5_000L) { while (client.job == null) delay(10L) } }
        // The registry is keyed by the normalized relay URL.
        assertSame(client, RelayClient2.clients[RelayUrlUtils.normalizeUrl(client.relayUrl)])

        assertTrue(client.send("[\"REQ\",\"feed\",{\"limit\":1}]"))
        assertEquals("[\"REQ\",\"feed\",{\"limit\":1}]", received.poll(5, TimeUnit.SECONDS))

        client.disconnect()
        // disconnect closes with code 1000, which the server's listener records before it echoes
        // the close.
        assertEquals(1000, closed.poll(5, TimeUnit.SECONDS))
        assertNull(client.socket)
        assertEquals(RelayStatus2.DISCONNECTED, client.connectionState.value)
        // disconnect also removes the client from the registry.
        assertNull(RelayClient2.clients[RelayUrlUtils.normalizeUrl(client.relayUrl)])
        assertFalse(client.send("[\"CLOSE\",\"feed\"]"))
    }

    @Test
    fun aHeldHostIsNotConnectedUntilItsHoldEnds() {
        server.start()
        val client = RelayClient2(url(), scope, http = http)
        // Writes a TimedPosition for relay.test under the gate, with the given hold-until time in
        // milliseconds as its third argument.
        val hold = { until: Long -> synchronized(BackoffTracker.gate) { BackoffTracker.positions["relay.test"] = TimedPosition(1, 0, until) } }

        hold(System.currentTimeMillis() + 60_000L)
        client.connect()
        assertNull(client.socket)
        // No request reached the server, so the hold stops connect before any network attempt.
        assertEquals(0, server.requestCount)

        // Once the hold-until time has passed the socket opens.
        hold(System.currentTimeMillis() - 1L)
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { webSocket.close(1000, null) }
        }))
        client.connect()
        awaitStatus(client, RelayStatus2.CONNECTED)
        // Polls the request count to confirm that the upgrade came from this second connect.
        runBlocking { withTimeout(5_000L) { while (server.requestCount == 0) delay(10L) } }
        client.disconnect()
    }
}
