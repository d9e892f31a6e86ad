/*
 * Checks when EventPublisher2 sends on a RelayClient2 whose socket is a recording stub. The
 * connection state is set by hand, and the tests check that an event goes out once on connecting
 * and that a request is sent again on every reconnect.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okio.ByteString
import org.junit.Assert.assertEquals
import org.junit.Test

class EventPublisher2Test {
    /** The relay side of the client's socket: what was sent on it. */
    private class RecordingSocket : WebSocket {
        val sent = mutableListOf<String>()
        override fun request(): Request = Request.Builder().url("wss://relay.test/").build()
        override fun queueSize(): Long = 0L
        /**
         * Recording returns the result of the list's add, which is true.
         */
        override fun send(text: String): Boolean = sent.add(text)
        override fun send(bytes: ByteString): Boolean = false
        override fun close(code: Int, reason: String?): Boolean = true
        override fun cancel() {}
    }

    private fun client(socket: WebSocket) = runBlocking {
        // The stub replaces the client's socket, so everything the client sends lands in the sent
        // list.
        RelayClient2("wss://relay.test/", this, http = OkHttpClient()).also { it.socket = socket }
    }

    @Test
    fun anEventIsSentOnceTheClientConnects() = runBlocking {
        val socket = RecordingSocket()
        val client = client(socket)
        // Being Unconfined and UNDISPATCHED, the publisher runs at once up to its first
        // suspension, so it is already waiting before the state changes.
        val job = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            EventPublisher2(client, "{\"id\":\"a\"}", 0).invoke(this)
        }
        assertEquals(emptyList<String>(), socket.sent)
        client.connectionState.value = RelayStatus2.CONNECTED
        // join returns, so mode 0 finishes after its single send.
        job.join()
        assertEquals(listOf("[\"EVENT\",{\"id\":\"a\"}]"), socket.sent)
    }

    @Test
    fun aRequestIsSentAgainOnEveryReconnect() = runBlocking {
        val socket = RecordingSocket()
        val client = client(socket)
        val request = "[\"REQ\",\"reels\",{\"kinds\":[22]}]"
        val job = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            EventPublisher2(client, request, 7).invoke(this)
        }
        for (state in listOf(RelayStatus2.CONNECTED, RelayStatus2.DISCONNECTED, RelayStatus2.CONNECTED)) {
            client.connectionState.value = state
            // yield lets the publisher react to each state before the next one is set, so the two
            // CONNECTED states give two sends.
            yield()
        }
        // Mode 7 keeps watching and never ends by itself, so it is cancelled.
        job.cancel()
        assertEquals(listOf(request, request), socket.sent)
    }
}
