/*
 * Collects an author's notes from a relay query in pages that move backward in time. Each round
 * builds a filter and suspends on query. It then parses the returned JSON into NoteEvent values
 * and keeps the author's notes that are at or before the cursor and not yet seen. The page goes to
 * onPage, and its oldest timestamp becomes the next until cursor. seenIds lives across rounds so
 * that notes at the cursor timestamp are not counted twice.
 */
package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

object NostrNoteFetcher {
    val LOCAL_HOSTS: Set<String> = setOf("localhost", "127.0.0.1", "0.0.0.0")

    /**
     * Pages backwards through an author's kind-1 notes, handing each page to [onPage]
     * until it returns false, and returns how many notes were handed over.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchAuthorNotes(pubkey: String, query: suspend (String) -> Any?, onPage: suspend (List<NoteEvent>) -> Boolean): Int {
        var until: Long? = null
        val seenIds = HashSet<String>()
        var total = 0
        // Capped at 400 rounds, so the loop ends even if the relay keeps returning new pages.
        for (round in 0 until 400) {
            // The first round has no until bound; later rounds reuse the oldest timestamp seen so
            // far.
            val filter = if (until == null) {
                "{\"kinds\":[1],\"authors\":[\"" + pubkey + "\"],\"limit\":1500}"
            } else {
                "{\"kinds\":[1],\"authors\":[\"" + pubkey + "\"],\"until\":" + until + ",\"limit\":1500}"
            }
            // The query's result is treated as the page's JSON events.
            val events = query(filter) as Iterable<JsonObject>
            val notes = ArrayList<NoteEvent>()
            for (event in events) {
                // Events missing an id or timestamp, or with malformed fields, are skipped.
                val note = runCatching {
                    // A missing id or created_at makes runCatching yield null. A malformed field
                    // throws, which getOrNull also turns into null.
                    val id = event["id"]?.jsonPrimitive?.contentOrNull ?: return@runCatching null
                    val createdAt = event["created_at"]?.jsonPrimitive?.longOrNull ?: return@runCatching null
                    val author = event["pubkey"]?.jsonPrimitive?.contentOrNull ?: ""
                    val content = event["content"]?.jsonPrimitive?.contentOrNull ?: ""
                    // A non-array tags value becomes an empty list, and null entries inside a tag
                    // are dropped.
                    val tags = ((event["tags"] as? JsonArray) ?: emptyList()).map { tag ->
                        tag.jsonArray.mapNotNull { it.jsonPrimitive.contentOrNull }
                    }
                    NoteEvent(createdAt, id, author, content, tags)
                }.getOrNull()
                if (note != null) {
                    notes.add(note)
                }
            }
            val matching = ArrayList<NoteEvent>()
            for (note in notes) {
                if (note.pubkey == pubkey) {
                    // The until bound is inclusive, so notes at the cursor timestamp return and
                    // must be filtered by seenIds.
                    if (until == null || note.createdAt <= until) {
                        if (!seenIds.contains(note.id)) {
                            matching.add(note)
                        }
                    }
                }
            }
            val page = ArrayList<NoteEvent>()
            val pageIds = HashSet<String>()
            for (note in matching) {
                // Removes duplicate ids within a single response.
                if (pageIds.add(note.id)) {
                    page.add(note)
                }
            }
            // A page with no new notes ends paging.
            if (page.isEmpty()) {
                break
            }
            total += page.size
            var oldest = page[0].createdAt
            for (note in page) {
                if (note.createdAt < oldest) {
                    oldest = note.createdAt
                }
            }
            val oldestIds = HashSet<String>()
            for (note in page) {
                if (note.createdAt == oldest) {
                    oldestIds.add(note.id)
                }
            }
            // Notes sharing the cursor timestamp come back on the next page, so remember their ids.
            if (until == null || oldest != until) {
                seenIds.clear()
                seenIds.addAll(oldestIds)
            } else {
                seenIds.addAll(oldestIds)
            }
            until = oldest
            // A false result from onPage stops paging, but that page is already counted in total.
            if (!onPage(page)) {
                break
            }
        }
        return total
    }
}

/** A kind-1 note as a relay query returns it: time (seconds), id, author, content and tags. */
data class NoteEvent(
    val createdAt: Long,
    val id: String,
    val pubkey: String,
    val content: String,
    val tags: List<List<String>>,
)
