/*
 * One flattened reply in a thread list, carrying its nesting depth plus neighbour data that
 * ThreadReplyRows.build fills in, so a row knows the next row's depth without scanning the list.
 */
package com.jaldafen.data.model

data class ThreadReplyRow(
    val note: FeedNote,
    val depth: Int,
    /** First visited child of its parent. */
    val isFirstChild: Boolean,
    /** Depth of the next visible reply, or 0 if this is the last. */
    val nextDepth: Int,
    /** Number of direct replies hidden under this row once its depth reaches [ThreadReplyRows.COLLAPSE_DEPTH], else 0. */
    val collapsedReplies: Int
) {
    val id: String get() = note.id
}
