package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.Dns
import okhttp3.OkHttpClient
import okhttp3.Request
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
class RelayWebSocketListenerTest {
    private val server = MockWebServer()

    // relay.test resolves to loopback, so the host is not one the backoff exempts.
    private val http = OkHttpClient.Builder().dns(object : Dns {
        override fun lookup(hostname: String) = listOf(InetAddress.getLoopbackAddress())
    }).build()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After
    fun stop() {
        scope.cancel()
        http.dispatcher.executorService.shutdown()
        server.shutdown()
        synchronized(BackoffTracker.gate) { BackoffTracker.positions.clear() }
        RelayClient2.clients.clear()
    }

    private fun url(host: String = "relay.test") = "ws://$host:${server.port}/"

    /** Opens the client's socket as its pool would: the socket is current before any callback. */
    private fun connect(client: RelayClient2): WebSocket = synchronized(client.lock) {
        http.newWebSocket(Request.Builder().url(client.relayUrl).build(), RelayWebSocketListener(client, 3))
            .also { client.socket = it }
    }

    private fun awaitStatus(client: RelayClient2, status: RelayStatus2) = runBlocking {
        withTimeout(5_000L) { client.connectionState.first { it == status } }
    }

    @Test
    fun aPooledClientConnectsReceivesAndDetaches() {
        val received = LinkedBlockingQueue<String>()
        val relaySide = LinkedBlockingQueue<WebSocket>()
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: okhttp3.Response) { relaySide.add(webSocket) }
            override fun onMessage(webSocket: WebSocket, text: String) { received.add(text) }
        }))
        server.start()
        val client = RelayClient2(url(), scope, persistent = true)
        // Collects before the socket opens, so the relay's event can't pass unseen.
        val inbound = scope.async(start = CoroutineStart.UNDISPATCHED) { client.inbound.first() }
        val socket = connect(client)

        // The monitor job is started last on open.
        runBlocking { withTimeout(5_000L) { while (client.job == null) delay(10L) } }
        assertEquals(RelayStatus2.CONNECTED, client.connectionState.value)
        assertEquals(1, client.attemptCounter.value)
        assertSame(client, RelayClient2.clients[RelayUrlUtils.normalizeUrl(client.relayUrl)])
        assertTrue(client.job!!.isActive)

        // A watchdog probe's EOSE is answered with its CLOSE and not handed on; other messages are.
        val relay = relaySide.poll(5, TimeUnit.SECONDS)!!
        relay.send("""["EOSE","nv-wd-7"]""")
        assertEquals("""["CLOSE","nv-wd-7"]""", received.poll(5, TimeUnit.SECONDS))
        relay.send("""["EVENT","feed",{"id":"a"}]""")
        assertEquals("""["EVENT","feed",{"id":"a"}]""", runBlocking { withTimeout(5_000L) { inbound.await() } })
        assertTrue(client.lastActivity > 0L)

        // The relay closes: the client answers, drops the socket, leaves the pool and stops its monitor.
        relay.close(1001, "going away")
        awaitStatus(client, RelayStatus2.DISCONNECTED)
        assertNull(client.socket)
        runBlocking { withTimeout(5_000L) { while (client.job != null) delay(10L) } }
        assertNull(RelayClient2.clients[RelayUrlUtils.normalizeUrl(client.relayUrl)])
        assertFalse(client.isCurrent(socket))
    }

    private fun position(host: String) = synchronized(BackoffTracker.gate) { BackoffTracker.positions[host] }

    /** One refused connection; waits until the failure has recorded a new hold for the host. */
    private fun refuse(client: RelayClient2, status: Int) {
        val before = position("relay.test")
        server.enqueue(MockResponse().setResponseCode(status))
        connect(client)
        runBlocking { withTimeout(5_000L) { while (position("relay.test") === before) delay(10L) } }
    }

    private fun hold(): TimedPosition = position("relay.test")!!

    @Test
    fun refusedConnectionsHoldTheHost() {
        server.start()
        val client = RelayClient2(url(), scope)
        val start = System.currentTimeMillis()
        // Other statuses: failures in a row take the three short delays, the last one repeating.
        for ((failures, delay) in listOf(1 to 30_000L, 2 to 120_000L, 3 to 300_000L, 4 to 300_000L)) {
            refuse(client, 503)
            val position = hold()
            assertEquals(failures, position.number)
            assertEquals(0, position.index)
            assertTrue(position.timeSinceStartMs - start in delay..delay + 10_000L)
        }
        assertEquals(0, client.retryDelay)

        // A 429 holds for an hour, doubling per strike, and keeps the failure count.
        refuse(client, 429)
        assertEquals(1, hold().index)
        assertEquals(4, hold().number)
        assertTrue(hold().timeSinceStartMs - start in 3_600_000L..3_610_000L)
        refuse(client, 429)
        assertEquals(2, hold().index)
        assertTrue(hold().timeSinceStartMs - start in 7_200_000L..7_210_000L)
        assertEquals(10, client.retryDelay)

        // A later short hold does not cut the rate-limit hold short.
        refuse(client, 503)
        assertEquals(5, hold().number)
        assertTrue(hold().timeSinceStartMs - start in 7_200_000L..7_210_000L)

        // A relay on this device is never held for a status other than 429.
        val local = RelayClient2(url("127.0.0.1"), scope)
        server.enqueue(MockResponse().setResponseCode(503))
        connect(local)
        awaitStatus(local, RelayStatus2.DISCONNECTED)
        Thread.sleep(300L)
        assertNull(position("127.0.0.1"))
    }
}
