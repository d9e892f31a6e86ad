/*
 * The DM state save that DmCacheFiles.restartSync launches after a conversation list changes
 * (AppUtilities' conversation updates publish the new list first, then restart it; the job is
 * kept in the manager's pendingPublishState and a newer change cancels it). Kind 2: the
 * conversations and the events still waiting for the key are written, on the IO dispatcher, to
 * the active account's DM cache and pending queue files, as DispatchingSuspendLambda kind 2 writes
 * the same pair. Without an account (no last signer id) nothing is written.
 */
package unnamed

import com.jaldafen.service.DmCacheFiles
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DmSyncTask(
    private val manager: DirectMessageManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val pubkey = manager.lastSignerId ?: return
        // Snapshots taken now, so a later change (which restarts this job) doesn't mix in.
        val conversations = manager.conversations.value
        val pending = manager.pendingEvents.toList()
        withContext(Dispatchers.IO) {
            DmCacheFiles.saveDmCache(manager, pubkey, conversations)
            manager.savePendingQueue(pubkey, pending)
        }
    }
}
