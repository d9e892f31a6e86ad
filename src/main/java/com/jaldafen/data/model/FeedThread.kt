/*
 * A feed thread: a root id and the entries shown under it. latestActivity is the newest createdAt
 * among the entries, which the feed sorts threads by.
 */
package com.jaldafen.data.model

import java.util.Date

data class FeedThread(
    val rootId: String,
    val entries: List<FeedThreadEntry>,
) {
    val latestActivity: Date = entries.maxOf { it.note.createdAt }

    /** The root's note, when the thread holds it (the feed may have only replies to a root not yet loaded). */
    val root: FeedNote? get() = entries.firstOrNull { it.note.id == rootId }?.note

    /** The entries other than the root, in thread order. */
    val replies: List<FeedThreadEntry> get() = entries.filter { it.note.id != rootId }

    /** The [count] newest replies, kept in thread order (a collapsed thread card shows these). */
    fun latestReplies(count: Int): List<FeedThreadEntry> {
        val all = replies
        val newest = all.sortedByDescending { it.note.createdAt }.take(count).toSet()
        return all.filter { it in newest }
    }
}
