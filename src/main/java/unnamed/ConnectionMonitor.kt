/*
 * PendingPostManager's own coroutine, started in its constructor (kind 1): the outcome of the last
 * send (draft, a PostResult that PostStatusDialog shows as a confirmation) is taken down again once
 * it is final: SENT after 3 s, FAILED after 5 s, the delays ToastManager gives a finished success
 * and a failure (my reading: the callers fix the role, not the delays). A newer result or a reset
 * meanwhile keeps it (collectLatest starts over on every change). Kind 0 is PostStatusDialog's
 * effect, keyed on the manager: the same take-down for the result that the dialog shows (a reading:
 * no file tells it apart from kind 1; the compare-and-set lets either one clear it).
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.yield
import kotlin.coroutines.Continuation

class ConnectionMonitor(
    private val manager: PendingPostManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0, 1 -> {
                // The manager launches this from its constructor before it sets draft; on an immediate
                // dispatcher the body would run first, so it yields until the constructor is done.
                yield()
                manager.draft.collectLatest { value ->
                val result = value as? PostResult ?: return@collectLatest
                val shownFor = when (result.state) {
                    PostState.SENT -> 3_000L
                    PostState.FAILED -> 5_000L
                    PostState.SENDING -> return@collectLatest
                }
                delay(shownFor)
                manager.draft.compareAndSet(result, null)
                }
            }
            else -> throw IllegalStateException("ConnectionMonitor has no kind $kind")
        }
    }
}
