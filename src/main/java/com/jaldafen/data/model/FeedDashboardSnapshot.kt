/*
 * What the feed dashboard shows for the follows of the active account over its window: the
 * trending hashtags with how many notes carried each (most first), the number of posts, of
 * people who posted, the sats received in zaps and the new followers.
 */
package com.jaldafen.data.model

data class FeedDashboardSnapshot(
    val trending: List<Ranked>,
    val posts: Long,
    val activePeople: Long,
    val satsReceived: Long,
    val newFollowers: Long,
    /** The notes most reacted to by the follows; [PopularNote.note] is null until its body is fetched. */
    val popular: List<PopularNote> = emptyList(),
) {
    /** The authors of the popular notes whose bodies are known, once each: the profiles the dashboard shows. */
    val profilePubkeys: List<String> get() = popular.mapNotNull { it.note?.pubkey }.distinct()

    /**
     * This snapshot with the bodies of popular notes that had none filled from [events] (the
     * fetched events, matched by id); the others stay as they are.
     */
    fun withPopularNotes(events: List<DashboardEvent>): FeedDashboardSnapshot {
        val byId = events.associateBy { it.id }
        return copy(popular = popular.map { entry ->
            val event = if (entry.note == null) byId[entry.id] else null
            if (event == null) entry
            else entry.copy(note = FeedNote.fromEvent(event.id, event.pubkey, event.content, event.tags ?: emptyList(), event.createdAt, event.kind))
        })
    }

    /** One popular note: its [id], its body when known, and how many [people] of the follows engaged with it. */
    data class PopularNote(val id: String, val note: FeedNote?, val people: Int)

    /** One trending hashtag ([id], without the '#') and its note count. */
    data class Ranked(val id: String, val count: Int)

    /**
     * One tile of the dashboard grid: the feed [mode] it opens (null: none), its [label], its
     * [count] and an optional [preview] line.
     */
    data class Tile(val mode: FeedMode?, val label: String, val count: Int, val preview: String?)
}
