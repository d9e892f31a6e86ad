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
}
