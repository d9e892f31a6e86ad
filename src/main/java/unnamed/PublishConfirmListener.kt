/*
 * Listens on the WebSocket that AppHelpers.handOffPublish opens to the vault. On open it hands the
 * vault the event as an EVENT frame; the vault's OK reply for that event id decides the route:
 * accepted (or already held, "duplicate:") means the vault sends it, a refusal, a closing socket or
 * a failure means the phone sends it. No file held it; it is written from that caller and from the
 * plain flow of HomeVaultSocketListener, which does the same for a local copy.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/** Completes [confirmation] with the route that the vault's reply to [eventId] gives. */
class PublishConfirmListener(
    private val confirmation: CompletableDeferred<PublishRoute>,
    private val eventId: String,
    private val payload: String,
) : WebSocketListener() {

    /** [payload] is the event's JSON object, sent as the second element of the EVENT frame. */
    override fun onOpen(webSocket: WebSocket, response: Response) {
        webSocket.send("[\"EVENT\",$payload]")
    }

    /** Replies that are not an OK for [eventId] are ignored, so the handoff keeps waiting. */
    override fun onMessage(webSocket: WebSocket, text: String) {
        val reply = AuthResponseParser.parseAuthResult(text, eventId) ?: return
        val accepted = reply.first as Boolean
        val reason = reply.second as String
        confirmation.complete(
            if (accepted || reason.startsWith("duplicate:")) PublishRoute.VAULT_SENDS else PublishRoute.PHONE_SENDS
        )
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        confirmation.complete(PublishRoute.PHONE_SENDS)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        confirmation.complete(PublishRoute.PHONE_SENDS)
    }
}
