/*
 * The WebSocket address of the vault's local relay, as AppHelpers.confirmLocalCopy opens it. An
 * address that already names a ws:// or wss:// URL is used as it is; a bare host and port (for
 * example "127.0.0.1:4869") gets the ws:// scheme. No file held it; it is written from that caller.
 */
package unnamed

object LocalRelay {
    @JvmStatic
    fun webSocketUrl(relayAddress: String): String {
        val address = relayAddress.trim()
        if (address.startsWith("ws://", true) || address.startsWith("wss://", true)) return address
        return "ws://$address"
    }
}
