/*
 * Relay address check for relay lists: isRejected is true for an address that can't be used as a
 * relay: RelayUrls.isValidRelayUrl's rule (wss://, or ws:// only on this device, and no spaces).
 * NostrSignerHelper.dedupeRelayUrls drops rejected addresses when relay lists are merged.
 */
package unnamed

object RelayUrl {
    @JvmStatic
    fun isRejected(url: String): Boolean = !RelayUrls.isValidRelayUrl(url.trim())
}
