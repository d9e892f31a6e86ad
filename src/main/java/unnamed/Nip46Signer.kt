/*
 * Signing through the NIP-46 remote signer (the bunker): the unsigned event goes to the active
 * signer session as a "sign_event" request, and the signed event JSON it answers comes back; null
 * without a session or an answer. BunkerAuthGate.signWithActiveMode calls it for the "nip46" mode
 * after checking that the bunker serves the account. No file held it; written from its caller, the
 * way RemoteNip04Job asks the same session for NIP-04.
 */
package unnamed

import com.jaldafen.relay.HavenBridge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

object Nip46Signer {
    /** The event [unsigned] signed by the bunker of [signerPubkey]'s account, or null. */
    suspend fun sign(@Suppress("UNUSED_PARAMETER") signerPubkey: String, unsigned: String): String? {
        val session = SignerSession.activeSession ?: return null
        val request = JSONObject().put("method", "sign_event").put("params", JSONArray().put(unsigned))
        return withContext(Dispatchers.IO) { HavenBridge.nip46Op(session, request.toString()) }
    }
}
