/*
 * Looks up where a pubkey publishes (VaultCoroutine.collectRelays): its known relays come from its
 * relay list (RelayListPublisher.fetchUserRelays), the candidates from the relay hints held for it,
 * the device relay while it runs, and the feed and blastr relays (the default relays when there
 * are none). fetchFromRelays then reads the pubkey's newest kind-10002 relay list from those
 * targets and gives its relay URLs, or the known relays when no list is found. No file held it; it
 * is written from that caller.
 */
package com.jaldafen.service

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import unnamed.ConfigStore2
import unnamed.NostrService
import unnamed.RelayFetcher

class RelayLookupService(
    /** The service holding the relay hints per pubkey (pubkeyRelaysFlow) and the relay queries. */
    @JvmField val cache: NostrService,
    @JvmField val haven: ConfigStore2,
) {
    /** The relay URLs of [pubkey]'s newest relay list on [targets]; [known] when none answers. */
    suspend fun fetchFromRelays(pubkey: String, targets: List<String>, known: List<String>): List<String> {
        val filter = JsonObject(
            mapOf(
                "kinds" to JsonArray(listOf(JsonPrimitive(10002))),
                "authors" to JsonArray(listOf(JsonPrimitive(pubkey))),
                "limit" to JsonPrimitive(1),
            ),
        ).toString()
        val newest = RelayFetcher.fetch(cache, targets, listOf(filter), 6000L, null, null)
            .filter { it.kind == 10002 && it.pubkey == pubkey }
            .maxByOrNull { it.createdAt }
            ?: return known
        val urls = newest.tags.filter { it.size >= 2 && it[0] == "r" && it[1].isNotBlank() }.map { it[1] }.distinct()
        return if (urls.isEmpty()) known else urls
    }
}
