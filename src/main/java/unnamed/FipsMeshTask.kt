/*
 * Mesh work that FipsMeshManager's callers launch on the IO dispatcher, picked by a kind byte.
 * Kind 0 is FipsSharingJob's "sharing again for others": a new session has begun, so the relay's
 * port is exported to the mesh again (FipsMeshManager.exportRelayCopy). The completion argument
 * is the one the coroutine compiler passed (unused).
 *
 * No file held it; it is written from its caller, with only the kind that it builds.
 */
package unnamed

import com.jaldafen.fips.FipsMeshManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FipsMeshTask(
    private val manager: FipsMeshManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> manager.exportRelayCopy()
            else -> throw IllegalStateException("No FipsMeshTask of kind $kind")
        }
    }
}
