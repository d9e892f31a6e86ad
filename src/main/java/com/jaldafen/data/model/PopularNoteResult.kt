/*
 * Holds one scored note decoded with kotlinx.serialization; the JSON key created_at fills
 * createdAt, and other keys match property names.
 */
package com.jaldafen.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PopularNoteResult(
    val id: String,
    val pubkey: String,
    val content: String,
    @SerialName("created_at") val createdAt: Long,
    val tags: List<List<String>>,
    val kind: Int,
    val score: Double
)
