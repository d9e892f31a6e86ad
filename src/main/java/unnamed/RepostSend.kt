/*
 * The send of a repost, as PendingPostManager.repost hands it to the countdown (FeedController's
 * and the feed's repost action): when the countdown ends it signs a NIP-18 repost of the note for
 * the active account and publishes it (NostrService.handleEvent). A kind-1 note (or one no longer
 * held) is reposted as kind 6, any other kind as a generic repost, kind 16 with a "k" tag; the
 * content is the note's JSON when the repository keeps it (noteAliases, the raw-event cache), else
 * empty, as NIP-18 allows. Once a relay took it, the note joins the account's reposts. (The
 * manager named it MultiTaskRunnable kind 7, an R8-merged name.)
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class RepostSend(
    private val repository: FeedRepository,
    private val noteId: String,
) : () -> Unit {
    override fun invoke() {
        repository.scope.launch(Dispatchers.IO) {
            val note = repository.findNote(noteId)
            val generic = note != null && note.kind != 1
            val tags = ArrayList<List<String>>()
            tags.add(listOf("e", noteId, ""))
            if (note != null) {
                tags.add(listOf("p", note.pubkey))
                if (generic) tags.add(listOf("k", note.kind.toString()))
            }
            val content = repository.noteAliases[noteId] ?: ""
            val service = repository.accountKeys
            val event = try {
                SigningHelper.publishEvent(service, if (generic) 16 else 6, content, tags, false, SigningHelper.currentLock(service), false, System.currentTimeMillis() / 1000)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w("PendingPostManager", "repost of ${noteId.take(8)} not signed: ${e.message}")
                null
            } ?: return@launch
            service.handleEvent(event) { status ->
                if (status == PublishStatus.ACCEPTED) repository.reposts.update { it + noteId }
            }
        }
    }
}
