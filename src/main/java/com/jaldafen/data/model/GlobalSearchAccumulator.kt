/*
 * Gathers search hits that arrive in separate batches from many sources into one pool, then ranks
 * the whole pool on demand. Notes are deduplicated by event id, with the first copy kept. Profiles
 * are deduplicated by pubkey, with the snapshot that has the newest createdAt kept. The Boolean
 * returns let callers tell whether a batch changed anything before calling ranked() again.
 * Insertion-ordered maps keep arrival order for the input passed to SearchRanking.
 */
package com.jaldafen.data.model

/**
 * Pure cross-source accumulator for global search.
 *
 * Results from many independent sources arrive as separate batches. This accumulator merges
 * every batch into one dedupe pool — the newest snapshot per pubkey and each note once by id —
 * and emits a ranked [GlobalSearchResults] via [SearchRanking].
 */
class GlobalSearchAccumulator {

    /** Notes keyed by event id. */
    private val notes = linkedMapOf<String, FeedNote>()
    /**
     * Maps pubkey to the held profile and its createdAt, where the timestamp decides which
     * snapshot replaces which.
     */
    private val profiles = linkedMapOf<String, Pair<FeedProfile, Long>>()

    /** @return true when the note was new to the pool. */
    fun addNote(note: FeedNote): Boolean {
        // A later copy of the same id is ignored even if its content differs.
        if (notes.containsKey(note.id)) return false
        notes[note.id] = note
        return true
    }

    /**
     * Keep the NEWEST snapshot per pubkey. Only accepts strictly newer than what's held.
     * @return true when the snapshot replaced the held one (or was new).
     */
    fun addProfile(profile: FeedProfile, createdAt: Long): Boolean {
        val cur = profiles[profile.pubkey]
        // An equal timestamp is rejected, so on ties the snapshot that arrived first stays.
        if (cur != null && cur.second >= createdAt) return false
        profiles[profile.pubkey] = profile to createdAt
        return true
    }

    /** True when a note with this id is already held. */
    fun hasNote(key: String): Boolean = notes.containsKey(key)
    /**
     * True when any snapshot for this pubkey is held, whatever its age.
     */
    fun hasProfile(pubkey: String): Boolean = profiles.containsKey(pubkey)

    /** Rank everything held against the query terms, pubkeys and hashtags. */
    fun ranked(
        terms: Set<String>,
        hexPubkeys: Set<String>,
        hashtags: Set<String> = emptySet()
    ): GlobalSearchResults = GlobalSearchResults(
        profiles = SearchRanking.rankProfiles(profiles.values.map { it.first }, terms, hexPubkeys, hashtags),
        notes = SearchRanking.rankNotes(notes.values.toList(), terms, hexPubkeys, hashtags)
    )
}
