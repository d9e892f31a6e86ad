/*
 * Debounces vault refreshes. The job waits delayMs, then runs only if no newer request has bumped
 * viewModel.requestIndex since it was scheduled. It then reloads the vault, and when the likes or
 * zaps view is filtered to the user's own activity, it also refreshes those lists.
 */
package unnamed

import com.jaldafen.data.model.VaultLikesFilter
import com.jaldafen.data.model.VaultViewMode
import com.jaldafen.data.model.VaultZapsFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class VaultFilterRefreshJob(
    val delayMs: Long,
    val expectedIndex: Int,
    val viewModel: VaultViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMs)
        // A newer request has replaced this one
        if (expectedIndex != viewModel.requestIndex) {
            return
        }
        loadVault(viewModel, expectedIndex)
        // In other view modes or filters, loadVault alone is enough.
        when (viewModel.viewMode.value) {
            VaultViewMode.LIKES -> {
                if (viewModel.likesFilter.value == VaultLikesFilter.MY_LIKES) {
                    refreshLikes(viewModel)
                }
            }
            VaultViewMode.ZAPS -> {
                if (viewModel.zapsFilter.value == VaultZapsFilter.MY_ZAPS) {
                    refreshZaps(viewModel)
                }
            }
            else -> {}
        }
    }
}
