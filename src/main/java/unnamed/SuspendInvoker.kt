/*
 * Runs one suspending action chosen by variant, casting payload to the type that branch needs, so
 * a payload of another type throws ClassCastException and nothing runs.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

class SuspendInvoker(
    private val variant: Int,
    private val payload: Any
) {
    suspend fun invoke(): Any? =
        when (variant) {
            0 -> (payload as SuspendAction).invoke()
            1 -> {
                val owner = payload as FipsClientOwner
                // The mesh settings are always sent as an empty list with "public".
                owner.fipsClient.updateMeshSettings(emptyList(), "public")
                Unit
            }
            2 -> {
                val manager = payload as et8
                val pair = manager.g()
                // Acts only when manager.g() returns a pair and manager.H is non-null; otherwise
                // this branch does nothing.
                if (pair != null) {
                    val text = pair.n as hr
                    val range = (pair.o as nq9).a
                    val clipboard = manager.H
                    if (clipboard != null) {
                        (clipboard as jl7).d(text, range)
                    }
                }
                Unit
            }
            else -> {
                val callback = payload as CompletionCallback
                // The continuation is stored on callback, so invoke stays suspended until code
                // holding callback resumes it or the coroutine is cancelled.
                suspendCancellableCoroutine { cont ->
                    callback.state.second.value = true
                    callback.continuation = cont
                }
                Unit
            }
        }
}
