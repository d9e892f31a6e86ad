/*
 * The options the FIPS mesh engine is started with, as JaldaFenHelpers2.buildFipsStartOptions
 * derives them from the config: the configured peers (normalized, valid, not another owner's
 * device, deduplicated), the bootstrap nodes (FipsMeshSettings.DEFAULT_BOOTSTRAP_NODES when none
 * are set), the bootstrap seed, whether the node is public (visibility "public"), the peer
 * candidates (buildPeerCandidates) and the mesh port. FipsMeshManager keeps the last options it
 * started with and compares them, seed zeroed, with freshly derived ones to see whether a restart
 * is needed.
 */
package com.jaldafen.fips

import kotlinx.serialization.Serializable

@Serializable
data class FipsStartOptions(
    @JvmField val peers: List<String>,
    @JvmField val bootstrapNodes: List<String>,
    @JvmField val bootstrapSeed: Long,
    @JvmField val isPublic: Boolean,
    @JvmField val peerCandidates: List<String>,
    @JvmField val meshPort: Int,
)
