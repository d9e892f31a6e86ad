package unnamed

import com.jaldafen.relay.HavenBridge
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject

/**
 * MuteListManager's NIP-04 through the NIP-46 remote signer, run on Dispatchers.IO: [label] 2 asks
 * the active session to decrypt [content] from [pubkey] ("nip04_decrypt"), 3 to encrypt it to
 * [pubkey] ("nip04_encrypt"); null without a session or an answer. The null passed before the
 * label is the continuation slot of the lambda it stands for. No file held it; written from its
 * callers.
 */
class RemoteNip04Job(
    private val pubkey: String,
    private val content: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val label: Int,
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? {
        val session = SignerSession.activeSession ?: return null
        val method = if (label == 2) "nip04_decrypt" else "nip04_encrypt"
        val request = JSONObject().put("method", method).put("params", JSONArray().put(pubkey).put(content))
        return HavenBridge.nip46Op(session, request.toString())
    }
}
