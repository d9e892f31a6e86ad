/*
 * Runs one fetch-then-toast step, which can be shielded from cancellation: the private block of an
 * npub (BlockSectionsHost.blockPrivately), whose failure message is shown as a toast.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/** Fetches a status text for [text] and shows it as a toast; a non-zero [kind] does so under NonCancellable. */
class StatusToastJob(
    private val host: BlockSectionsHost,
    private val text: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    /** Launched by SwitchLambda kind 6 (the private block of the input's npub). */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        if (kind != 0.toByte()) {
            // NonCancellable lets the fetch and toast finish even if the calling coroutine is
            // cancelled partway.
            withContext(NonCancellable) { fetchAndShow() }
        } else {
            fetchAndShow()
        }
    }

    private suspend fun fetchAndShow() {
        val status = host.blockPrivately(text)
        // A null status means nothing to report, so no toast is shown.
        if (status != null) {
            host.toasts.show(status)
        }
    }
}
