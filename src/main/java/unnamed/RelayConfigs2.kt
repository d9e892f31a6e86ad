/*
 * Filters a config's seed-relay list against relays the config already uses, comparing URLs only
 * after normalizeUrl. normalizeRelays builds normalized sets for the feed (or inbox) and blastr
 * relays and the Mac relay URL, then checks what remains against the normalized default set.
 */
package unnamed

import com.jaldafen.relay.HavenConfig

object RelayConfigs2 {
    val defaultRelays = setOf(
        "wss://relay.primal.net", "wss://relay.damus.io",
        "wss://relay.btcforplebs.com", "wss://nostr-pub.wellorder.net",
        "wss://nos.lol", "wss://nostr.mom", "wss://relay.snort.social",
    )

    // Drops seed relays already covered by the feed/inbox, blastr or Mac relay;
    // a list left with nothing but default relays collapses to empty.
    fun normalizeRelays(config: HavenConfig): HavenConfig {
        val src = config.importSeedRelays
        // feedRelays wins whenever it is non-null; activeInboxRelays is read only when it is null.
        val myRelays = (config.feedRelays ?: config.activeInboxRelays).normalizedSet()
        val blastrSet = config.blastrRelays.normalizedSet()
        val macRelayNorm = config.macRelayWssURL.takeIf { it.isNotEmpty() }?.normalizeUrl()
        val filtered = src.filter {
            val norm = it.normalizeUrl()
            norm.isNotEmpty() && norm !in myRelays && norm !in blastrSet && norm != macRelayNorm
        }
        val defaults = defaultRelays.normalizedSet()
        val isDefaults = filtered.isEmpty() || filtered.all { it.normalizeUrl() in defaults }
        val normalized = if (isDefaults) emptyList() else filtered
        // When filtering changed nothing, the same instance is returned instead of a copy. Kept
        // entries keep their original spelling, not the normalized form.
        return if (normalized == src) config else config.copy(importSeedRelays = normalized)
    }

    /**
     * normalizeRelays run once per install: while [marker] ("damus_import_dropped" under filesDir)
     * is missing the seed list is cleaned as above and the marker written; afterwards the config
     * passes through as is.
     */
    fun normalizeRelays(config: HavenConfig, marker: java.io.File): HavenConfig {
        if (marker.exists()) return config
        val normalized = normalizeRelays(config)
        // A marker that can't be written only means the cleaning runs again on the next load.
        try {
            marker.createNewFile()
        } catch (_: Exception) {
        }
        return normalized
    }

    private fun Iterable<String>.normalizedSet(): Set<String> = map { it.normalizeUrl() }.toSet()

    fun String.normalizeUrl(): String =
        trim().lowercase().trimEnd('/')
}
