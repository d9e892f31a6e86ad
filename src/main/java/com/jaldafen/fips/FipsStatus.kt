/*
 * The FIPS mesh's status as its bridge reports it (FipsBridge.status). Only the mesh's own npub
 * stands here so far, as the config flows read it; null before the mesh has an identity.
 */
package com.jaldafen.fips

import kotlinx.serialization.Serializable

@Serializable
data class FipsStatus(val npub: String? = null)
