/*
 * Runs a pending post's countdown in 100 ms ticks, publishes through pendingSender only if the
 * same account is still active, then clears all pending state whether the publish succeeded or
 * failed.
 */
package unnamed

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The countdown job PendingPostManager.startSending launches: [delayMillis] for the account
 * [ownerNpub] that was active when the post was submitted.
 */
class PendingPostCountdown(
    private val delayMillis: Long,
    private val manager: PendingPostManager,
    private val ownerNpub: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.countdown(delayMillis, ownerNpub)
    }
}

private suspend fun PendingPostManager.countdown(totalMs: Long, capturedAccountId: String) {
    val tickMs = 100L
    // E.g. 3000 ms gives 30 steps: progress falls from 3.0 to 0.0 over 31 updates and 30 delays.
    val steps = (totalMs / tickMs).toInt()

    for (i in steps downTo 0) {
        // Remaining time in seconds
        countdownProgress.value = (i * tickMs) / 1000f
        if (i > 0) delay(tickMs)
    }

    if (repository.ownerNpubFlow.value != capturedAccountId) {
        reset()
        return
    }
    try {
        pendingSender?.invoke()
    } catch (e: Exception) {
        Log.e("PendingPostManager", "Publish failed", e)
        draft.value = null
    }
    sending.value = false
    postKind.value = null
    pendingSender = null
    pendingId?.let { pendingIds.remove(it) }
    draftId = null
    sendAction = null
    content = ""
    replyNote = null
    quotedNote = null
    pendingId = null
    replyToId = null
    quoteId = null
}
