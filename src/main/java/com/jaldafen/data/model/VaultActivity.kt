/*
 * One line of the vault's Activity feed: what happened (its kind), the event it is about (its id),
 * who did it (its actors) and when. Event is a raw note as the vault stores it. refreshSince gives
 * the floor of the next relay read from the newest held event, so a refresh asks only for what is
 * newer; a newest time ahead of the clock is pulled back to now, so one future-dated event can't
 * hide everything that follows it.
 */
package com.jaldafen.data.model

/** One line of the Activity feed. */
data class VaultActivity(
    val id: String,
    val kind: Kind,
    /** The pubkeys (hex) who reacted, replied, zapped or followed; several when lines were grouped. */
    val actors: List<String>,
    val createdAt: Long,
    /** A reaction line's reactions (their contents: an emoji or a :shortcode:). */
    val emojis: List<String> = emptyList(),
    /** The custom emojis that the line's events tag, shortcode to image URL. */
    val customEmojis: Map<String, String> = emptyMap(),
    /** A zap line's amount, in sats. */
    val sats: Long = 0L,
    /** The id of the note that the line is about, opened on a tap; null for a line about the user. */
    val openId: String? = null,
    /** The text shown under the line (the reply, mention or quoted note's content); empty for none. */
    val preview: String = "",
    /** The image URLs of the note that the line shows. */
    val images: List<String> = emptyList(),
    /** True when the line is about one of the user's own posts. */
    val aboutYourPost: Boolean = false,
) {
    /** What a line tells of. */
    enum class Kind { REPLY, MENTION, QUOTE, REACTION, REPOST, ZAP, ARTICLE, HIGHLIGHT, FOLLOW }

    /** A stored NIP-01 event, as parsed from relay JSON. */
    data class Event(
        val id: String,
        val pubkey: String,
        val kind: Int,
        val createdAt: Long,
        val content: String,
        val tags: List<List<String>>,
    )

    /** A follower of the account inside its web of trust, and when they followed (unix seconds). */
    data class Follow(val pubkey: String, val followedAt: Long)

    companion object {
        /**
         * Who did it, for the line's text: one actor's name, two joined by "and", more as the first
         * name and how many others; [nameOf] gives a pubkey's shown name.
         */
        fun who(actors: List<String>, nameOf: (String) -> String): String = when (actors.size) {
            0 -> ""
            1 -> nameOf(actors[0])
            2 -> nameOf(actors[0]) + " and " + nameOf(actors[1])
            else -> nameOf(actors[0]) + " and " + (actors.size - 1) + " others"
        }

        /**
         * The `since` of the next read: the newest held event's time, but never later than
         * [nowSec]. Null when nothing is held yet, so the read is not bounded.
         */
        fun refreshSince(newest: Long?, nowSec: Long): Long? = newest?.let { minOf(it, nowSec) }

        /** Now, in whole seconds since the epoch: the clock that event times are read against. */
        fun nowSeconds(): Long = System.currentTimeMillis() / 1000L

        /**
         * True for an event dated more than a minute after [nowSec]. A clock a minute fast is let
         * through, as the live subscription lets it through; anything later is dropped.
         */
        fun isFuture(createdAt: Long, nowSec: Long): Boolean = createdAt > nowSec + 60L
    }
}
