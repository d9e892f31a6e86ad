/*
 * The FIPS mesh's status as its bridge reports it (FipsBridge.status): the mesh's own npub (null
 * before the mesh has an identity), whether it runs, the npubs of the peers connected now, and
 * what it served to strangers (null while it shares nothing), which the daily budget is charged
 * with when the mesh stops.
 */
package com.jaldafen.fips

import kotlinx.serialization.Serializable

@Serializable
data class FipsStatus(
    val npub: String? = null,
    @JvmField val running: Boolean = false,
    @JvmField val connectedNpubs: List<String> = emptyList(),
    @JvmField val strangers: Traffic? = null,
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
