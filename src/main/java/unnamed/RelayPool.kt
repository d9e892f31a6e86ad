/*
 * Loads the home feed from the relays (JaldaFenCoroutine case 3, for the feed's controller): the
 * notes of the followed authors and the extra ones, less the blocked, are asked of the given
 * relays (the config's read relays when none are given) and added to the relay hub's cached
 * events, newest first, which tells the repository through replays. The answer is a message for
 * the user, or null when notes came.
 */
package unnamed

import com.jaldafen.service.NostrEvent

object RelayPool {

    /** How many notes one load asks for. */
    const val FEED_LIMIT = 300

    @JvmStatic
    suspend fun loadFeed(
        pool: NostrService,
        npub: String,
        followed: List<*>,
        relays: List<*>,
        blocked: List<String>,
        extra: List<*> = emptyList<Any?>(),
    ): String? {
        val blockedSet = blocked.toSet()
        val authors = (followed + extra).mapNotNull { it as? String }.filter { it.isNotEmpty() && it !in blockedSet }.distinct()
        if (authors.isEmpty()) return "You follow nobody yet, so the feed is empty."
        val targets = relays.mapNotNull { it as? String }.ifEmpty { pool.appState.configFlow.value.readRelays }
        if (targets.isEmpty()) return "No relays are set up to read the feed from."
        val filter = authors.joinToString(",", "{\"kinds\":[1,6],\"authors\":[", "],\"limit\":$FEED_LIMIT}") { "\"" + it + "\"" }
        val events: List<NostrEvent> = RelayFetcher.fetch(pool, targets, listOf(filter), 8000L, null, null)
            .filter { it.pubkey !in blockedSet }
        if (events.isEmpty()) return "No relay answered with notes for $npub's feed."
        val known = pool.cachedEvents.mapTo(HashSet()) { it.id }
        pool.cachedEvents = (pool.cachedEvents + events.filter { it.id !in known }).sortedByDescending { it.createdAt }.take(10000)
        @Suppress("UNCHECKED_CAST")
        (pool.replays as kotlinx.coroutines.flow.MutableSharedFlow<Any?>).tryEmit(Unit)
        return null
    }
}
