/*
 * The line a trust path shows under a profile or a post (ProfileComposables, TrustPathView): how
 * the key is reached from the user, with the first bridge named through [name] (a pubkey to the
 * name shown) and the others counted; hasMore marks that more bridges may still be found. A path
 * not resolved yet (null or UNKNOWN) says so.
 */
package com.jaldafen.data.model

object TrustPathText {
    @JvmStatic
    fun label(path: TrustPath?, name: (String) -> String): String = when (path?.reach) {
        TrustPath.Reach.YOU -> "This is you"
        TrustPath.Reach.FOLLOW -> "You follow them"
        TrustPath.Reach.BRIDGE -> {
            val others = path.bridges.size - 1
            val more = if (path.hasMore) "+" else ""
            when {
                path.bridges.isEmpty() -> "Followed by people you follow"
                others > 0 -> "Followed by ${name(path.bridges.first())} and $others$more others you follow"
                path.hasMore -> "Followed by ${name(path.bridges.first())} and others you follow"
                else -> "Followed by ${name(path.bridges.first())}, whom you follow"
            }
        }
        TrustPath.Reach.OUTSIDE -> "Outside your web of trust"
        TrustPath.Reach.UNKNOWN, null -> "Looking for a path to you\u2026"
    }
}
