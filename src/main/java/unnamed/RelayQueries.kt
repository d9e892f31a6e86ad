/*
 * The relay hub's one-off queries as LazyFactory's countEvents makes them: whether a relay may be
 * asked (a ws:// or wss:// URL that the config does not block), a filter map as the JSON object a
 * REQ or COUNT carries, and the NIP-45 COUNT request itself. A COUNT goes out on a socket of its
 * own, opened for the query and closed (1000) when the relay answers it (COUNT or CLOSED with the
 * query's id), the socket fails or the timeout runs out; every reply to the query goes to the
 * handler, which keeps what it needs.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/** The hub's query pool: the COUNT requests of [RelayQueries]. */
val NostrService.pool: RelayQueries get() = RelayQueries

object RelayQueries {

    /** A relay the hub may ask: the same test as its subscriptions (RelayFetcher.isRelayUsable). */
    @JvmStatic
    fun canQuery(service: NostrService, relayUrl: String): Boolean = with(RelayFetcher) { service.isRelayUsable(relayUrl) }

    /** The filter as the JSON object text that a request carries. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun buildFilter(service: NostrService, filter: Map<*, *>): String = RelayFetcher.encodeFilter(filter as Map<String, Any>)

    /**
     * Sends ["COUNT", subscriptionId, filters...] to [relayUrl] and hands each reply that names
     * [subscriptionId] to [handler], until the relay answers with COUNT or CLOSED, the socket
     * fails or closes, or [timeoutMillis] passes.
     */
    suspend fun query(relayUrl: String, subscriptionId: String, filters: List<String>, timeoutMillis: Long, handler: (String) -> Unit) {
        val done = CompletableDeferred<Unit>()
        val socket = NetworkConfig.httpClient.newWebSocket(Request.Builder().url(relayUrl).build(), object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                webSocket.send("[\"COUNT\",\"" + subscriptionId + "\"," + filters.joinToString(",") + "]")
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                val reply = runCatching { Json.parseToJsonElement(text) as? JsonArray }.getOrNull() ?: return
                if ((reply.getOrNull(1) as? JsonPrimitive)?.content != subscriptionId) return
                handler(text)
                val head = (reply.getOrNull(0) as? JsonPrimitive)?.content
                if (head == "COUNT" || head == "CLOSED") done.complete(Unit)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                done.complete(Unit)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                done.complete(Unit)
            }
        })
        try {
            withTimeoutOrNull(timeoutMillis) { done.await() }
        } finally {
            socket.close(1000, null)
        }
    }
}
