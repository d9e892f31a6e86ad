/*
 * VaultUiKt2.VaultScreen's sync effect (kind 3): while the activity page shows, the activity feed
 * reads the current account's activity (restarted for a new follower snapshot or new-modes set).
 * No file held it; written from that caller.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ActivitySyncLambda(
    @JvmField val kind: Byte,
    completion: Continuation<*>?,
    @JvmField val activityModel: VaultActivityRepository,
    @JvmField val viewModel: VaultViewModel,
    @JvmField val shown: Boolean,
) : VaultScreenEffect() {
    override suspend fun run(scope: CoroutineScope) {
        if (shown) activityModel.refresh()
    }
}
