/*
 * Deletes a note by publishing a kind 5 event that references it with an "e" tag. A copy of the
 * note is fetched first, before the deletion goes out. If that copy's author matches the
 * deletion's signer, the copy is written into the shared per-pubkey post store and the store
 * version is bumped. The deletion is then handled locally, and a notify block runs on the main
 * thread.
 */
package unnamed

import android.util.Log
import com.jaldafen.data.model.PostingAccount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class DeleteNoteTask(
    private val service: NostrService,
    private val eventId: String,
    private val lock: PostingAccount.Lock
) {
    suspend fun run() {
        // A fetch failure is logged and treated as "no copy". The deletion still goes ahead.
        val todFromRelay = try {
            findDeletedPost(service, eventId)
        } catch (keyError: Exception) {
            Log.d("NostrService", "deleteNote: no copy for ${eventId.take(8)}: ${keyError.message}")
            null
        }

        val deleteEvent = try {
            val tags = listOf(listOf("e", eventId))
            val event = SigningHelper.publishEvent(service, 5, "", tags, false, lock, false, System.currentTimeMillis() / 1000)
            if (event != null) {
                service.checkAccountUnchanged(lock, event.pubkey)
            }
            event
        } catch (e: Exception) {
            Log.e("NostrService", "deleteNote: not signed: ${e.message}")
            null
        } ?: return

        val removedRefId = deleteEvent.pubkey
        // The copy is stored only when its author is the account that signed the deletion.
        val tod = todFromRelay?.takeIf { it.pubkey == removedRefId }
        if (tod != null) {
            val store = NotificationHelper.shared
            val now = System.currentTimeMillis()
            // The read, filter and save happen under storeLock. Any entry with the same id is
            // dropped, the copy is put first, and the result is pruned against the current time.
            synchronized(store.storeLock) {
                val kept = store.postsFor(tod.pubkey).filter { it.id != tod.id }
                store.savePosts(tod.pubkey, NotificationHelper.prune(listOf(tod) + kept, now))
            }
            // The version is bumped after the lock is released, signalling that the stored posts
            // changed.
            store.version.update { it + 1 }
        }

        service.handleEvent(deleteEvent, null)

        withContext(Dispatchers.Main, DeleteNoteNotifyBlock(service, eventId, 1))
    }
}
