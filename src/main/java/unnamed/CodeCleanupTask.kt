/*
 * The cleanup that a pairing session launches on the IO dispatcher when its code changes
 * (SuspendTask2 kind 8): the peers and sources of the old code, captured before the session was
 * reset, are handed to the session's own cleanup. [kind] is the lambda group's case; 2 is the only
 * one a file builds. The continuation argument is the one the launchers pass and is not used.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class CodeCleanupTask(
    private val code: String,
    private val session: PeerSession,
    private val peers: List<Any?>,
    private val sources: List<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> session.cleanupCode(code, peers, sources)
            else -> throw IllegalStateException("CodeCleanupTask has no case $kind")
        }
    }
}
