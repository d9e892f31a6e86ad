/*
 * Relay address helpers for relay lists. normalize gives the key two spellings of one relay share
 * (trimmed, lowercase, no trailing slashes), so lists can drop repeats with distinctBy;
 * isRejected is true for an address that can't be used as a relay: RelayUrls.isValidRelayUrl's
 * rule (wss://, or ws:// only on this device, and no spaces). NostrSignerHelper.dedupeRelayUrls
 * drops rejected addresses when relay lists are merged, and VaultCoroutine.collectRelays
 * de-duplicates the relays it asks.
 */
package unnamed

import java.util.Locale

object RelayUrl {
    @JvmStatic
    fun normalize(url: String): String = url.trim().trimEnd('/').lowercase(Locale.ROOT)

    @JvmStatic
    fun isRejected(url: String): Boolean = !RelayUrls.isValidRelayUrl(url.trim())
}
