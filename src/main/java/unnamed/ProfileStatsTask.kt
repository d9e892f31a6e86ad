/*
 * The stats fetch that FeedViewModel.loadProfile starts on the Default dispatcher for [key]: the
 * author's notes (kind 1) and the zap receipts naming the author (kind 9735) are asked of the
 * profile's relays; the notes split into posts and replies, newest first, and the zaps are sorted
 * newest first. A result for a key that is no longer the loader's current one is dropped.
 */
package unnamed

import com.jaldafen.data.model.FeedNote
import kotlinx.coroutines.CoroutineScope

class ProfileStatsTask(
    private val stats: ProfileStatsLoader,
    private val relays: List<String>,
    private val key: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val service = stats.nostrService
        val notes = service.fetchEvents(listOf("{\"kinds\":[1],\"authors\":[\"$key\"],\"limit\":$LIMIT}"), relays)
            .map { FeedNote.fromEvent(it.id, it.pubkey, it.content, it.tags, it.createdAt, it.kind) }
            .sortedWith(NoteComparator())
        val zaps = service.fetchEvents(listOf("{\"kinds\":[9735],\"#p\":[\"$key\"],\"limit\":$LIMIT}"), relays)
            .sortedByDescending { it.createdAt }
        if (stats.currentPubkey != key) return
        stats.postsState.value = notes.filter { !it.isReply }
        stats.repliesState.value = notes.filter { it.isReply }
        stats.zapsState.value = zaps
    }

    companion object {
        const val LIMIT = 100
    }
}
