/*
 * Sends a share to its target (ActionCoroutine kind 5): the text goes out for the active account
 * (npub), through its NIP-46 bunker when that account signs remotely. The way a share reaches its
 * target (DM, mesh or app) is the transport that the app installs at start; until one is
 * installed, a share answers with the message saying so and sends nothing.
 */
package unnamed

import com.jaldafen.relay.AccountBunkerConfig

/** A share the user asked for: [target] is who or where it goes (a pubkey, a mesh id or an app). */
data class ShareRequest(@JvmField val target: String)

object ShareSender {
    /** Carries one share: (target, text, bunker or null, npub) to the send's answer. */
    @JvmField
    @Volatile
    var transport: (suspend (String, String, AccountBunkerConfig?, String) -> Any?)? = null

    /** Sends [text] to [target] for [npub]; the transport's answer, or a message when none is installed. */
    @JvmStatic
    suspend fun send(target: String, text: String, bunker: AccountBunkerConfig?, npub: String): Any? {
        val send = transport ?: return "Sharing isn't set up on this device yet, so nothing was sent."
        return send(target, text, bunker, npub)
    }
}
