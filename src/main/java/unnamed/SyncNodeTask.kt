/*
 * The task that carries out one SyncNodeAction on its node, as a suspending block that the node's
 * launchTask starts (StateActionTask case 13 builds it with no completion yet).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SyncNodeTask(
    @JvmField val node: SyncNode,
    @JvmField val action: SyncNodeAction,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : Function2<Any?, Continuation<Any?>, Any?> {
    /** Runs the action; returns its result or the suspension marker, as a suspend block does. */
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { node.perform(action) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
