/*
 * The socket listener of a relay ping (ZapRequestCoroutine kind 3): completes [signal] with the
 * System.nanoTime() of the relay's first answer (the socket opening), or exceptionally with a
 * PingException when the socket fails first. Later callbacks change nothing.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class SignalListener(private val signal: CompletableDeferred<Any?>, private val mode: Byte) : WebSocketListener() {
    override fun onOpen(webSocket: WebSocket, response: Response) {
        signal.complete(System.nanoTime())
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        signal.completeExceptionally(PingException(response?.let { "HTTP " + it.code }, t))
    }
}
