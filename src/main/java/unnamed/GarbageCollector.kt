/*
 * Frees the feed caches that outgrow what the feed shows: after a refresh (FeedController2) and
 * every few minutes (FeedBackgroundSync.pruneCache). Fetched replies are kept only for threads
 * still in the feed, and notesById, once over maxCacheSize, keeps only the notes the feed still
 * references.
 */
package unnamed

import com.jaldafen.data.model.FeedNote
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object GarbageCollector {
    suspend fun run(controller: FeedController2) {
        withContext(Dispatchers.Default) { trim(controller.feedState) }
    }

    fun trim(repo: FeedRepository) {
        val notes = repo.feedNotes.value
        val roots = HashSet<String>(notes.size * 2)
        for (note in notes) {
            roots.add(note.id)
            roots.add(note.threadRootId)
        }
        val replies = repo.replyNotes.value
        val keptReplies = replies.filterValues { it.threadRootId in roots }
        if (keptReplies.size != replies.size) repo.replyNotes.value = keptReplies

        val byId = repo.notesById.value
        if (byId.size > repo.maxCacheSize) {
            val referenced = FeedNote.referencedIds(notes)
            repo.notesById.compareAndSet(byId, byId.filterKeys { it in referenced })
        }
    }
}
