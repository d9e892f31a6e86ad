/*
 * The relay editor, the main screen's "settings/relays" route (the settings screen's Relays button
 * opens it), over the entry's RelayViewModel. No file holds the screen that draws the editor; this is
 * its plainest working form, written from the pieces the code holds for it: one row per editor entry
 * (Nip65RelayListKt.toRelayStatuses), whose Read and Write chips toggle the relay's usage
 * (DispatchLambda3 22 through RelayViewModel.updateState) and whose tap opens the relay's details
 * (SearchRowRenderer kind 0: usages, status, Block, Remove); Save runs the editor's save (TaskRunner 2:
 * the config, then the relay list and the DM inbox list published through RelaySaveCoroutine), and
 * the lists that could not be saved are named below it (RelayViewModel.relayCountsFlow).
 */
@file:JvmName("RelayEditorScreenKt")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
fun RelayEditorScreen(onClose: () -> Unit) {
    val owner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
    val defaults = owner as? HasDefaultViewModelProviderFactory
    val factory = ComposeCalls.hiltViewModelFactory(owner, defaults?.defaultViewModelProviderFactory, currentComposer)
    val model = viewModel(RelayViewModel::class, owner, null, factory, defaults?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
    @Suppress("UNCHECKED_CAST")
    val state = followed(model.connectionStateReader as kotlinx.coroutines.flow.StateFlow<RelayListState?>)
    @Suppress("UNCHECKED_CAST")
    val statuses = followed(model.relayStateFlowReader as kotlinx.coroutines.flow.StateFlow<Any?>)
    @Suppress("UNCHECKED_CAST")
    val notSaved = followed(model.relayCountsReader as kotlinx.coroutines.flow.StateFlow<List<*>>)
    val details: MutableState<Any?> = remember { mutableStateOf(null) }
    val saving = remember { mutableStateOf(false) }
    ScreenWithBack("Relays", onClose) { padding: PaddingValues ->
        Column(Modifier.padding(padding).padding(16.dp).verticalScroll(rememberScrollState())) {
            val current = state.value
            if (current != null) {
                for (row in Nip65RelayListKt.toRelayStatuses(current)) {
                    val entry = (row as RemovalRow).entry
                    if (row.removed) continue
                    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        Text(entry.url, Modifier.weight(1f).clickable { details.value = row })
                        for (usage in listOf(RelayUsage.READ, RelayUsage.WRITE)) {
                            FilterChip(
                                selected = usage in row.jobs,
                                onClick = { model.updateState(DispatchLambda3(entry.url, usage, 22.toByte())) },
                                label = { Text(usage.name.lowercase().replaceFirstChar { it.uppercase() }) },
                                modifier = Modifier.padding(start = 6.dp),
                            )
                        }
                    }
                }
            }
            Button(
                onClick = {
                    saving.value = true
                    TaskRunner(model, { _: Any? -> Unit }, model.buildRelayState(), saving, 2.toByte()).invoke()
                },
                enabled = !saving.value && current != null,
                modifier = Modifier.padding(top = 16.dp),
            ) { Text("Save") }
            for (label in notSaved.value) Text("$label not saved")
            val open = details.value as RemovalRow?
            if (open != null) SearchRowRenderer(open, AppColors.ACCENT, model, statuses, details).invoke(this, currentComposer, 0)
        }
    }
}
