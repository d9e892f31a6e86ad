/*
 * The merged suspend block that the files launch as `new SuspendDispatcher(owner, null, kind)`.
 * Only kind 11 has a built caller: DataSyncManager launches it in its own scope as soon as it is
 * constructed, and it keeps the manager's cache in step with the client's fetched profiles (every
 * profile the client holds, by pubkey, for as long as the scope lives). What the sync covers is a
 * reading: no file reads the cache; the profiles are the client's one shared map of this shape.
 * Kind 3 is the media-copy screen's first load (DispatchAction 15 keeps it as the view model's
 * retryJob): the servers' state and the copy tasks refreshed as MediaCopyViewModel.startIfNeeded
 * refreshes them. The other kinds' callers (MagnifierNode, ScopedCallbackHandler, the Waiting
 * files) are library copies or not built, so any other kind does nothing.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SuspendDispatcher(
    private val owner: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            11 -> {
                val manager = owner as DataSyncManager
                @Suppress("UNCHECKED_CAST")
                val cache = manager.cache as java.util.concurrent.ConcurrentHashMap<Any, Any>
                manager.client.profilesFlow.collect { profiles ->
                    for ((pubkey, profile) in profiles) cache[pubkey] = profile
                }
            }
            3 -> (owner as MediaCopyViewModel).refreshServerStatus(emptyList<Any?>())
            else -> Unit
        }
    }
}
