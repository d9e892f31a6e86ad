/*
 * The FIPS mesh as the relay service and the relay lists watch it (RelayActionCoroutine kind 0,
 * RelaySyncCollector kind 8): the mesh manager's status, and the two states whose combination
 * tells the service whether the mesh serves (the status and the mesh's own npub). No file held
 * it; it is written from those callers over FipsMeshManager's flows.
 */
package com.jaldafen.fips

import kotlinx.coroutines.flow.StateFlow

class FipsController(@JvmField val manager: FipsMeshManager) {
    /** The mesh's status as its bridge reports it (running, peers, relays served). */
    val status: StateFlow<FipsStatus> get() = manager.statusFlow

    /** The first of the two states that the relay service combines: the mesh status. */
    val primaryState: StateFlow<FipsStatus> get() = manager.statusFlow

    /** The second: the mesh's own npub, null while the mesh has no identity. */
    val secondaryState: StateFlow<String?> get() = manager.npubFlow
}
