/*
 * Normalises a raw relay list and stores it, then stops a running mesh whose start options no
 * longer match, then syncs the status. Entries pass through `HashUtils.addEntry`, and empty
 * strings and duplicates are dropped. The config is written before the stop check, so
 * `startsDifferently` compares against the new list.
 */
package com.jaldafen.fips

import unnamed.HashUtils

/**
 * Cleans up and applies a possible new set of meshed relays.
 */
class MeshRelayUpdate(
    private val rawEntries: List<String>,
    private val manager: FipsMeshManager,
    private val relayAddress: String,
) {
    /**
     * Cleans the list and stores it as the finder relays (empty when it equals the defaults), with
     * [relayAddress] as the middle server, stops a running mesh
     * whose start options changed, then syncs the status.
     */
    suspend fun run() {
        val entries = ArrayList<String>(rawEntries.size)
        for (raw in rawEntries) {
            HashUtils.addEntry(raw, entries)
        }
        val nonEmpty = ArrayList<String>()
        for (entry in entries) {
            if (entry.isNotEmpty()) {
                nonEmpty.add(entry)
            }
        }
        // `toSet` keeps the first occurrence of each entry in order, so ["a", "b", "a"] becomes
        // ["a", "b"].
        val unique = nonEmpty.toSet().toList()
        // A list equal to the defaults is stored as an empty list.
        val custom = unique.takeIf { it != FipsMeshSettings.defaultRelays }
        val relays = custom ?: emptyList()
        manager.configRepo.applyUpdateSuspending { config ->
            val mesh = config.fipsMesh
            config.copy(fipsMesh = FipsMeshSettings(mesh.devices, mesh.photosGoTo, relays, relayAddress))
        }
        if (manager.statusFlow.value.running) {
            // Because the config is already updated, the predicate sees the new relays, and the
            // stop happens under the manager's stop lock.
            manager.runIfPredicate(manager::startsDifferently)
        }
        manager.syncStatus()
    }
}
