/*
 * The reaction bookkeeping that the reaction toggles (FeedRepository's toggle, ReactionLambda) and
 * ReactionSyncCoroutine share. addTag retracts one of the account's own reaction events: the
 * event id joins hiddenNoteIds at once, so the reaction stops counting as the account's, and a
 * kind-5 deletion naming it with an "e" tag is published in the repository's scope.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object NoteReactions {
    /** Retracts the reaction event [reactionEventId] (hidden now, deleted by a kind-5 event). */
    @JvmStatic
    fun addTag(repository: FeedRepository, reactionEventId: String) {
        if (reactionEventId in repository.hiddenNoteIds) return
        repository.hiddenNoteIds = repository.hiddenNoteIds + reactionEventId
        val service = repository.accountKeys
        repository.scope.launch(Dispatchers.IO) {
            try {
                val lock = SigningHelper.currentLock(service)
                SigningHelper.publishEvent(
                    service, 5, "", listOf(listOf("e", reactionEventId), listOf("k", "7")),
                    false, lock, false, System.currentTimeMillis() / 1000,
                )
            } catch (e: Exception) {
                Log.w("NoteReactions", "retracting ${reactionEventId.take(8)} failed: ${e.message}")
            }
        }
    }
}
