package com.jaldafen.data.model

/**
 * The trust path from a key to the user, as far as it is resolved: the bridge keys (people the user
 * follows who follow that key), and whether more of them may still be found.
 */
data class TrustPath(
    val bridges: List<String>,
    val hasMore: Boolean,
)
