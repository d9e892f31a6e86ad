/*
 * Runs a pending post's countdown in 100 ms ticks, publishes through pendingSender only if the
 * same account is still active, then clears all pending state whether the publish succeeded or
 * failed.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.delay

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
