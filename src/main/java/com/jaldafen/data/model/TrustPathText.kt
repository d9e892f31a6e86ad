/*
 * The one-line text of a trust path that the profile card and the trust path row show; names come
 * from the caller's display-name function.
 */
package com.jaldafen.data.model

object TrustPathText {
    /** The text of [path] (null while it is being found), bridges named through [name]. */
    fun label(path: TrustPath?, name: (String) -> String): String = when {
        path == null -> "Finding how you're connected…"
        path.reach == TrustPath.Reach.YOU -> "This is you"
        path.reach == TrustPath.Reach.FOLLOW -> "You follow them"
        path.bridges.isNotEmpty() ->
            "Followed by " + path.bridges.take(2).joinToString(", ") { name(it) } +
                if (path.hasMore || path.bridges.size > 2) " and others" else ""
        path.reach == TrustPath.Reach.OUTSIDE -> "Outside your network"
        else -> "No connection found yet"
    }
}
