/*
 * Decides which notes pass a trust whitelist and partitions lists by that verdict. Every entry
 * point goes through allows, so a null web means pass-through everywhere and account authors are
 * admitted even when outside the web. split judges each item only by its own author, read through
 * a caller-supplied function. splitThread also marks a note outside when any ancestor it can reach
 * by parentEventId within the same list is outside, and caches the verdict per id. Both return the
 * allowed and outside halves in input order, and foldLabel can caption the size of the outside
 * half.
 */
package com.jaldafen.data.model

/**
 * The outside-your-web trust gate.
 *
 * With a whitelist active, a note is kept when its author is one of the accounts or in the web,
 * and is folded as outside your web otherwise. When no whitelist is active every entry point
 * passes its input straight through, so nothing is regrouped.
 */
object TrustGate {

    /** The canonical outside-your-web folded-bucket title. */
    const val OUTSIDE_TITLE: String = "Outside your web"

    /**
     * Whether one author is allowed under an active trust web. The accounts are always allowed, an author outside the web is not, and everything passes when there is no whitelist.
     * @param pubkey the author of the note being checked.
     * @param webPubkeys the web of the active gating author, or null when no whitelist is active.
     * @param accountPubkeys the account authors allowed in regardless of the web.
     */
    fun allows(pubkey: String, webPubkeys: Set<String>?, accountPubkeys: Set<String>): Boolean {
        // A null web means no whitelist, so the gate opens before account or web membership is
        // looked at.
        webPubkeys ?: return true
        // An empty web still admits the account authors, so only they pass when the web is empty.
        return pubkey in accountPubkeys || pubkey in webPubkeys
    }

    /**
     * Whether a repost is allowed under an active trust web: the reposter must be allowed, and so must the author of the reposted note when it is known.
     * @param reposterPubkey the author of the repost itself.
     * @param reposted the author of the reposted note, or null when it is unknown.
     * @param webPubkeys the web of the active gating author, or null when no whitelist is active.
     * @param accountPubkeys the account authors allowed in regardless of the web.
     */
    fun allowsRepost(
        reposterPubkey: String,
        reposted: String?,
        webPubkeys: Set<String>?,
        accountPubkeys: Set<String>,
    ): Boolean =
        allows(reposterPubkey, webPubkeys, accountPubkeys) &&
            (reposted == null || allows(reposted, webPubkeys, accountPubkeys))

    /**
     * The folded-bucket label for an outside-your-web count, using the singular noun only for a count of one.
     */
    fun foldLabel(count: Int, singular: String = "reply", plural: String = "replies"): String =
        "$count ${if (count == 1) singular else plural} from outside your web"

    /**
     * Split events into those within the trust web and those outside it, preserving order.
     * With no whitelist (webPubkeys == null) every event is allowed and the outside list is empty.
     * @param pubkeyOf how to read an event's author pubkey hex.
     */
    fun <T> split(
        notes: List<T>,
        webPubkeys: Set<String>?,
        accountPubkeys: Set<String>,
        pubkeyOf: (T) -> String,
    ): Pair<List<T>, List<T>> {
        // The input list itself is returned as the allowed half, paired with a fresh empty outside
        // list.
        webPubkeys ?: return notes to emptyList()
        val allowed = ArrayList<T>()
        val outside = ArrayList<T>()
        // Each item is read once through pubkeyOf and appended to exactly one list, so the two
        // halves together hold every input once, duplicates included.
        notes.forEach { n ->
            if (allows(pubkeyOf(n), webPubkeys, accountPubkeys)) allowed += n else outside += n
        }
        return allowed to outside
    }

    /**
     * Split the notes for the threaded feed into those within the trust web and those outside it, preserving order.
     *
     * With no whitelist everything stays in the timeline. With a whitelist active, a note is outside
     * when its own author is outside the web, or when an ancestor reachable through its parent ids
     * among the given notes is outside.
     */
    fun splitThread(
        notes: List<FeedNote>,
        webPubkeys: Set<String>?,
        accountPubkeys: Set<String>,
    ): Pair<List<FeedNote>, List<FeedNote>> {
        webPubkeys ?: return notes to emptyList()
        // associateBy keeps the last note for a repeated id, so parent lookups resolve to that
        // note.
        val byId = notes.associateBy { it.id }
        // Memoized outside-determination keyed by event id: shared ancestors keep this linear, the depth guard bounds ancestor walks against a cycle.
        val memo = HashMap<String, Boolean>()
        // Verdicts are cached by id, so notes sharing an id share the first verdict computed for
        // that id.
        fun isOutside(note: FeedNote, depth: Int): Boolean = memo.getOrPut(note.id) {
            var out = !allows(note.pubkey, webPubkeys, accountPubkeys)
            // Parents are only followed while depth is within notes.size, so a parent-id cycle
            // ends with the note judged on its own author.
            if (!out && depth <= notes.size) {
                val parentId = note.parentEventId
                if (parentId != null) {
                    // A parent that is not among these notes ends the walk, leaving the note
                    // judged by its own author alone.
                    val parent = byId[parentId]
                    if (parent != null) out = isOutside(parent, depth + 1)
                }
            }
            out
        }
        val allowed = ArrayList<FeedNote>()
        val outside = ArrayList<FeedNote>()
        // Example: A (author in web, no parent), B (author outside, parent A) and C (author in
        // web, parent B) give C outside through B, so the result is allowed [A] and outside [B,
        // C].
        notes.forEach { n -> if (isOutside(n, 0)) outside += n else allowed += n }
        return allowed to outside
    }
}
