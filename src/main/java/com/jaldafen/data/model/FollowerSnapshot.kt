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

    companion object {
        private val json = Json { ignoreUnknownKeys = true }

        /** Reads the bridge's followers JSON: null gives null, text that doesn't read throws. */
        fun parse(text: String?): FollowerSnapshot? = text?.let { json.decodeFromString(serializer(), it) }
    }
}
