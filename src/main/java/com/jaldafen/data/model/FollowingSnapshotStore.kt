/*
 * Serializable list of following snapshots, with a declared cap of 50.
 */
package com.jaldafen.data.model

import kotlinx.serialization.Serializable

@Serializable
data class FollowingSnapshotStore(
    val snapshots: List<FollowingSnapshot>,
) {
    companion object {
        const val MAX_SNAPSHOTS = 50
    }
}
