/*
 * The sections of the devices screen (ScreenSectionLambda case 6) that its section lambdas draw:
 * the finder relays (SettingsSectionLambda kind 12: each relay with a remove button while more than
 * one is left, and a field to add one), the middle server (kind 13: the mesh options with the chosen
 * one marked, and whether it is reachable) and the reset (ResetLambda kind 8: back to the default
 * relays and the public middle server). Written from those callers; the changes go through
 * FipsMeshSyncer, which stores them as the mesh settings.
 */
@file:JvmName("MeshSettingsSections")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jaldafen.fips.FipsMeshSettings

/** The finder relays: one row per relay (Remove while more than one is left) and a field with Add. */
@Composable
fun FinderRelaysSection(relays: List<String>, syncer: FipsMeshSyncer, input: MutableState<String>) {
    Column(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        for (relay in relays) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(relay, Modifier.weight(1f), color = Color(AppColors.primaryText().toULong()), fontSize = 14.sp)
                // One must stay.
                TextButton(onClick = { syncer.setFinderRelays(relays - relay) }, enabled = relays.size > 1) { Text("Remove") }
            }
        }
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(input.value, { input.value = it }, Modifier.weight(1f), label = { Text("Relay address") }, singleLine = true)
            TextButton(onClick = {
                val url = input.value.trim()
                if (url.isNotEmpty()) {
                    syncer.setFinderRelays(relays + url)
                    input.value = ""
                }
            }) { Text("Add") }
        }
    }
}

/** The middle server: each mesh option with the stored one chosen; tapping one stores it. */
@Composable
fun MiddleServerSection(syncer: FipsMeshSyncer, reachable: State<*>, settings: State<*>) {
    val chosen = (settings.value as FipsMeshSettings).middleServer
    val isReachable = reachable.value == true
    Column(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        for (option in MeshSettingsSection.meshOptions) {
            val pair = option as Pair<*, *>
            val key = pair.first as String
            val label = pair.second as String
            Row(Modifier.fillMaxWidth().clickable { syncer.setMiddleServer(key) }, verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected = chosen == key, onClick = { syncer.setMiddleServer(key) })
                Text(label, color = Color(AppColors.primaryText().toULong()), fontSize = 14.sp)
            }
        }
        if (chosen != "none") {
            Text(if (isReachable) "Reachable" else "Not reachable", Modifier.padding(top = 4.dp),
                color = Color(AppColors.secondaryText().toULong()), fontSize = 13.sp)
        }
    }
}

/** The reset: the default finder relays and the public middle server again. */
@Composable
fun ResetSection(syncer: FipsMeshSyncer) {
    TextButton(onClick = { syncer.resetMeshSettings() }) { Text("Reset to defaults") }
}
