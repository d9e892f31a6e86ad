/*
 * Adopts the account's published media server list (kind 10063, one "server" tag per Blossom
 * server) into the app config for RelayListPublisher.syncMediaServers. When the relays hold the
 * list this device published last ([accepted], from list_publish_bases.json), nothing came from
 * elsewhere and the config stays. Otherwise the published servers become the Blossom mirrors, with
 * the [preserved] ones (the desktop vault's server) kept after them; the servers that are new to
 * the config are returned with it, for the log.
 */
package unnamed

import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.NostrEvent

object MediaServers {
    fun sync(
        service: NostrService,
        current: HavenConfig,
        event: NostrEvent,
        accepted: List<String>?,
        preserved: List<String>,
    ): Pair<HavenConfig, List<String>> {
        @Suppress("UNCHECKED_CAST")
        val published = (RelayConfigs.serverUrls(event.tags) as List<String>)
            .map { it.trim().trimEnd('/') }
            .filter { it.startsWith("https://") || it.startsWith("http://") }
            .distinctBy { it.lowercase() }
        // An event by another account is never adopted.
        if (!event.pubkey.equals(service.ownerPubkey(), ignoreCase = true)) return current to emptyList()
        if (accepted != null && published.map { key(it) }.toSet() == accepted.map { key(it) }.toSet()) {
            return current to emptyList()
        }
        val servers = published + preserved.filter { kept -> published.none { key(it) == key(kept) } }
        val known = current.activeBlossomMirrors.map { key(it) }.toSet()
        if (servers.map { key(it) }.toSet() == known) return current to emptyList()
        val added = published.filter { key(it) !in known }
        return current.copy(blossomMirrors = servers) to added
    }

    private fun key(url: String): String = url.trim().trimEnd('/').lowercase()
}
