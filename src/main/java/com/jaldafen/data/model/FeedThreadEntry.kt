/*
 * One note of a feed thread with its depth below the root (0 for the root itself).
 */
package com.jaldafen.data.model

data class FeedThreadEntry(
    val note: FeedNote,
    val depth: Int,
)
