/*
 * Groups feed notes into threads by their thread root, in the order the roots first appear in
 * the feed. Within a thread the root comes first at depth 0 and the other notes follow oldest
 * first, each one level below the note it replies to (1 when that note is not in the thread).
 * A memo hands back the previous thread when a root's notes are the very same instances.
 */
package com.jaldafen.data.model

object FeedThreadGrouping {
    /**
     * Threads of [notes] without the notes [isBlocked] rejects. [withReplies] tells that fetched
     * replies were attached, so a thread may hold notes that are not in the feed itself.
     */
    fun build(
        notes: List<FeedNote>,
        withReplies: Boolean,
        memo: FeedThreadMemo,
        isBlocked: (FeedNote) -> Boolean,
    ): List<FeedThread> {
        val byRoot = LinkedHashMap<String, MutableList<FeedNote>>()
        val seen = HashSet<String>()
        for (note in notes) {
            if (isBlocked(note) || !seen.add(note.id)) continue
            byRoot.getOrPut(note.threadRootId) { ArrayList() }.add(note)
        }
        val built = ArrayList<Pair<List<FeedNote>, FeedThread>>(byRoot.size)
        for ((rootId, group) in byRoot) {
            val thread = memo.reuse(rootId, group) ?: FeedThread(rootId, entries(rootId, group))
            built.add(Pair(group, thread))
        }
        memo.keep(built)
        val threads = built.map { it.second }
        // With replies attached the newest activity leads, as the fetched replies move threads up.
        return if (withReplies) threads.sortedByDescending { it.latestActivity } else threads
    }

    /**
     * [threads] with the notes of [blocked] authors taken out, dropping threads left empty and
     * those [isMuted] rejects.
     */
    fun withoutBlocked(
        threads: List<FeedThread>,
        blocked: Set<String>,
        isMuted: (FeedThread) -> Boolean,
    ): List<FeedThread> = threads.mapNotNull { thread ->
        val kept = if (blocked.isEmpty()) thread.entries else thread.entries.filter { it.note.pubkey !in blocked }
        when {
            kept.isEmpty() -> null
            kept.size == thread.entries.size -> thread
            else -> FeedThread(thread.rootId, kept)
        }
    }.filterNot(isMuted)

    /** The replies under [rootId] as thread entries, depth-first, for the condensed thread view. */
    fun replyTree(rootId: String, replies: List<FeedNote>): List<FeedThreadEntry> {
        val byParent = ThreadReplyRows.children(replies)
        val out = ArrayList<FeedThreadEntry>()
        val visited = hashSetOf(rootId)
        fun walk(parent: String, depth: Int) {
            for (child in byParent[parent].orEmpty().sortedBy { it.createdAt }) {
                if (!visited.add(child.id)) continue
                out.add(FeedThreadEntry(child, depth))
                walk(child.id, depth + 1)
            }
        }
        walk(rootId, 1)
        return out
    }

    private fun entries(rootId: String, group: List<FeedNote>): List<FeedThreadEntry> {
        val root = group.firstOrNull { it.id == rootId }
        val rest = group.filter { it !== root }.sortedBy { it.createdAt }
        val depthOf = HashMap<String, Int>()
        depthOf[rootId] = 0
        val out = ArrayList<FeedThreadEntry>(group.size)
        if (root != null) out.add(FeedThreadEntry(root, 0))
        for (note in rest) {
            val depth = (note.parentEventId?.let { depthOf[it] } ?: 0) + 1
            depthOf[note.id] = depth
            out.add(FeedThreadEntry(note, depth))
        }
        return out
    }
}
