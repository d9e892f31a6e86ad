/*
 * Dead remote relay pruning, run once per install: ConfigStore2.loadConfig hands it the config and a
 * marker file under filesDir ("dead_relays_pruned"). While the marker is missing, every relay list
 * of the config loses the entries that can't be a remote relay (a blank entry, or one that is not a
 * ws:// or wss:// URL with a host); then the marker is written so later loads leave the lists alone.
 */
package com.jaldafen.relay

import java.io.File
import java.net.URI

object RemoteEndpoints {
    /**
     * The config with its dead relay entries dropped, or the same instance when the marker exists
     * or nothing was dropped (loadConfig compares the result by reference to decide on a rewrite).
     */
    @JvmStatic
    fun scrubDeadRemotes(config: HavenConfig, marker: File): HavenConfig {
        if (marker.exists()) return config
        val feed = config.feedRelays?.let { prune(it) }
        val inbox = config.inboxRelays?.let { prune(it) }
        val blastr = prune(config.blastrRelays)
        val dm = prune(config.dmRelays)
        val seeds = prune(config.importSeedRelays)
        val scrubbed =
            if (feed?.size != config.feedRelays?.size || inbox?.size != config.inboxRelays?.size ||
                blastr.size != config.blastrRelays.size || dm.size != config.dmRelays.size ||
                seeds.size != config.importSeedRelays.size
            ) {
                config.copy(feedRelays = feed, inboxRelays = inbox, blastrRelays = blastr, dmRelays = dm, importSeedRelays = seeds)
            } else {
                config
            }
        // A marker that can't be written only means the pruning runs again on the next load.
        try {
            marker.parentFile?.mkdirs()
            marker.createNewFile()
        } catch (_: Exception) {
        }
        return scrubbed
    }

    private fun prune(relays: List<String>): List<String> = relays.filter { isLiveRemote(it) }

    /** A ws:// or wss:// URL that names a host. */
    private fun isLiveRemote(url: String): Boolean {
        val trimmed = url.trim()
        if (!trimmed.startsWith("wss://", ignoreCase = true) && !trimmed.startsWith("ws://", ignoreCase = true)) return false
        return try {
            !URI(trimmed).host.isNullOrBlank()
        } catch (_: Exception) {
            false
        }
    }
}
