/*
 * The followers of one account as the Haven relay reports them: a count per trust group and the
 * followers themselves. Each entry says whether the account follows them back, when they followed
 * and when their contact list was last seen, and whether they are outside the account's web.
 */
package com.jaldafen.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class FollowerSnapshot(
    val counts: Counts,
    val followers: List<Entry>?,
) {
    /** How many followers fall in each group. */
    @Serializable
    data class Counts(val trusted: Int, val others: Int, val spam: Int, val unfollowed: Int)

    /** One follower. */
    @Serializable
    data class Entry(
        val pubkey: String,
        /** Whether the account follows this follower back. */
        val following: Boolean,
        /** When they followed, unix seconds. */
        val followedAt: Long,
        /** When their contact list naming the account was published, unix seconds. */
        val listAt: Long,
        /** Outside the account's web of trust. */
        val outside: Boolean,
    )

    /** Whether anyone followed after [seen] (unix seconds), the mark of new followers. */
    fun hasNewSince(seen: Long): Boolean = followers.orEmpty().any { it.followedAt > seen }

    /** The followers that the followers page lists under [filter]: inside the web, or outside it. */
    fun entries(filter: VaultFollowersFilter): List<Entry> =
        followers.orEmpty().filter { it.outside == (filter == VaultFollowersFilter.OUTSIDE) }

    /** This snapshot without the followers in [blocked] (the counts stay as the relay gave them). */
    fun without(blocked: Collection<*>): FollowerSnapshot =
        if (blocked.isEmpty()) this else copy(followers = followers?.filter { it.pubkey !in blocked })

    companion object {
        private val json = Json { ignoreUnknownKeys = true }

        /** Reads the bridge's followers JSON: null gives null, text that doesn't read throws. */
        fun parse(text: String?): FollowerSnapshot? = text?.let { json.decodeFromString(serializer(), it) }
    }
}
