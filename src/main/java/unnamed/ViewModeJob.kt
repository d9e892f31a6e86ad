/*
 * The job setViewMode launches for a view mode that is left or entered (VaultActions): once the
 * newest-dots cache holds entries (DotsLoader.refreshDots has filled it), the mode's entry is
 * brought up to the newest page events, so the dot of a mode just looked at goes out. Index 25 is
 * the only case its caller builds.
 *
 * No file held the name: written from its caller (setViewMode) and DotsLoader, which fills the same
 * cache (VaultViewModel.reactionCache) for every event-list mode.
 */
package unnamed

import com.jaldafen.data.model.VaultViewMode
import kotlinx.coroutines.CoroutineScope

class ViewModeJob(
    val viewModel: VaultViewModel,
    val mode: VaultViewMode,
    @Suppress("unused") val continuation: Any?,
    val index: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val dotsMap = viewModel.computeNewestDots()
        viewModel.reactionCache[mode.name] = dotsMap.getValue(mode)
    }
}
