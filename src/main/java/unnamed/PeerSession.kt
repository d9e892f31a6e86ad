/*
 * A device-pairing session that shows a code for the other device: SuspendTask2's kind 8 takes
 * each new code. While the session is active and the code changed, it cancels the poll and watch
 * jobs, launches the cleanup of the old code's peers and sources on the IO dispatcher (kept in
 * cleanupJob), clears the peers and every tracking set, drops the selected peer, marks the session
 * not started and restarts it.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

interface PeerSession {
    val active: Boolean
    val code: String
    val pollJob: Job?
    val watchJob: Job?
    var cleanupJob: Job?
    val scope: CoroutineScope
    val peers: MutableStateFlow<List<Any?>>
    val sources: Collection<Any?>
    val seen: MutableCollection<Any?>
    val pending: MutableCollection<Any?>
    val accepted: MutableCollection<Any?>
    val requested: MutableCollection<Any?>
    var selectedPeer: Any?
    val started: AtomicBoolean

    /** Starts the session again (with the new code) once it is reset. */
    fun restart()

    /** Cleans up the peers and sources of the old [code], after the code changed. */
    suspend fun cleanupCode(code: String, peers: List<Any?>, sources: List<Any?>)
}
