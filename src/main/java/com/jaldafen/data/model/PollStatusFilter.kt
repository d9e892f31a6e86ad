/*
 * Selects polls for a list view by their closed state at a given time.
 */
package com.jaldafen.data.model

import com.jaldafen.data.model.NIP88Poll.Poll

/** Filters polls by whether they still collect votes. */
enum class PollStatusFilter(val label: String) {
    ALL("All"),
    OPEN("Open"),
    CLOSED("Closed");

    /**
     * For the same now, OPEN and CLOSED split every poll between them with no overlap.
     */
    fun admits(poll: Poll, now: Long = System.currentTimeMillis() / 1000): Boolean = when (this) {
        ALL -> true
        OPEN -> !poll.isClosed(now)
        CLOSED -> poll.isClosed(now)
    }
}
