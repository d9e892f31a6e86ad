/*
 * The vault's sync status helpers that built files call, and the desktop vault's sync card (card,
 * ComposeSlotLambda2 26 is its restart).
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Sync
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.vector.ImageVector

object SyncStatusCard {
    /** Opens or closes a card or menu held in [state] (DispatchingLambda3 kind 18 closes the gallery menu). */
    @JvmStatic
    fun setExpanded(state: androidx.compose.runtime.MutableState<Boolean>, expanded: Boolean) {
        state.value = expanded
    }

    /**
     * A byte count for a label: 1048576 or more in MB with one decimal, less in whole KB rounded
     * up. 1572864 gives "1.5 MB", 1500 gives "2 KB".
     */
    @JvmStatic
    fun formatBytes(bytes: Long): String =
        if (bytes >= 1048576L) "%.1f MB".format(bytes / 1048576.0) else "${(bytes + 1023L) / 1024L} KB"

    /**
     * The media sync step for the onboarding model (SectionAction kind 6, AuthScreen.MIRROR_MEDIA):
     * the step's section (ScreenSectionLambda id 9: the media server's URL, the sync's status and
     * progress, Start Sync) over the model's sync states, and Continue to the next step.
     */
    @JvmStatic
    @Composable
    fun showSetupStep(model: OnboardingViewModel) {
        val progress = model.progressFlow.collectAsState()
        val url = model.blossomServerFlow.collectAsState()
        val status = model.syncStatusState.collectAsState()
        val finished = model.syncCompleteState.collectAsState()
        val syncing = model.syncingState.collectAsState()
        Column(Modifier.fillMaxSize().padding(24.dp)) {
            ScreenSectionLambda(model, progress, url, status, finished, syncing, 9.toByte()).invoke(this, currentComposer, 0)
            Button(onClick = { model.stepState.value = model.nextStep(AuthScreen.MIRROR_MEDIA) }) {
                Text("Continue")
            }
        }
    }

    /**
     * How long ago [time] was at [now], both in milliseconds, as the backup settings' cards show
     * it ("Last ran 5m ago."): AppHelpers.relativeTime's label.
     */
    @JvmStatic
    fun formatTimestamp(time: Long, now: Long): String = AppHelpers.relativeTime(time / 1000L, now / 1000L)

    /** The sync card's icon (DialogButtonContent's default kind draws it at 40): material's Sync. */
    @JvmStatic
    fun icon(): ImageVector = Icons.Filled.Sync

    /**
     * The sync card as a settings row shows it (SettingsRowRenderer2 kind 21): [monitor] when it is
     * a SettingsViewModel, else the screen's own SettingsViewModel; a tap checks the desktop sync now.
     */
    @JvmStatic
    @Composable
    fun show(monitor: Any?) {
        val settings = monitor as? SettingsViewModel ?: run {
            val owner = checkNotNull(androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
            val defaults = owner as? androidx.lifecycle.HasDefaultViewModelProviderFactory
            val factory = ComposeCalls.hiltViewModelFactory(owner, defaults?.defaultViewModelProviderFactory, currentComposer)
            androidx.lifecycle.viewmodel.compose.viewModel(SettingsViewModel::class, owner, null, factory, defaults?.defaultViewModelCreationExtras ?: androidx.lifecycle.viewmodel.CreationExtras.Empty)
        }
        card({ settings.triggerMacSyncNow() }, settings)
    }

    /**
     * The desktop vault's sync card: "Mac sync" with the last status that [monitor] read (its state,
     * its post, mention and missing counts, its error), "Checking…" while a check runs; a tap runs
     * [onClick].
     */
    @JvmStatic
    @Composable
    fun card(onClick: () -> Unit, monitor: SettingsViewModel) {
        val status by monitor.macSyncStatusFlow.collectAsState()
        val checking by monitor.macSyncCheckingFlow.collectAsState()
        androidx.compose.material3.Card(androidx.compose.ui.Modifier.fillMaxWidth().clickable(onClick = onClick)) {
            androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.padding(16.dp)) {
                Text("Mac sync", fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold)
                val current = status
                when {
                    checking -> Text("Checking…")
                    current == null -> Text("No sync yet")
                    else -> {
                        Text(current.state ?: "")
                        Text("${current.posts ?: 0} posts · ${current.mentions ?: 0} mentions · ${current.missing ?: 0} missing")
                        current.error?.let { Text(it) }
                    }
                }
            }
        }
    }
}
