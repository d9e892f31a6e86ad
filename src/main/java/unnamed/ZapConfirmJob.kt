/*
 * run performs its steps in order within one suspend call: the receipt wait, removal of the cache
 * entry, the feed mark and then the toast.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Waits up to two minutes for a zap's receipt; once it is confirmed the note is marked and a
 * confirmation is shown with the recipient's name.
 */
internal class ZapConfirmJob(
    private val service: FeedRepository,
    private val receiptKey: String,
    private val eventId: String,
    private val amount: Int,
    private val pubkey: String,
    private val zapRequest: ZapRequest,
) {
    suspend fun run() {
        // Comparing with true makes both a timeout, which gives null, and a false result count as
        // unconfirmed.
        val confirmed = withTimeoutOrNull(120_000L) {
            // The wait is PollLoopSuspend kind 1: the receipt looked for every ten seconds, then true.
            PollLoopSuspend(service, zapRequest, 1).invoke(this)
        } == true

        // The pending entry is dropped whether or not the zap was confirmed.
        service.pendingZaps.remove(receiptKey)

        if (!confirmed) return
        Log.i("ZapSendService", "Zap confirmed by its receipt")
        applyReceiptMark(service.zappedEventIds, eventId, amount)
        // When no profile for pubkey is loaded, or it has no best name, this falls back to pubkey
        // truncated with a limit of 8.
        val name = service.accountKeys.profiles.value[pubkey]?.bestName
            ?: pubkey.take(8)
        // The toast is launched on the toast manager's own scope, so run returns without waiting
        // for it to appear. The toast is RelaySweepContinuation type 2: a zap message to the name,
        // marked succeeded.
        @Suppress("UNCHECKED_CAST")
        service.requestDispatcher.scope.launch(block = RelaySweepContinuation(service.requestDispatcher, name, amount, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }
}
