/*
 * One client of one relay as its callers make it: a probe of a relay (SessionStarter: no
 * reconnecting), a client per relay of the mesh sync (MeshSubscriptionJob, with its OkHttp client),
 * the Vertex gateway (VertexReputationFetcher), the local relay's global search (SearchController:
 * the URL with no proxy and no extra relays), and the relay rows of ValueMapper (fromUrl). It
 * opens its socket through a RelayClient2 connection (connect, send, disconnect, the inbound text
 * frames and the connection state); hub.stream is those inbound frames, which a stream starter
 * collects with its message handler (RelayStreamStarter). No file held it; it is written from its
 * callers.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharedFlow
import okhttp3.OkHttpClient

class RelayClient(
    @JvmField val url: String,
    @JvmField val scope: CoroutineScope,
    @JvmField val autoReconnect: Boolean = true,
    http: OkHttpClient = NetworkConfig.httpClient,
    @JvmField val localTorProxyPort: Int? = null,
    @JvmField val relayURLs: List<String> = emptyList(),
) {
    constructor(url: String, http: OkHttpClient) : this(url, CoroutineScope(SupervisorJob() + Dispatchers.IO), true, http)

    constructor(url: String, localTorProxyPort: Int?, relayURLs: List<String>) :
        this(url, CoroutineScope(SupervisorJob() + Dispatchers.IO), true, NetworkConfig.httpClient, localTorProxyPort, relayURLs)

    /** The socket to the relay. */
    @JvmField val connection = RelayClient2(url, scope, false, http)

    /** The relay's inbound text frames, as a stream starter collects them. */
    @JvmField val hub = Hub(connection.inbound)

    class Hub(@JvmField val stream: SharedFlow<String>)

    val inbound get() = connection.inbound
    val state get() = connection.connectionState

    fun connect() = connection.connect()

    fun send(text: String): Boolean = connection.send(text)

    fun disconnect() = connection.disconnect()

    /** A wait for the relay ran out (DelayedAction): the socket is closed. */
    fun onTimeout() = connection.disconnect()

    companion object {
        /** A client of [url] in its own scope, or null when [url] is no relay URL (RelayUrls' rule). */
        @JvmStatic
        fun fromUrl(url: String): RelayClient? =
            if (RelayUrls.isValidRelayUrl(url.trim())) RelayClient(url.trim(), CoroutineScope(SupervisorJob() + Dispatchers.IO)) else null
    }
}
