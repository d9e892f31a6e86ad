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

    companion object {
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
