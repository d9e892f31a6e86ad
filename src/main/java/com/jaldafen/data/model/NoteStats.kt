/*
 * Holds the mutable engagement counters for one note, serializable with kotlinx.serialization;
 * reactions, reposts and zaps just read back the matching counts.
 */
package com.jaldafen.data.model

import kotlinx.serialization.Serializable

/**
 * Engagement counts on a note: reactions, reposts and zaps.
 */
@Serializable
data class NoteStats(
    var reactionCount: Int = 0,
    var repostCount: Int = 0,
    /** Number of zaps. */
    var zapCount: Int = 0,
    /** Total zapped amount, in sats. */
    var zapAmountSats: Long = 0,
) {
    val reactions: Int get() = reactionCount
    val reposts: Int get() = repostCount
    val zaps: Int get() = zapCount
}
