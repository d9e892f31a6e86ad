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
    /** The live streams on air among the follows (FeedDashboardLambda's "Live now"); nothing fills it yet. */
    val live: List<LiveStream> = emptyList(),
    /** The follows who posted most in the window, by post count ([Ranked.id] is the pubkey; a reading of the section). */
    val mostActive: List<Ranked> = emptyList(),
    /** The dashboard's tile grid; nothing fills it yet. */
    val tiles: List<Tile> = emptyList(),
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

    companion object {
        /** The kinds counted as posts: notes, polls, long-form articles and videos. */
        private val POST_KINDS = setOf(1, 1068, 30023, 34236)

        /** The kinds by which a follow engages with a note: reposts and reactions. */
        private val ENGAGEMENT_KINDS = setOf(6, 7)

        /** How many hashtags and popular notes the dashboard keeps (my reading: ten each). */
        private const val TOP = 10

        /**
         * The snapshot of one dashboard load (FeedDashboardLoader2): [events] are what the follows'
         * queries returned, [zaps] the zap receipts to the account, [followers] its follower list
         * from the Haven relay (null when there is none). Only [follows]' events from [fromTime] to
         * [toTime] (unix seconds) count, each once by id: posts (kinds 1, 1068, 30023, 34236),
         * the people who posted them, the hashtags ("t" tags, lowercase, one count per post) and
         * the notes most reposted or reacted to by different follows (my reading: at least two),
         * with their bodies when the events hold them. The sats are those of the window's zap
         * receipts' bolt11 invoices; the new followers those who followed within the window.
         * [account] and [relayUrls] (the account's npub and the client's relays) are what the load
         * was for; no field of the snapshot shows them.
         */
        @Suppress("UNUSED_PARAMETER")
        fun build(
            events: List<DashboardEvent>,
            zaps: List<DashboardEvent>,
            followers: FollowerSnapshot?,
            follows: Set<String>,
            account: String,
            relayUrls: List<String>,
            fromTime: Long,
            toTime: Long,
        ): FeedDashboardSnapshot {
            val window = events
                .distinctBy { it.id }
                .filter { it.pubkey in follows && it.createdAt in fromTime..toTime }
            val posts = window.filter { it.kind in POST_KINDS }
            val trending = posts
                .flatMap { post ->
                    post.tags.orEmpty()
                        .filter { it.size >= 2 && it[0] == "t" && it[1].isNotBlank() }
                        .map { it[1].trim().removePrefix("#").lowercase() }
                        .distinct()
                }
                .groupingBy { it }
                .eachCount()
                .entries
                .sortedWith(compareByDescending<Map.Entry<String, Int>> { it.value }.thenBy { it.key })
                .take(TOP)
                .map { Ranked(it.key, it.value) }
            // A reaction or repost names its note in its last "e" tag (NIP-25, NIP-18).
            val engagedBy = HashMap<String, MutableSet<String>>()
            for (event in window) {
                if (event.kind !in ENGAGEMENT_KINDS) continue
                val target = event.tags.orEmpty().lastOrNull { it.size >= 2 && it[0] == "e" }?.get(1) ?: continue
                engagedBy.getOrPut(target) { HashSet() }.add(event.pubkey)
            }
            val bodies = events.filter { it.kind == 1 }.associateBy { it.id }
            val popular = engagedBy.entries
                .filter { it.value.size >= 2 }
                .sortedWith(compareByDescending<Map.Entry<String, MutableSet<String>>> { it.value.size }.thenBy { it.key })
                .take(TOP)
                .map { (id, people) ->
                    val body = bodies[id]
                    PopularNote(
                        id,
                        body?.let { FeedNote.fromEvent(it.id, it.pubkey, it.content, it.tags ?: emptyList(), it.createdAt, it.kind) },
                        people.size,
                    )
                }
            val satsReceived = zaps
                .distinctBy { it.id }
                .filter { it.kind == 9735 && it.createdAt in fromTime..toTime }
                .sumOf { receipt ->
                    val bolt11 = receipt.tags.orEmpty().firstOrNull { it.size >= 2 && it[0] == "bolt11" }?.get(1)
                    (bolt11?.let { unnamed.parseInvoiceAmountMillisats(it) } ?: 0L) / 1000L
                }
            val newFollowers = followers?.followers.orEmpty().count { it.followedAt in fromTime..toTime }
            return FeedDashboardSnapshot(
                trending = trending,
                posts = posts.size.toLong(),
                activePeople = posts.map { it.pubkey }.distinct().size.toLong(),
                satsReceived = satsReceived,
                newFollowers = newFollowers.toLong(),
                popular = popular,
                mostActive = posts.groupingBy { it.pubkey }.eachCount().entries
                    .sortedWith(compareByDescending<Map.Entry<String, Int>> { it.value }.thenBy { it.key })
                    .take(TOP)
                    .map { Ranked(it.key, it.value) },
            )
        }
    }
}
