/*
 * The feed as saved to feed_snapshot_<key>.json at launch time: its first notes, authors, note
 * stats, last query, reacting and new note ids, when it was saved, the newest note's time and
 * the page it stood at. FeedSnapshotLoader reads it back; a snapshot older than seven days (by
 * savedAt, in milliseconds) is dropped by the restorer.
 */
package com.jaldafen.service

import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.NoteStats
import kotlinx.serialization.Serializable

@Serializable
data class DiskFeedSnapshot(
    val notes: List<FeedNote>,
    val authors: List<String>,
    val stats: Map<String, NoteStats>,
    val query: String,
    val reactingIds: Set<String>,
    val newNoteIds: Map<String, Long>,
    /** When the snapshot was written, in milliseconds. */
    val savedAt: Long,
    /** created_at of the newest note, in seconds (0 without notes). */
    val newestCreatedAt: Long,
    val pageIndex: Int,
    val pageSize: Int,
)
