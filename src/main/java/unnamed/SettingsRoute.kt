/*
 * The "settings" route, which the main menu's "menu:app-settings" opens (MainScreenKt.handleMenuClick).
 * No file held its screen; it is written from the menu and from the settings screen's built piece,
 * SettingsScreenContent, the "Unblock" label of a blocked person's button: a title, a Relays button
 * that opens the relay editor ("settings/relays"), a Desktop relay button that opens the desktop relay's
 * settings ("settings/mac_relay"), a Backups button that opens the backup settings
 * ("settings/backup"), a Notifications button that opens the notification settings
 * ("settings/notifications"), the pair button (DeviceScreenContent.renderIcon, "Link a device") that opens the
 * pairing screen ("vault/pair_device", NavigationAction 18), and the active
 * account's blocked people, each with its Unblock button (the key taken out of the config's blocked
 * lists, then the mute list published without it, as the blocked-people screen does). Below them, the
 * display settings (FeedSettingsContent's settings column) on the entry's SettingsViewModel, each
 * control's state read from the config (and the send delay from the view model). Above them, the media
 * archive import card (ImportOptionsContent's archive card): a picked zip is imported by
 * backupRestoreBlock's media archive mode on the entry's OnboardingViewModel, whose import state the
 * card shows.
 */
@file:JvmName("SettingsRoute")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.jaldafen.data.model.BlockedPeople

@Composable
fun SettingsScreen(router: NavHostController) {
    val owner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
    val defaults = owner as? HasDefaultViewModelProviderFactory
    val factory = ComposeCalls.hiltViewModelFactory(owner, defaults?.defaultViewModelProviderFactory, currentComposer)
    val host = viewModel(BlockSectionsHost::class, owner, null, factory, defaults?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
    val config by host.havenConfig.collectAsState()
    val profiles by host.profileFeed.collectAsState()
    val settings = viewModel(SettingsViewModel::class, owner, null, factory, defaults?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
    val display by settings.appConfigFlow.collectAsState()
    val sendDelay by settings.sendDelayFlow.collectAsState()
    Column(Modifier.fillMaxSize()) {
    Column(
        Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text("Settings", fontSize = 22.sp)
        OutlinedButton(onClick = { router.navigate("settings/relays") }) { Text("Relays") }
        OutlinedButton(onClick = { router.navigate("relay") }) { Text("Device relay") }
        OutlinedButton(onClick = { router.navigate("settings/mac_relay") }) { Text("Desktop relay") }
        OutlinedButton(onClick = { router.navigate("settings/backup") }) { Text("Backups") }
        OutlinedButton(onClick = { router.navigate("settings/notifications") }) { Text("Notifications") }
        DeviceScreenContent.renderIcon(remember(router) { NavigationAction(router, 18) }, currentComposer, 0)
        Text("Blocked people", fontSize = 16.sp)
        val blocked = config.blockedForActiveAccount()
        if (blocked.isEmpty()) Text("No one is blocked.")
        for (key in blocked) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(profiles[key]?.name ?: key, Modifier.weight(1f))
                OutlinedButton(
                    onClick = {
                        host.settings.applyUpdate { BlockedPeople.unblock(it, key) }
                        host.addBlocks(emptyList(), listOf(key), null)
                    },
                    modifier = Modifier.testTag("settings.unblock"),
                ) {
                    SettingsScreenContent(AppColors.ACCENT, 1).invoke(this, currentComposer, 0)
                }
            }
        }
    }
    val onboarding = viewModel(OnboardingViewModel::class, owner, null, factory, defaults?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
    val importing by onboarding.isImportingMedia.collectAsState()
    val importStatus by onboarding.mediaImportStatus.collectAsState()
    val imported by onboarding.mediaImportSucceeded.collectAsState()
    val scope = rememberCoroutineScope()
    val pickArchive = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) scope.launch(block = backupRestoreBlock(0, onboarding, uri))
    }
    // The Restore from Backup card: a picked backup zip is restored (backupRestoreBlock's full restore).
    val restoring by onboarding.isRestoring.collectAsState()
    val restoreStatus by onboarding.restoreStatus.collectAsState()
    val restored by onboarding.restoreSucceeded.collectAsState()
    val pickBackup = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) scope.launch(block = backupRestoreBlock(1, onboarding, uri))
    }
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        ImportOptionsContent(pickBackup, mirrored(restoreStatus ?: ""), mirrored(restored), mirrored(restoring), 0)
            .invoke(this, currentComposer, 0)
        ImportOptionsContent(pickArchive, mirrored(importStatus ?: ""), mirrored(imported), mirrored(importing), 1)
            .invoke(this, currentComposer, 0)
        // The import jobs still to run or rerun (the vault's "Still to bring in" section), on the entry's RelayServiceHolder.
        ImportJobsView.StillToBringSection(null, currentComposer, 0)
    }
    Box(Modifier.weight(1f)) {
        FeedSettingsContent(
            settings,
            mirrored(display.appearanceMode),
            mirrored(display.themeColor),
            mirrored(display.textSizeScale),
            mirrored(display.threadedLineLimit),
            mirrored(display.showTranslateButton),
            mirrored(display.translateTargetLanguage),
            mirrored(display.showNewPostsPill),
            mirrored(display.hideJaldaFenBadge),
            mirrored(display.postButtons),
            mirrored(sendDelay),
            mirrored(display.disableTabBarAnimation),
            mirrored(display.zapsOnlyMode),
            mirrored(display.defaultReactionEmoji),
        ).invoke(PaddingValues(0.dp), currentComposer, 0)
    }
    }
}

/** A state that holds [value], set again after each composition that passes a new one. */
@Composable
internal fun <T> mirrored(value: T): MutableState<T> {
    val state = remember { mutableStateOf(value) }
    SideEffect { state.value = value }
    return state
}
