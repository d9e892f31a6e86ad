/*
 * Collects dashboard flows into a `VaultViewModel`, and `caseIndex` decides how each emitted
 * value is read and handled. Each branch casts `value` to the type it expects, so a handler must
 * only be attached to a flow of that type. The branches update status state, view modes, account
 * chips and saved settings, and start syncs, reloads or relay connections through shared helper
 * functions.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.jaldafen.data.model.VaultAccountChip
import com.jaldafen.data.model.VaultAccountChips
import com.jaldafen.data.model.VaultMode
import com.jaldafen.data.model.VaultNoteScope
import com.jaldafen.data.model.VaultViewMode
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class DashboardEventHandler(
    val viewModel: VaultViewModel,
    val caseIndex: Byte,
) : FlowCollector<Any?> {

    suspend fun syncDashboard() {
        // Loads the dashboard before syncing, so the sync sees freshly loaded state.
        syncDashboard(viewModel)
    }

    suspend fun updateAccountChips(list: List<String>) {
        val selectedChip = viewModel.selectedAccountChip
        val pubkey = viewModel.nostrService.ownerPubkey()
        // Clear the selection when it no longer resolves to the same chip
        if (selectedChip.value != null &&
            VaultAccountChips.resolve(selectedChip.value as VaultAccountChip, list, pubkey) != selectedChip.value
        ) {
            // The selection stays only if resolving it against the new list returns an equal chip;
            // a chip that has left the list is cleared.
            selectedChip.value = null
        }
        // Sets the flag before resubscribing, reloading and syncing, so those steps run with it
        // already set.
        viewModel.accountChipsChanged = true
        viewModel.subscribeIfConnected()
        reloadNotes(viewModel)
        sync(viewModel)
    }

    override suspend fun emit(value: Any?) {
        when (caseIndex.toInt()) {
            0 -> sync(viewModel)

            // Only true adds `LIKES`; false leaves the view modes as they are.
            1 -> if (value as Boolean) {
                val viewModes = viewModel.availableViewModes
                viewModes.value = viewModes.value + VaultViewMode.LIKES
            }

            2 -> {
                sync(viewModel)
                reloadNotes(viewModel)
            }

            3 -> {
                val interval = (value as Number).toInt()
                // Zero or a negative interval skips the reload.
                if (interval > 0) {
                    reloadVaultStore(viewModel)
                }
            }

            4 -> {
                val ready = value as Boolean
                val notesLoaded = viewModel.notesLoaded.value
                val color = viewModel.statusColor.value
                Log.d(
                    "DashboardVM",
                    "readyForConnections=$ready, notesLoaded=$notesLoaded, color=$color"
                )

                // Connects only when ready and one of three holds: no relay session, notes not yet
                // loaded, or status "red". For example, ready with loaded notes and a "yellow"
                // status does nothing.
                if (ready && (viewModel.relayClientA == null || !viewModel.notesLoaded.value ||
                            viewModel.statusColor.value == "red")
                ) {
                    viewModel.connectToLocalRelay()
                }
            }

            5 -> {
                val status = value as RelayState
                when (status.ordinal) {
                    0 -> {
                        viewModel.connectionStatus.value = "Relay booting..."
                        viewModel.statusColor.value = "yellow"
                    }

                    1 -> {
                        viewModel.connectionStatus.value = "Importing notes..."
                        viewModel.statusColor.value = "yellow"
                    }

                    2 -> {
                        // States 2 and 3 change the status only while notes are unloaded, so a
                        // vault that has loaded its notes keeps its current status.
                        if (!viewModel.notesLoaded.value) {
                            viewModel.connectionStatus.value = "Relay starting..."
                            viewModel.statusColor.value = "yellow"
                        }
                    }

                    3 -> {
                        if (!viewModel.notesLoaded.value) {
                            viewModel.connectionStatus.value = "Relay offline"
                            viewModel.statusColor.value = "red"
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            6 -> syncDashboard()

            7 -> {
                viewModel.trimEvents()
                // Bumps the counter and clears the search before launching the refresh task, so
                // the task starts from an empty search.
                viewModel.loadGeneration.incrementAndGet()
                viewModel.currentSearch = ""
                viewModel.viewModelScope.launch(block = DashboardRefreshTask(viewModel, null, 5))
            }

            8 -> {
                val mode = value as VaultViewMode?
                val old = viewModel.viewModeOwner
                viewModel.viewModeOwner = mode
                // Calls `setViewMode` for the previous mode first, then for the new one; a null on
                // either side skips that call.
                if (old != null) {
                    setViewMode(viewModel, old)
                }
                if (mode != null) {
                    setViewMode(viewModel, mode)
                }
            }

            9 -> {
                @Suppress("UNCHECKED_CAST")
                updateAccountChips(value as List<String>)
            }

            10 -> {
                @Suppress("UNCHECKED_CAST")
                val triple = value as Triple<VaultViewMode, VaultNoteScope, Boolean>
                val (viewMode, noteScope, recipesOnly) = triple
                val settingsStore = viewModel.savedState
                // Saves the view mode and note scope by enum name, and `recipesOnly` as a Boolean.
                settingsStore["vault.viewMode"] = viewMode.name
                settingsStore["vault.noteScope"] = noteScope.name
                settingsStore["vault.recipesOnly"] = recipesOnly
            }

            else -> {
                val mode = value as VaultMode
                // Any other index treats the value as a `VaultMode` and always clears the shared
                // selection first. `ACTIVITY` (no note scope, no view mode) shows the activity tab
                // instead of calling `applyMode`.
                VaultModeState.selection.value = null
                if (mode == VaultMode.ACTIVITY) {
                    VaultTabState.showActivity()
                } else {
                    viewModel.applyMode(mode)
                }
            }
        }
    }
}
