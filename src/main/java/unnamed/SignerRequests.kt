/*
 * The NIP-46 side of SignerResolveTask: the remote signer's connection is made sure of before a
 * request, and a request (the active account's signer, or the owner's bunker reached through its
 * relay) runs off the main thread, counted in SignerSession.pendingRequests as NostrWebTask's
 * signing task counts its own, so the expiry check leaves a session with a request in flight alone.
 * A request answers the signed event's JSON, or null when the signer gave none. No file held
 * these; they are written from their caller, SignerResolveTask.
 */
package unnamed

import android.util.Log
import com.jaldafen.relay.HavenBridge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/** Connects the active account's bunker unless a NIP-46 session is already active. */
internal suspend fun ensureSignerConnected(service: NostrService) {
    if (!SignerSession.isActive.value) SigningHelper.connectBunker(service)
}

/** Runs [request] for an event of [kind] on the IO dispatcher; its answer, or null on a failure. */
internal suspend fun requestSignature(service: NostrService, kind: Int, request: suspend () -> String?): String? =
    withContext(Dispatchers.IO) {
        SignerSession.pendingRequests.incrementAndGet()
        try {
            request()
        } catch (e: Exception) {
            Log.e("NIP46Service", "NIP-46 sign failed (kind $kind): " + e.message)
            null
        } finally {
            SignerSession.pendingRequests.decrementAndGet()
        }
    }

/** Signs the unsigned event [fields] through the active account's NIP-46 signer: NostrWebTask's signing task (kind 5). */
internal class RemoteSignRequest(
    private val fields: String,
    private val kind: Int,
    completion: Any?,
    label: Int,
) : suspend () -> String? {
    override suspend fun invoke(): String? =
        coroutineScope { (NostrWebTask(fields, null, 5) as suspend CoroutineScope.() -> String?).invoke(this) }
}

/** Signs the unsigned event [fields] through the owner's bunker, reached through [signer]'s relay. */
internal class BunkerSignRequest(
    private val signer: SignerState.Bunker,
    private val fields: String,
    private val service: NostrService,
    completion: Any?,
    label: Int,
) : suspend () -> String? {
    override suspend fun invoke(): String? = HavenBridge.nip46SignEventWith(signer.relay, fields)
}
