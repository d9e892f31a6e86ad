/*
 * Orders search results by how close each author is to the account. tier() maps a pubkey to 0–3,
 * and rankNotes and rankProfiles sort by that tier, with notes breaking ties by newest createdAt.
 */
package com.jaldafen.data.model

/**
 * Ranks search results by tier: [own] pubkeys first, then [follows], then [wot], then everyone
 * else.
 */
object SearchRanking {
    /** 0 = own, 1 = followed, 2 = in [wot], 3 = everyone else. */
    fun tier(
        pubkey: String,
        own: Set<String>,
        follows: Set<String>,
        wot: Set<String> = emptySet()
    ): Int = when {
        // The checks run in this order, so a pubkey in both own and follows ranks 0.
        pubkey in own -> 0
        pubkey in follows -> 1
        // Kotlin's sorts are stable, so profiles within one tier keep their input order.
        pubkey in wot -> 2
        else -> 3
    }

    /** Ranks notes by tier; within a tier, most recent first. */
    fun rankNotes(
        notes: List<FeedNote>,
        own: Set<String>,
        follows: Set<String>,
        wot: Set<String> = emptySet()
    ): List<FeedNote> =
        notes.sortedWith(
            compareBy<FeedNote> { tier(it.pubkey, own, follows, wot) }
                .thenByDescending { it.createdAt.time }
        )

    /** Ranks profiles by tier. */
    fun rankProfiles(
        profiles: List<FeedProfile>,
        own: Set<String>,
        follows: Set<String>,
        wot: Set<String> = emptySet()
    ): List<FeedProfile> =
        profiles.sortedBy { tier(it.pubkey, own, follows, wot) }
}
