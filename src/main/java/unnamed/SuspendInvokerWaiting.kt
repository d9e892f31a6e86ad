/*
 * Parts of SuspendInvoker kept out of the build with their lines unchanged: variant 2
 * (a selected AnnotatedString and its TextRange handed to the holder's H: et8 and jl7, names that
 * no file holds) and the default (a CompletionCallback, which no file holds, marked and left
 * suspended). This file is in no build list.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

class SuspendInvokerWaiting(
    private val variant: Int,
    private val payload: Any
) {
    suspend fun invoke(): Any? =
        when (variant) {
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
