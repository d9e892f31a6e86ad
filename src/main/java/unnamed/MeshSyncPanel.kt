/*
 * The mesh sync panel (DerivedStateKt.syncPanel, ComposeSlotLambda2 kind 20): whether the mesh is
 * on, how many devices it reaches now, and the mesh's own key when it has one.
 */
@file:JvmName("MeshSyncPanel")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
@Suppress("UNUSED_PARAMETER")
fun MeshSyncPanelContent(syncer: FipsMeshSyncer, settings: SettingsViewModel) {
    val meshOn = syncer.meshFlow.collectAsState().value
    val peers = syncer.peerFlow.collectAsState().value
    val npub = syncer.stateFlow.collectAsState().value
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(if (meshOn) "Mesh is on" else "Mesh is off", style = MaterialTheme.typography.titleSmall)
        Text(if (peers.size == 1) "1 device in reach" else "${peers.size} devices in reach")
        if (npub != null) Text(npub.take(20) + "\u2026", style = MaterialTheme.typography.bodySmall)
    }
}
