/*
 * A coroutine block that the launching code builds as (target, completion, kind); [kind] picks the
 * work. No file held it; it is written from its caller: kind 4, which the app's foreground hook
 * (MultiActionLambda 13) launches on the mesh copy manager, copies from the next peer that is due
 * (or resumes a pending copy).
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class LaunchBlock(
    private val target: Any?,
    private val continuation: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            4 -> (target as MeshCopyManager).copyNext()
        }
    }
}
