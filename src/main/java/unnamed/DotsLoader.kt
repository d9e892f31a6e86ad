/*
 * Delayed refreshes for the vault view model: one reloads the store and resubscribes, the other
 * rebuilds the per-space dot entries.
 */
package unnamed

import com.jaldafen.data.model.VaultDots
import kotlinx.coroutines.delay

class DotsLoader(private val viewModel: VaultViewModel) {
    suspend fun reloadStore() {
        delay(1500L)
        reloadVaultStore(viewModel)
        viewModel.subscribeIfConnected()
    }

    suspend fun refreshDots() {
        delay(3000L)
        // Each space in eventLists gets its entry from one computed map. The dot state is cleared
        // afterwards.
        val dotsMap = viewModel.computeNewestDots()
        VaultDots.eventLists.forEach { spaceId ->
            viewModel.reactionCache[spaceId.name] = dotsMap.getValue(spaceId)
        }
        viewModel.litModesFlow.value = emptySet()
    }
}
