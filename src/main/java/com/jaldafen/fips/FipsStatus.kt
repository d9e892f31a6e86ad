/*
 * The FIPS mesh's status as its bridge reports it (FipsBridge.status): the mesh's own npub (null
 * before the mesh has an identity), whether it runs, the npubs of the peers connected now, and
 * what it served to strangers (null while it shares nothing), which the daily budget is charged
 * with when the mesh stops, and this phone's mesh address (null while it has none).
 */
package com.jaldafen.fips

import kotlinx.serialization.Serializable

@Serializable
data class FipsStatus(
    val npub: String? = null,
    @JvmField val running: Boolean = false,
    @JvmField val connectedNpubs: List<String> = emptyList(),
    @JvmField val strangers: Traffic? = null,
    /**
     * The mesh address of this phone that a device which can't scan a link code adds to reach
     * it (the mesh settings screen shows it); null while the mesh has none.
     */
    @JvmField val meshAddress: String? = null,
    /** Whether what was served to strangers today reached the daily cap (FipsSharingJob pauses sharing then). */
    @JvmField val capReached: Boolean = false,
) {
    /** Traffic served to one class of peers. */
    @Serializable
    data class Traffic(@JvmField val servedBytes: Long = 0L)

    companion object {
        /** The status of a mesh that isn't running. */
        @JvmField
        val EMPTY = FipsStatus()
    }
}
