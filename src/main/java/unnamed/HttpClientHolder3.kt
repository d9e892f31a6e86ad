/*
 * The mesh peers' copy tokens, as FipsMeshManager, MeshCopyManager and RelaySetupController get it
 * from the service graph (ComponentFactory builds it from the app context). A token is the peer's
 * copy address with its secret, "http(s)://host[:port]/path#secret" (MeshCopyFormat.splitAddress
 * splits it). start loads the tokens saved in the app's preferences ("mesh_copy_tokens", one
 * string a peer npub) into memory, on the caller's dispatcher; tokenFor answers from what is
 * loaded, null for a peer with no token.
 */
package unnamed

import android.content.Context
import java.util.concurrent.ConcurrentHashMap

class HttpClientHolder3(context: Context) {

    private val prefs = context.getSharedPreferences("mesh_copy_tokens", Context.MODE_PRIVATE)

    /** The loaded tokens, by peer npub. */
    private val tokens = ConcurrentHashMap<String, String>()

    /** Loads the saved tokens; a second call reloads them. */
    suspend fun start() {
        for ((peer, token) in prefs.all) {
            if (token is String && token.isNotBlank()) tokens[peer] = token
        }
    }

    /** The copy token of [peer], or null when none is known. */
    fun tokenFor(peer: String): String? = tokens[peer] ?: prefs.getString(peer, null)?.takeIf { it.isNotBlank() }
}
