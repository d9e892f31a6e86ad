/*
 * One feed mode's cached timeline as FeedCacheWriter saves it to disk and FeedCacheLoader reads it
 * back (FeedDiskCache converts it from and to the in-memory CachedFeed): the notes in display
 * order, the notes by id, the local DVM ranks of the collapsed set, when it was saved (epoch
 * millis, the cache's clock), the paging cursor and the ids that failed under it, and whether it
 * may be served for 7 days instead of 15 minutes.
 * No file held it; it is written from its callers and CachedFeed, field for field.
 */
package com.jaldafen.service

import com.jaldafen.data.model.FeedNote
import kotlinx.serialization.Serializable

@Serializable
data class DiskModeCache(
    val notes: List<FeedNote>,
    val notesById: Map<String, FeedNote>,
    val collapsed: Map<String, Double>,
    val savedAt: Long,
    val cursor: String?,
    val failed: Set<String>,
    val hasExtendedTtl: Boolean,
)
