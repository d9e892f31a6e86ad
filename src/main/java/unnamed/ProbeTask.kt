/*
 * The relay screen's reachability check of one relay (VaultCoroutine.updateCachedEntry, run on IO
 * for RelayViewModel.subscribeRelays): a websocket is opened to the URL with the shared client and
 * closed again at once. CONNECTED when the relay accepts the socket within ten seconds, otherwise
 * DISCONNECTED (the caller tries a DISCONNECTED relay once more after a short pause). No file held
 * it; it is written from its caller.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class ProbeTask(
    private val url: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> RelayStatus2 {

    override suspend fun invoke(scope: CoroutineScope): RelayStatus2 {
        val opened = CompletableDeferred<Boolean>()
        val request = try {
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            // Not a ws(s)/http(s) URL: nothing to connect to
            return RelayStatus2.DISCONNECTED
        }
        val socket = NetworkConfig.httpClient.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                opened.complete(true)
                webSocket.close(1000, null)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                opened.complete(false)
            }
        })
        val ok = withTimeoutOrNull(10_000L) { opened.await() } ?: false
        if (!ok) socket.cancel()
        return if (ok) RelayStatus2.CONNECTED else RelayStatus2.DISCONNECTED
    }
}
