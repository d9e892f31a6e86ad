/*
 * Counts an article's engagement from its engagement events (ArticleEngagementViewModel): only
 * the events that reference the article, by its event id in an e/E tag or by its coordinate in an
 * a/A tag, count. Reactions (kind 7, other than "-") add their author to the likers, zap receipts
 * (kind 9735) add one zap and the sats of their bolt11 invoice, and comments (kind 1111 and kind 1)
 * add one comment each: a comment whose parent is the article itself is top level, one whose
 * parent is another comment adds to that comment's reply count. No file held it; it is written
 * from that caller and ArticleTally.
 */
package com.jaldafen.data.model

import kotlinx.serialization.json.JsonPrimitive
import unnamed.parseInvoiceAmountMillisats

object ArticleTallies {

    fun tally(events: List<ArticleEngagementEvent>, noteId: String, coordinate: String?): ArticleTally {
        val likers = LinkedHashSet<String>()
        var zaps = 0
        var zapSats = 0L
        var commentCount = 0
        val topLevel = ArrayList<ArticleEngagementEvent>()
        val replyCounts = HashMap<String, Int>()
        val seen = HashSet<String>()
        for (event in events) {
            // An event delivered twice counts once.
            if (!seen.add(event.id)) continue
            if (!references(event, noteId, coordinate)) continue
            when (event.kind) {
                7 -> if (event.content != "-") likers.add(event.pubkey)
                9735 -> {
                    zaps++
                    val bolt11 = event.tags.firstOrNull { it.size >= 2 && it[0] == "bolt11" }?.get(1)
                    val msat = bolt11?.let { parseInvoiceAmountMillisats(it) }
                    if (msat != null) zapSats += msat / 1000
                }
                1, 1111 -> {
                    commentCount++
                    val parent = parentOf(event)
                    if (parent == null || parent == noteId || (coordinate != null && parent == coordinate)) {
                        topLevel.add(event)
                    } else {
                        replyCounts[parent] = (replyCounts[parent] ?: 0) + 1
                    }
                }
            }
        }
        return ArticleTally(
            likers = likers,
            zaps = zaps,
            zapSats = zapSats,
            commentCount = commentCount,
            topLevelComments = topLevel.sortedBy { it.createdAt },
            replyCounts = replyCounts,
        )
    }

    /**
     * The relay filters (JSON) for an article's comments, reactions and zap receipts: those that
     * name its event id in an e tag (or, for NIP-22 comments, the root E tag) and, when it has a
     * coordinate, those that name the coordinate in an a/A tag; up to 500 events each.
     */
    fun engagementFilters(noteId: String, coordinate: String?): List<String> {
        val kinds = "[1111,1,7,9735]"
        val filters = ArrayList<String>()
        filters.add("{\"kinds\":$kinds,\"#e\":[${JsonPrimitive(noteId)}],\"limit\":500}")
        filters.add("{\"kinds\":[1111],\"#E\":[${JsonPrimitive(noteId)}],\"limit\":500}")
        if (coordinate != null) {
            filters.add("{\"kinds\":$kinds,\"#a\":[${JsonPrimitive(coordinate)}],\"limit\":500}")
            filters.add("{\"kinds\":[1111],\"#A\":[${JsonPrimitive(coordinate)}],\"limit\":500}")
        }
        return filters
    }

    /** True when a tag of [event] names the article by id (e/E) or by coordinate (a/A). */
    private fun references(event: ArticleEngagementEvent, noteId: String, coordinate: String?): Boolean =
        event.tags.any { tag ->
            tag.size >= 2 && when (tag[0]) {
                "e", "E" -> tag[1] == noteId
                "a", "A" -> coordinate != null && tag[1] == coordinate
                else -> false
            }
        }

    /**
     * The id (or coordinate) that [event] answers: for a NIP-22 comment (kind 1111) its lowercase
     * e tag, else its lowercase a tag; for a kind 1 note the e tag marked "reply", else the one
     * marked "root", else the last unmarked e tag (NIP-10). Null when it names none.
     */
    private fun parentOf(event: ArticleEngagementEvent): String? {
        val tags = event.tags.filter { it.size >= 2 }
        if (event.kind == 1111) {
            return tags.firstOrNull { it[0] == "e" }?.get(1) ?: tags.firstOrNull { it[0] == "a" }?.get(1)
        }
        val eTags = tags.filter { it[0] == "e" }
        return eTags.firstOrNull { it.getOrNull(3) == "reply" }?.get(1)
            ?: eTags.firstOrNull { it.getOrNull(3) == "root" }?.get(1)
            ?: eTags.lastOrNull()?.get(1)
            ?: tags.firstOrNull { it[0] == "a" }?.get(1)
    }
}
