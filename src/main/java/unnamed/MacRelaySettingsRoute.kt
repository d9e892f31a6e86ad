/*
 * The "settings/mac_relay" route, which the settings screen's "Desktop relay" opens: the desktop
 * (Mac, Linux or cloud) relay's settings, SettingsContent kind 5 (its renderRelaySettings column)
 * in a Scaffold over the entry's SettingsViewModel. No file built kind 5; the states it reads are
 * the view model's flows as the column names them: the typed URL, the last status read from the
 * relay's status file (polled while the screen shows), the checking flag, the clock its
 * elapsed-time labels tick with, and whether the device relay is up (the status card's flag). The
 * saved banner's state stays false: no file shows what raises it.
 */
@file:JvmName("MacRelaySettingsRoute")

package unnamed

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jaldafen.relay.RelayForegroundService

@Composable
fun MacRelaySettingsScreen() {
    val owner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
    val defaults = owner as? HasDefaultViewModelProviderFactory
    val factory = ComposeCalls.hiltViewModelFactory(owner, defaults?.defaultViewModelProviderFactory, currentComposer)
    val model = viewModel(SettingsViewModel::class, owner, null, factory, defaults?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
    val url = followed(model.macRelayURLFlow)
    val status = followed(model.macSyncStatusFlow)
    val checking = followed(model.macSyncCheckingFlow)
    val now = followed(model.macSyncNowFlow)
    val relayReady = followed(RelayForegroundService.ready)
    val saved = remember { mutableStateOf(false) }
    LaunchedEffect(model) { model.pollMacSyncStatus() }
    val colors = localColors.current
    Scaffold { padding ->
        SettingsContent(model, colors, url, saved, status, checking, now, relayReady).invoke(padding, currentComposer, 0)
    }
}
