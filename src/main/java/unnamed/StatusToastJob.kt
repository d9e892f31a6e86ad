/*
 * Runs one fetch-then-toast step, which can be shielded from cancellation.
 */
package unnamed

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/** Fetches a status text for [text] and shows it as a toast; a non-zero [kind] does so under NonCancellable. */
internal class StatusToastJob(
    private val kind: Byte,
    private val host: BlockSectionsHost,
    private val text: String,
) {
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
        val status = SyncStatusCard.fetchStatus(host.nostrService, host.store, text)
        // A null status means nothing to report, so no toast is shown.
        if (status != null) {
            host.toasts.show(status)
        }
    }
}
