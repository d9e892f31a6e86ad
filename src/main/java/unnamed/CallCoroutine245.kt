/*
 * A mesh settings update that the mesh screen hands to FipsMeshSyncer.sendMeshUpdate
 * (DispatchingLambda2 13 with kind 8, the finder relay typed in): it runs the TaskCoroutine of the
 * same kind over the syncer and its value (kind 8: the mesh's finder relays with [second] as the
 * node's URL, TaskCoroutine.runFipsUrl).
 */
package unnamed

import kotlin.coroutines.Continuation

class CallCoroutine245(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = TaskCoroutine(first, second, kind).invoke()
}
