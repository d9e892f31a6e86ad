/*
 * Reads an event's place in a thread from its tags: the NIP-10 parent of a kind 1 note and the
 * NIP-22 parent of a kind 1111 comment, whether a comment belongs to a note thread, and an
 * addressable event's address.
 */
package com.jaldafen.data.model

/** NIP-10 / NIP-22 thread tags. */
object NIP10Thread {
    /**
     * The id of the event this one replies to, or null when it is not a reply. Kind 1 follows
     * NIP-10: the `e` tag marked "reply", else the one marked "root" (a direct reply to the
     * root), else, in the older positional form with unmarked tags, the last `e` tag. Tags marked
     * "mention" never count. Kind 1111 follows NIP-22: its first lowercase `e` tag.
     */
    fun parentEventId(kind: Int, tags: List<List<String>>): String? {
        val refs = tags.filter { it.size >= 2 && it[0] == "e" && it[1].isNotEmpty() }
        if (kind == 1111) return refs.firstOrNull()?.get(1)
        if (kind != 1) return null
        fun marked(marker: String) = refs.firstOrNull { it.getOrNull(3) == marker }?.get(1)
        return marked("reply") ?: marked("root")
            ?: refs.lastOrNull { it.getOrNull(3).isNullOrEmpty() }?.get(1)
    }

    /**
     * The id of the thread's root event, or null when the event names none. Kind 1 follows NIP-10:
     * the `e` tag marked "root", else, in the positional form, the first unmarked `e` tag. Kind
     * 1111 follows NIP-22: its uppercase `E` tag.
     */
    fun rootEventId(kind: Int, tags: List<List<String>>): String? {
        if (kind == 1111) return tags.firstOrNull { it.size >= 2 && it[0] == "E" && it[1].isNotEmpty() }?.get(1)
        if (kind != 1) return null
        val refs = tags.filter { it.size >= 2 && it[0] == "e" && it[1].isNotEmpty() }
        return refs.firstOrNull { it.getOrNull(3) == "root" }?.get(1)
            ?: refs.firstOrNull { it.getOrNull(3).isNullOrEmpty() }?.get(1)
    }

    /**
     * The NIP-01 address ("kind:pubkey:d") of an addressable event (kinds 30000 to 39999), such
     * as a long-form article, with its `d` tag's value (empty when it has none); null for any other
     * kind.
     */
    fun coordinate(kind: Int, pubkey: String, tags: List<List<String>>): String? {
        if (kind !in 30000..39999) return null
        val d = tags.firstOrNull { it.size >= 2 && it[0] == "d" }?.get(1) ?: ""
        return "$kind:$pubkey:$d"
    }

    /** Whether a kind 1111 comment sits in a note's thread: its root kind (`K` tag) is 1. */
    fun isNoteComment(kind: Int, tags: List<List<String>>): Boolean =
        kind == 1111 && tags.firstOrNull { it.size >= 2 && it[0] == "K" }?.get(1) == "1"
}
