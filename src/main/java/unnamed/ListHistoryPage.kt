/*
 * The vault's lists page (VaultScreenContent while its lists flag, LocalListToggle's state, is on):
 * the kept versions of the account's lists on the device relay, over the list-history view model
 * OwnerState and its ListBackupRepository (the registry's, ComponentFactory case 23). No file shows
 * it; written plainly from the repository's members: refreshLists reads the kept versions, a list
 * opens its history (loadHistory), a restorable version's Restore computes what it would change
 * (computeDiff), and the confirmation's button is the code's restore action (AddAccountAction 3:
 * CoroutineTask 20, restoreAndRefresh), which sets the restored flag or the message. Above the
 * lists, each kept list that a version this device didn't publish wiped (WipeDetector) shows its
 * notice (VaultDashboardLambda kind 1) until it is dismissed; its Recover (DispatchAction 3) opens
 * the version from before the wipe as an older version's Restore does.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jaldafen.JaldaFenApp
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.launch

/** The lists page over the list-history view model of the screen's owner, built on the registry's repository. */
@Composable
fun listHistoryPage(onBack: () -> Unit) {
    val context = LocalContext.current
    val owner = viewModel {
        OwnerState((context.applicationContext as JaldaFenApp).serviceRegistry.listBackupRepository.get() as ListBackupRepository)
    }
    listHistoryScreen(owner, onBack)
}

@Composable
fun listHistoryScreen(owner: OwnerState, onBack: () -> Unit) {
    val store = owner.store
    val lists by store.versionsByList.collectAsState()
    val syncState by store.syncState.collectAsState()
    val scope = rememberCoroutineScope()
    var selected by remember { mutableStateOf<SortKey?>(null) }
    var history by remember { mutableStateOf<ListHistory?>(null) }
    var picked by remember { mutableStateOf<ListEvent?>(null) }
    // The restore action's states: the pending diff, loading, restored and the message.
    val diff = remember { mutableStateOf<Any?>(null) }
    val loading = remember { mutableStateOf<Any?>(false) }
    val restored = remember { mutableStateOf<Any?>(false) }
    val error = remember { mutableStateOf<Any?>(null) }
    val hidden by store.hiddenEventIds.collectAsState()
    val dismissed by store.dismissedWipeIds.collectAsState()
    // The list-change notices' Recover and Merge states (RelayScreenLambda's notice buttons): Recover
    // holds the version from before the change, which opens its restore like an older version's.
    val recover = remember { mutableStateOf<Any?>(null) }
    val merge = remember { mutableStateOf<Any?>(null) }
    LaunchedEffect(owner) { store.refreshLists() }
    LaunchedEffect(owner) {
        snapshotFlow { recover.value }.collect { value ->
            val before = value as? ListEvent ?: return@collect
            recover.value = null
            selected = SortKey(before.kind, before.dTag())
            picked = before
            diff.value = null
            restored.value = false
            error.value = null
            store.computeDiff(before).fold({ diff.value = it }, { error.value = it.message ?: "Your newest list can't be checked. Nothing was changed." })
        }
    }
    LaunchedEffect(selected, restored.value) { history = selected?.let { store.loadHistory(it) } }
    Column(Modifier.fillMaxSize().padding(horizontal = 16.dp).verticalScroll(rememberScrollState())) {
        Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack) { Text("Back") }
            Text("Your lists", style = MaterialTheme.typography.titleLarge)
        }
        val key = selected
        if (key == null) {
            // A notice for each kept list that a version this device didn't publish wiped, until it is
            // dismissed (VaultDashboardLambda's notice kind; the device's own versions are IdStore's ids).
            val ownIds = IdStore.prefs?.let { prefs -> synchronized(IdStore.lock) { (prefs.getString("ids", "") ?: "").split(',').filter { it.isNotEmpty() }.toSet() } }
            WipeDetector.findWipes(lists, ownIds ?: emptySet(), hidden).filter { it.second.event.id !in dismissed }.forEach { (list, wipe) ->
                VaultDashboardLambda(wipe, NostrListUtils.kindLabel(list.kind).lowercase(), false, list, owner, recover, merge).invoke(currentComposer, 0)
            }
            if (syncState == LoadState.UNAVAILABLE) Text("The vault's relay isn't running, so its kept lists can't be read.")
            else if (lists.isEmpty()) Text(if (syncState == LoadState.LOADED) "No versions of your lists are kept yet." else "Reading your lists…")
            lists.forEach { (list, versions) ->
                TextButton(onClick = { selected = list }) {
                    Text(NostrListUtils.kindLabel(list.kind) + (if (list.dTag.isEmpty()) "" else " " + list.dTag) + " · " + versions.size + " kept")
                }
            }
        } else {
            TextButton(onClick = { selected = null; history = null; picked = null; diff.value = null }) { Text("All lists") }
            val shown = history
            if (shown == null) {
                Text("Reading the kept versions…")
            } else {
                if (shown.remoteError.isNotEmpty()) Text(shown.remoteError)
                shown.versions.forEach { version ->
                    val current = version.list.id == shown.current?.list?.id
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(version.list.createdAt * 1000L)) +
                                " · " + (version.publicTags.size + version.privateTags.size) + " entries" + (if (current) " · current" else ""),
                            Modifier.weight(1f),
                        )
                        if (!current && version.list.id in shown.restorableIds) {
                            TextButton(onClick = {
                                picked = version.list
                                diff.value = null
                                restored.value = false
                                error.value = null
                                scope.launch {
                                    store.computeDiff(version.list).fold({ diff.value = it }, { error.value = it.message ?: "Your newest list can't be checked. Nothing was changed." })
                                }
                            }) { Text("Restore") }
                        }
                    }
                }
            }
        }
        val version = picked
        val pending = diff.value as ListDiff?
        if (version != null && pending != null && restored.value != true) {
            Text("Restoring this version brings back " + pending.toAdd.size + " and takes out " + pending.toRemove.size + " entries.")
            Button(onClick = { AddAccountAction(scope, diff, loading, owner, version, restored, error).invoke() }, enabled = loading.value != true) {
                Text(if (loading.value == true) "Restoring…" else "Restore this version")
            }
        }
        if (restored.value == true) Text("Restored.")
        error.value?.let { Text(it.toString(), color = MaterialTheme.colorScheme.error) }
    }
}
