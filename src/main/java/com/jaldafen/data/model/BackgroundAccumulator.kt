/*
 * Buffers feed notes, reactions and zaps arriving from any thread under one lock, then hands them
 * over as one batch. drain copies every buffer into a read-only Snapshot and empties it inside the
 * same locked block, so an item added through addNote, addReaction or addZap lands in exactly one
 * snapshot. The mode flags only pick how often flushes should run.
 */
package com.jaldafen.data.model

import unnamed.ReactionRecord

/**
 * Accumulates incoming events, then drains them in batches for UI delivery.
 */
class BackgroundAccumulator {
    data class Snapshot(
        val notes: List<FeedNote>,
        val profiles: List<String>,
        val reactions: List<ReactionRecord>,
        val zaps: List<Pair<String, Long>>,
        val repostTargets: List<String>,
        val rawEventEntries: List<Pair<String, String>>,
    )

    /**
     * Taken by the add methods and drain; a batch copy and its clear never interleave with those
     * adds.
     */
    private val lock = Any()

    val notes = mutableListOf<FeedNote>()
    val profiles = mutableListOf<String>()
    val reactionEvents = mutableListOf<ReactionRecord>()
    val zapEvents = mutableListOf<Pair<String, Long>>()
    val repostTargets = mutableListOf<String>()
    val rawEventEntries = mutableListOf<Pair<String, String>>()
    val seenEngagementIds = mutableSetOf<String>()

    /**
     * Cleared by drain, so a new flush can be scheduled once each batch has been taken.
     */
    var flushScheduled = false
    var isGlobalMode = false
    var isInitialLoad = false

    fun addNote(note: FeedNote) { synchronized(lock) { notes.add(note) } }
    fun addReaction(ds: ReactionRecord) { synchronized(lock) { reactionEvents.add(ds) } }
    fun addZap(s: String, l: Long) { synchronized(lock) { zapEvents.add(Pair(s, l)) } }

    fun drain(): Snapshot {
        val snapshot = synchronized(lock) {
            Snapshot(
                notes.toList(),
                profiles.toList(),
                reactionEvents.toList(),
                zapEvents.toList(),
                repostTargets.toList(),
                rawEventEntries.toList(),
            ).also {
                notes.clear()
                profiles.clear()
                reactionEvents.clear()
                zapEvents.clear()
                repostTargets.clear()
                rawEventEntries.clear()
                flushScheduled = false

                // Keep the seen-id set bounded: sort and retain the first 10,000 ids.
                if (seenEngagementIds.size > MAX_ENGAGEMENT_IDS) {
                    // Pruning starts only above 20,000 ids and keeps the first 10,000 in
                    // descending order (reverseOrder()), so 20,001 ids shrink to 10,000 and the set
                    // can refill before the next prune.
                    val recent = seenEngagementIds.sortedWith(reverseOrder()).take(10_000)
                    seenEngagementIds.clear()
                    seenEngagementIds.addAll(recent)
                }
            }
        }
        return snapshot
    }

    /**
     * Effective flush interval in ms given startup state.
     * Logic: 50ms (global) < 200ms (initial load) < 500ms (following)
     */
    val effectiveFlushIntervalMs: Long
        get() {
            // Global mode is checked first, so it gives 50 ms even when isInitialLoad is also
            // true.
            if (isGlobalMode) return 50L
            if (isInitialLoad) return 200L
            return 500L
        }

    companion object {
        private const val MAX_ENGAGEMENT_IDS = 20_000
    }
}
