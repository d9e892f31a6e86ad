/*
 * The reaction bookkeeping that the reaction toggles (FeedRepository's toggle, ReactionLambda) and
 * ReactionSyncCoroutine share. addTag retracts one of the account's own reaction events: the
 * event id joins hiddenNoteIds at once, so the reaction stops counting as the account's, and a
 * kind-5 deletion naming it with an "e" tag is published in the repository's scope.
 * adjustReactionCount moves a note's reaction count in the repository's note stats (seenIds, a
 * map of note id to NoteStats), never below zero, as RepostSigner does for reposts.
 */
package unnamed

import android.util.Log
import com.jaldafen.data.local.`EngagementTracker$InteractionState` as StoredInteractionState
import com.jaldafen.data.model.NoteStats
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object NoteReactions {
    /**
     * Writes the active account's interaction state (the reacted notes, the zapped ones, its own
     * reactions and the retracted reaction ids) to the account's file, in the form
     * InteractionStateStore.load reads back, on the IO dispatcher. ReactionSyncCoroutine and
     * FeedStateResetter merge it back in the same four parts.
     */
    @JvmStatic
    fun flushEngagementState(repository: FeedRepository) {
        val key = repository.accountKeys.resolveActiveNpub()
        val state = StoredInteractionState(
            repository.reactingIds.value, repository.zappedEventIds.value, repository.myReactions.value, repository.hiddenNoteIds,
        )
        repository.scope.launch(Dispatchers.IO) {
            try {
                InteractionStateStore.save(key, state)
            } catch (e: Exception) {
                Log.w("FeedRepository", "interaction state not saved: " + e.message)
            }
        }
    }

    /** Retracts the reaction event [reactionEventId] (hidden now, deleted by a kind-5 event). */
    @JvmStatic
    fun addTag(repository: FeedRepository, reactionEventId: String) {
        repository.hiddenNoteIds = repository.hiddenNoteIds + reactionEventId
        val service = repository.accountKeys
        repository.scope.launch(Dispatchers.IO) {
            try {
                val lock = SigningHelper.currentLock(service)
                SigningHelper.publishEvent(
                    service, 5, "", listOf(listOf("e", reactionEventId), listOf("k", "7")),
                    false, lock, false, System.currentTimeMillis() / 1000,
                )?.also { service.handleEvent(it, null) }
            } catch (e: Exception) {
                Log.w("NoteReactions", "retracting ${reactionEventId.take(8)} failed: ${e.message}")
            }
        }
    }

    /**
     * Adds [delta] to [noteId]'s reaction count (a note without stats starts from zero; the count
     * stays at least zero) and publishes a new stats map.
     */
    @JvmStatic
    fun adjustReactionCount(repository: FeedRepository, noteId: String, delta: Int) {
        @Suppress("UNCHECKED_CAST")
        val statsFlow = repository.seenIds as kotlinx.coroutines.flow.MutableStateFlow<Map<String, NoteStats>>
        val stats = statsFlow.value.toMutableMap()
        val current = stats[noteId] ?: NoteStats()
        stats[noteId] = current.copy(reactionCount = (current.reactionCount + delta).coerceAtLeast(0))
        statsFlow.value = stats
    }

    /** The undo path's name for [adjustReactionCount] (ReactionLambda). */
    @JvmStatic
    fun adjustCount(repository: FeedRepository, noteId: String, delta: Int) =
        adjustReactionCount(repository, noteId, delta)
}
