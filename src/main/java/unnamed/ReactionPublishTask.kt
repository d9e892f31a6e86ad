/*
 * Publishes the account's reaction to one note (NIP-25, kind 7), as FeedRepository.toggleReaction
 * launches it once the reaction shows locally: signed, then sent to the write relays (handleEvent).
 * The reaction names the note with an "e" tag and its author with a "p" tag when the note is
 * known (and its kind with a "k" tag), then any tags the toggle was handed and the custom emoji's
 * tag. toggleReaction left [marker] in reactionJobs for
 * the note: while it is still there when the event comes back signed, the reaction is the one the
 * user wants, and its event id joins myReactions (so a later toggle can retract it). When the user
 * took the reaction back or chose another one meanwhile (the marker is gone or replaced), the
 * signed reaction is retracted at once. A reaction that could not be signed stays local only.
 */
package unnamed

import android.util.Log
import com.jaldafen.data.local.`EngagementTracker$MyReaction` as MyReaction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

internal class ReactionPublishTask(
    private val extraTags: List<*>?,
    private val repository: FeedRepository,
    private val noteId: String,
    private val emoji: String,
    private val emojiTag: List<*>?,
    private val marker: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val note = repository.findNote(noteId)
        val tags = ArrayList<List<String>>()
        tags.add(listOf("e", noteId))
        if (note != null) {
            tags.add(listOf("p", note.pubkey))
            tags.add(listOf("k", note.kind.toString()))
        }
        extraTags?.forEach { tag -> (tag as? List<*>)?.let { t -> tags.add(t.map { it.toString() }) } }
        emojiTag?.let { tag -> tags.add(tag.map { it.toString() }) }
        val service = repository.accountKeys
        val event = try {
            val lock = SigningHelper.currentLock(service)
            SigningHelper.publishEvent(service, 7, emoji, tags, false, lock, false, System.currentTimeMillis() / 1000)
                ?.also { service.handleEvent(it, null) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("FeedRepository", "reaction to ${noteId.take(8)} not published: ${e.message}")
            null
        }
        withContext(Dispatchers.Main.immediate) {
            @Suppress("UNCHECKED_CAST")
            val jobs = repository.reactionJobs as java.util.HashMap<String, Any?>
            val current = jobs[noteId] === marker
            if (current) jobs.remove(noteId)
            if (event == null) return@withContext
            if (current) {
                val shown = repository.myReactions.value[noteId]
                if (shown != null && shown.content == emoji) {
                    repository.myReactions.value = repository.myReactions.value + (noteId to MyReaction(emoji, event.id))
                    NoteReactions.flushEngagementState(repository)
                }
            } else {
                NoteReactions.addTag(repository, event.id)
            }
        }
    }
}
