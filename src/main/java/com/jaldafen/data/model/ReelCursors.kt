/*
 * Tracks where each reel stream should resume paging and when paging should stop. filters() turns
 * the current cursors into one REQ filter string per active stream, and the fetch results go back
 * through afterPage(), which returns a fresh ReelCursors. shouldContinue() decides from the
 * viewer's position whether another round is due. Nothing is mutated, so the caller must keep each
 * returned copy and build the next filters from it.
 */
package com.jaldafen.data.model

/**
 * Per-stream paging cursors for the video reel.
 *
 * One page-back request fans out over several streams at once, and each stream keeps its own
 * position, so a stream that stops returning drops out while the others keep paging.
 */
data class ReelCursors(
    /** stream → the `until` to send for its next page. */
    val until: Map<ReelStream, Long> = emptyMap(),
    /** Streams that returned nothing and need no further paging. */
    val exhausted: Set<ReelStream> = emptySet(),
    /** Consecutive pages that yielded nothing new. */
    val emptyPages: Int = 0
) {
    /** Streams still worth paging back, in display order. */
    val activeStreams: List<ReelStream>
        get() = ReelStream.entries.filterNot { it in exhausted }

    /** True once every stream has run out, or too many pages in a row came back empty. */
    val reachedEnd: Boolean
        get() = exhausted.size == ReelStream.entries.size || emptyPages >= MAX_EMPTY_PAGES

    /**
     * Advance from `results`, the per-stream result sets of one fetch. Each active stream steps
     * its cursor to one before its oldest result; a stream that returned nothing is exhausted
     * and drops out of the fan-out for good. [foundNew] resets the empty-page counter; otherwise
     * it goes up by one.
     */
    fun afterPage(results: Collection<Map<ReelStream, Long>>, foundNew: Boolean): ReelCursors {
        // The maps are copied so the receiver stays unchanged, and exhausted streams keep their
        // last until untouched.
        val newUntil = until.toMutableMap()
        val newExhausted = exhausted.toMutableSet()
        for (stream in activeStreams) {
            // This takes the oldest timestamp for the stream across every result map. For example,
            // results [{A:100},{A:90,B:200}] give A→90 and B→200, and a stream absent from all
            // maps gets null.
            val oldest = results.mapNotNull { it[stream] }.minOrNull()
            // until is inclusive in a Nostr filter, so stepping one below the oldest stops the
            // next page from returning that item again; with the example above, A pages from 89
            // and B from 199.
            if (oldest != null) newUntil[stream] = oldest - 1 else newExhausted += stream
        }
        // emptyPages counts rounds without new videos, even when streams still advanced.
        return ReelCursors(
            until = newUntil,
            exhausted = newExhausted,
            emptyPages = if (foundNew) 0 else emptyPages + 1
        )
    }

    /**
     * REQ filters for the current page, one per active stream — each carrying its own `until` so
     * the streams page back independently. `authors` is spliced in only when given.
     */
    fun filters(authors: List<String>?): List<String> = activeStreams.map { stream ->
        buildString {
            append("{\"kinds\":[")
            append(stream.kinds.joinToString(","))
            append("],\"limit\":")
            append(stream.limit)
            // A non-null empty list still emits "authors":[].
            if (authors != null) {
                append(",\"authors\":[")
                append(authors.joinToString(",") { "\"$it\"" })
                append("]")
            }
            // On the first page no stream has a cursor yet, so the filter has no until and asks
            // for the newest items.
            until[stream]?.let { append(",\"until\":").append(it) }
            append("}")
        }
    }

    /**
     * In shouldContinue, with 10 videos paging resumes once currentIndex reaches 7, and with none
     * loaded it always pages unless reachedEnd.
     */
    companion object {
        /**
         * Start paging again while there are still this many videos after the current index,
         * so the next page is in hand before the viewer reaches the end.
         */
        const val NEAR_END = 3

        /** Consecutive pages that yielded no new video before paging stops. */
        const val MAX_EMPTY_PAGES = 4

        /** Whether the reel should page back again. */
        fun shouldContinue(videoCount: Int, currentIndex: Int, reachedEnd: Boolean): Boolean =
            !reachedEnd && (videoCount == 0 || currentIndex >= videoCount - NEAR_END)
    }
}
