/*
 * One relay connection of the shared set that RelayViewModel.setBlockedRelays walks: the relay's
 * URL, its socket under [lock], the reconnect job, whether it was suspended because its relay
 * was blocked, whether it is still wanted (active), the retry count and the connection state.
 * A blocked relay's socket is closed and the connection marked suspended; once the relay is no
 * longer blocked, a suspended active connection is reconnected with its retry count reset. Each
 * connection joins [instances] when it is made. No file held it; it is written from that caller.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class RelayEventParser2(
    @JvmField val url: String,
    private val http: OkHttpClient = NetworkConfig.httpClient,
) {
    @JvmField val lock = Any()

    /** The open socket; taken and cleared under [lock]. */
    @JvmField @Volatile var socket: WebSocket? = null

    /** The pending reconnect, cancelled when the relay gets blocked. */
    @JvmField @Volatile var reconnectJob: Job? = null

    /** Set while the connection is closed because its relay is blocked. */
    @JvmField @Volatile var suspended: Boolean = false

    /** Whether the connection is still wanted. */
    @JvmField @Volatile var active: Boolean = true

    /** Failed connects since the last open. */
    @JvmField @Volatile var retryCount: Int = 0

    @JvmField val state = MutableStateFlow(RelayStatus2.INITIAL)

    init {
        synchronized(instances) { instances.add(this) }
    }

    /** Opens a socket to the relay unless one is open; the listener keeps [state] current. */
    fun connect() {
        synchronized(lock) {
            if (socket != null) return
            socket = http.newWebSocket(Request.Builder().url(url).build(), Listener())
        }
    }

    private inner class Listener : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            retryCount = 0
            state.value = RelayStatus2.CONNECTED
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = dropped(webSocket, false)

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = dropped(webSocket, true)

        /** A callback from a socket that is no longer the current one is stale and ignored. */
        private fun dropped(webSocket: WebSocket, failed: Boolean) {
            synchronized(lock) {
                if (socket !== webSocket) return
                socket = null
            }
            if (failed) retryCount++
            state.value = RelayStatus2.DISCONNECTED
        }
    }

    companion object {
        /** Every connection made; read under its own lock. */
        @JvmField
        val instances: MutableSet<RelayEventParser2> = LinkedHashSet()
    }
}
