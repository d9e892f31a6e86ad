package com.jaldafen.data.model

/**
 * The trust path from a key to the user, as far as it is resolved: the bridge keys (people the user
 * follows who follow that key), whether more of them may still be found, and how far the key is.
 */
data class TrustPath(
    val bridges: List<String>,
    val hasMore: Boolean,
    val reach: Reach = Reach.UNKNOWN,
) {
    /** How far the key is from the user: the user, followed, outside the network, or not known yet. */
    enum class Reach { YOU, FOLLOW, OUTSIDE, UNKNOWN }
}
