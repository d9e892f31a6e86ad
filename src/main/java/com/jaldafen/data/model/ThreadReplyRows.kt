/*
 * Flattens a reply tree into display rows. children groups replies by parent id, build walks that
 * map depth-first from the root, and replyCounts reuses the same grouping. A shared visited set
 * stops repeated notes and cycles, and branches reaching COLLAPSE_DEPTH end in a count instead of
 * rows.
 */
package com.jaldafen.data.model

object ThreadReplyRows {
    const val COLLAPSE_DEPTH = 3

    /**
     * Replies with no parent id are dropped; each list keeps input order.
     */
    fun children(replies: List<FeedNote>): Map<String, List<FeedNote>> {
        val map = HashMap<String, MutableList<FeedNote>>()
        for (note in replies) {
            val parent = note.parentEventId ?: continue
            map.getOrPut(parent) { mutableListOf() }.add(note)
        }
        return map
    }

    /** Depth-first order; replies to the root are sorted by creation time and all start at depth 1. */
    fun build(rootId: String, replies: List<FeedNote>): List<ThreadReplyRow> {
        val byParent = children(replies)
        val rows = mutableListOf<ThreadReplyRow>()
        // Seeded with the root so a reply carrying the root's id is never listed.
        val visited = mutableSetOf(rootId)

        // Returns false when the note was already visited.
        fun visit(note: FeedNote, depth: Int, isFirstChild: Boolean): Boolean {
            if (!visited.add(note.id)) return false
            val kids = byParent[note.id].orEmpty()
            // At depth 3 a note with children records their count and its subtree is not walked.
            val hiddenKids = depth >= COLLAPSE_DEPTH && kids.isNotEmpty()
            rows.add(
                ThreadReplyRow(
                    note = note,
                    depth = depth,
                    isFirstChild = isFirstChild,
                    nextDepth = 0,
                    collapsedReplies = if (hiddenKids) kids.size else 0
                )
            )
            if (!hiddenKids) {
                var first = true
                for (child in kids) {
                    // The flag clears only after a child is actually added, so a skipped duplicate
                    // never takes the first-child mark; deeper children stay in input order,
                    // unsorted.
                    if (visit(child, depth + 1, first)) first = false
                }
            }
            return true
        }

        val topLevel = byParent[rootId].orEmpty().sortedBy { it.createdAt }
        var first = true
        for (note in topLevel) {
            if (visit(note, 1, first)) first = false
        }

        // Done as a second pass because the next depth is known only after the walk; depths 1, 2,
        // 1 give nextDepth 2, 1, 0.
        return rows.mapIndexed { index, row ->
            row.copy(nextDepth = rows.getOrNull(index + 1)?.depth ?: 0)
        }
    }

    /**
     * Counts direct replies per parent, including duplicates and branches that build hides.
     */
    fun replyCounts(replies: List<FeedNote>): Map<String, Int> =
        children(replies).mapValues { it.value.size }
}
