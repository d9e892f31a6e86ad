/*
 * A serializable, named and described group of recommended accounts.
 */
package com.jaldafen.data.model

import kotlinx.serialization.Serializable

@Serializable
data class StarterPack(
    val id: String,
    val name: String,
    val description: String,
    val accounts: List<RecommendedAccount>,
)
