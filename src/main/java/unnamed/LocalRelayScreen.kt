/*
 * The device relay's screen ("relay", the route that the widgets' status and stored rows name):
 * the relay's state (RelayForegroundService's status, kept by RelayConfigLoader 1; whether its store
 * takes connections, kept by RelayConfigLoader 0), its address
 * (the config, kept by RelayConfigLoader 2) and its storage (a RelayScreenState over the app's
 * config, its figures counted once on open by RelayConfigLoader 3), and its actions section
 * (RelayDetailsLambda 0): "Relay details" shows the relay's port and data folder, "Raw logs" hands
 * its route to [openRoute].
 */
@file:JvmName("LocalRelayScreen")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.jaldafen.JaldaFenApp

@Composable
fun LocalRelayScreen(openRoute: (Any?) -> Any?) {
    val context = LocalContext.current
    val settings = (context.applicationContext as JaldaFenApp).configStore
    val state = remember { RelayScreenState(context, settings) }
    val ready by state.storeReady.collectAsState()
    val status by state.relayStatus.collectAsState()
    val config by state.config.collectAsState()
    val stats by state.storageStats.collectAsState()
    val showDetails = remember { mutableStateOf(false) }
    LaunchedEffect(state) { RelayConfigLoader(state, 3).run() }
    LaunchedEffect(state) { RelayConfigLoader(state, 0).run() }
    LaunchedEffect(state) { RelayConfigLoader(state, 1).run() }
    LaunchedEffect(state) { RelayConfigLoader(state, 2).run() }
    Column(Modifier.padding(16.dp)) {
        Text("Local relay")
        Text("Status: ${status.name}")
        Text(if (ready) "Taking connections" else "Not taking connections")
        Text(config.localRelayURL("") ?: "An outside relay is used")
        stats?.items?.forEach { Text("${it.kind.label}: ${it.count} files, ${it.bytes} bytes") }
        RelayDetailsLambda(openRoute, { showDetails.value = !showDetails.value }, 0, 0.toByte()).invoke(currentComposer, 0)
        if (showDetails.value) {
            Text("Port: ${config.relayPort}")
            Text("Data folder: ${config.relayDataDir ?: context.filesDir.resolve("relay_data").path}")
        }
    }
}
