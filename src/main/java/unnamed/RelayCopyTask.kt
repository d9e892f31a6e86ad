/*
 * The device link's "retry the copy now" (ActionLambda2 kind 14): after the pending copy's
 * unreachable time was cleared and its watcher cancelled, the copy from [peer] is tried again at
 * once (MeshCopyManager.retryPending), on the manager's scope and dispatcher. No file held it; it is
 * written from that call, which launches it as kind 9.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class RelayCopyTask(private val manager: MeshCopyManager, private val peer: String) : suspend (CoroutineScope) -> Unit {
    /** The form the retry launches: the manager, the pending copy's peer, its (unused) continuation and kind 9. */
    constructor(manager: MeshCopyManager, peer: String, completion: Continuation<*>?, kind: Byte) : this(manager, peer)

    override suspend fun invoke(scope: CoroutineScope) = manager.retryPending(peer)
}
