/*
 * Runs RelayMonitor against a FakeSocket whose client was last active 30 s ago. In one case the
 * socket stays silent, and the monitor must send the probe and then cancel the socket. In the
 * other, activity is refreshed after the probe and the client's socket is cleared later; the
 * monitor must then return without cancelling. runTest's virtual time makes the delays pass at
 * once.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.runTest
import okhttp3.Request
import okhttp3.WebSocket
import okio.ByteString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RelayMonitorTest {
    /** A socket that records what is sent and whether it was cancelled. */
    private class FakeSocket : WebSocket {
        val sent = mutableListOf<String>()
        var cancelled = false
        override fun request() = Request.Builder().url("http://relay.test/").build()
        override fun queueSize() = 0L
        override fun send(text: String): Boolean { sent.add(text); return true }
        override fun send(bytes: ByteString) = false
        override fun close(code: Int, reason: String?) = true
        override fun cancel() { cancelled = true }
    }

    /**
     * The socket and lastActivity are set on the client directly, so no connection is made. The 30
     * s backdating makes the client look idle when the watch begins.
     */
    private fun watched(socket: FakeSocket) = RelayClient2("wss://relay.test", CoroutineScope(Job())).apply {
        this.socket = socket
        lastActivity = System.currentTimeMillis() - 30_000L
    }

    /**
     * This is the exact text the monitor must send as its probe: a REQ under nv-wd-1 for a single
     * event id.
     */
    private val probe = """["REQ","nv-wd-1",{"ids":["${"0".repeat(64)}"]}]"""

    @Test
    fun aSilentSocketIsProbedAndDropped() = runTest {
        val socket = FakeSocket()
        // The monitor runs in the test scope, so its waits use virtual time and the call returns
        // once the watch ends.
        RelayMonitor(watched(socket), socket, 1).invoke(this)
        assertEquals(listOf(probe), socket.sent)
        assertTrue(socket.cancelled)
    }

    @Test
    fun anAnswerKeepsTheSocketAndAReplacedSocketEndsTheWatch() = runTest {
        val socket = FakeSocket()
        val client = watched(socket)
        launch {
            // The relay answers within the 20 s, and later the socket is replaced.
            delay(5_000L)
            // Updating lastActivity 5 s in acts as the relay's answer to the probe, so the socket
            // must not be cancelled.
            client.lastActivity = System.currentTimeMillis()
            delay(60_000L)
            // Clearing the socket under client.lock makes it differ from the socket the monitor
            // was given, and that is what lets the monitor call below return.
            synchronized(client.lock) { client.socket = null }
        }
        RelayMonitor(client, socket, 1).invoke(this)
        assertEquals(listOf(probe), socket.sent)
        assertFalse(socket.cancelled)
    }
}
