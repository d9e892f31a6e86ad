/*
 * Runs one of two suspend bodies, chosen by kind. Kind 0 casts the receiver to a CoroutineScope
 * and loops until that scope is cancelled, resetting the session's subscriptions only while the
 * lifecycle allows it. Any other kind casts the receiver to a FlowCollector and forwards a flow
 * that combines the repository's noteAliases and visibleNotes.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class PeriodicRefresh(private val kind: Byte, private val session: DirectMessageManager) {

    suspend operator fun invoke(receiverValue: Any?) {
        when (kind.toInt()) {
            0 -> {
                val scope = receiverValue as CoroutineScope
                // Every five minutes, reset the subscriptions while the app is at least started.
                while (scope.isActive) {
                    // The wait comes before the lifecycle check, so no reset happens at launch and
                    // the first one runs a full period after the loop starts.
                    delay(300_000)
                    if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        session.resetSubscriptions()
                    }
                }
            }
            // Any other kind (the feed's note-alias flow) waits in PeriodicRefreshWaiting.kt for NoteMerger, which no file holds; it does nothing here.
            else -> Unit
        }
    }
}
