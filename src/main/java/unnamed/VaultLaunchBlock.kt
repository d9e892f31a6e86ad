/*
 * The coroutines VaultViewModel launches in viewModelScope: each index collects one flow into a
 * DashboardEventHandler with the same index, whose case handles the value (the handler casts it to
 * the type its case reads, so each index pairs a flow with the case of its type). The collection
 * runs until viewModelScope is cancelled.
 */
package unnamed

import com.jaldafen.relay.RelayForegroundService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

class VaultLaunchBlock(
    val viewModel: VaultViewModel,
    val continuation: Any?,
    val index: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        val source: Flow<Any?> = when (index) {
            // A changed config syncs the vault.
            0 -> vm.settingsStore.configFlow
            // LIKES joins the view modes once the likes are loaded.
            1 -> vm.allLikesLoaded
            // A changed owner syncs and reloads the notes.
            2 -> vm.settingsStore.ownerNpubFlow
            // Finished relay (re)starts: a positive count reloads the vault store.
            3 -> RelayForegroundService.lastStartState
            // The relay accepting connections connects the vault to it.
            4 -> RelayForegroundService.ready
            // The relay's state sets the connection status and its colour.
            5 -> RelayForegroundService.relayStatus
            // The relay service starting or stopping loads the dashboard and syncs.
            6 -> RelayForegroundService.running
            // A restart request trims the events and refreshes from an empty search.
            7 -> RelayForegroundService.eventChannel
            8 -> vm.viewMode
            9 -> vm.filteredItems
            // The restored view mode, note scope and recipes flag, saved on every change.
            10 -> combine(vm.viewMode, vm.noteScope, vm.recipesOnly) { mode, scope, recipes ->
                Triple(mode, scope, recipes)
            }
            // A mode chosen from outside the vault screen (taken once: the handler clears it).
            else -> VaultModeState.selection.filterNotNull()
        }
        source.collect(DashboardEventHandler(vm, index.toByte()))
    }
}
