/*
 * Serializable wrapper holding the list of starter packs.
 */
package com.jaldafen.data.model

import kotlinx.serialization.Serializable

@Serializable
data class StarterPacksData(
    val packs: List<StarterPack>
)
