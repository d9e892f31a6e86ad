/*
 * Which feed modes fetch the replies of the notes they show for the threaded layout, and how
 * those fetched replies join the visible notes before they are grouped into threads.
 */
package com.jaldafen.data.model

object FeedThreadReplies {
    /**
     * True for the relay timelines (FOLLOWING, GLOBAL, DISCOVERY): their threads are filled out
     * with replies fetched by id; the local DVM modes and the media-style modes group only what
     * they show.
     */
    fun fetchesReplies(mode: FeedMode): Boolean =
        mode == FeedMode.FOLLOWING || mode == FeedMode.GLOBAL || mode == FeedMode.DISCOVERY

    /**
     * The visible notes followed by the fetched replies that belong to one of their threads, are
     * not visible already and are not by a blocked author.
     */
    fun attach(notes: List<FeedNote>, replies: Collection<FeedNote>, blocked: Set<String>): List<FeedNote> {
        if (replies.isEmpty()) return notes
        val ids = HashSet<String>(notes.size * 2)
        val roots = HashSet<String>(notes.size * 2)
        for (note in notes) {
            ids.add(note.id)
            roots.add(note.threadRootId)
        }
        val extra = replies.filter { reply ->
            reply.id !in ids && reply.pubkey !in blocked &&
                (reply.threadRootId in roots || reply.threadRootId in ids)
        }.distinctBy { it.id }
        return if (extra.isEmpty()) notes else notes + extra
    }
}
