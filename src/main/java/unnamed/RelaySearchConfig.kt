package unnamed

/**
 * Where a global search goes: the device relay's URL (null: not asked), the local Tor proxy's port
 * (null: none; kept for the caller, the relays are asked directly) and the outside search relays
 * (HavenConfig.activeSearchRelays). No file held it; it is written from NostrService.startGlobalSearch.
 */
class RelaySearchConfig(
    @JvmField val url: String?,
    @JvmField val localTorProxyPort: Int?,
    @JvmField val relayURLs: List<String>,
) {
    /** The relays asked: the device relay first, then the outside ones, each once. */
    fun relays(): List<String> = (listOfNotNull(url) + relayURLs).filter { it.isNotBlank() }.distinct()
}
