/*
 * The "settings/backup" route, which the settings screen's Backups button opens: the backup
 * settings panel (BackupSettingsContent's four cards) over the entry's VaultViewModel, its
 * Back up and Export buttons taking taps while the device relay runs. Below it, the file jobs of
 * BackupMenuAction kinds 0 to 3 on the app's ContextHolder: notes and media saved to a picked
 * document or restored from one, with the job's status line.
 */
@file:JvmName("BackupSettingsRoute")

package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import android.net.Uri
import com.jaldafen.JaldaFenApp
import com.jaldafen.relay.RelayForegroundService

/**
 * Gets the VaultViewModel through the Hilt factory of the current store owner, reads state from
 * the app's ContextHolder, the relay service and the model, hands it all to BackupSettingsContent,
 * and then adds four file buttons below.
 */
@Composable
@JvmName("BackupSettingsScreen")
fun backupSettingsScreen() {
    // With no owner in composition this throws with the given message; the owner scopes the view
    // model, so the same instance is returned on every recomposition.
    val owner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
    // When the owner has no default factory, defaults is null, so a null default factory and
    // CreationExtras.Empty are passed below.
    val defaults = owner as? HasDefaultViewModelProviderFactory
    val factory = ComposeCalls.hiltViewModelFactory(owner, defaults?.defaultViewModelProviderFactory, currentComposer)
    val model = viewModel(VaultViewModel::class, owner, null, factory, defaults?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
    val context = LocalContext.current
    // The cast throws unless the application context is a JaldaFenApp.
    val host = (context.applicationContext as JaldaFenApp).serviceRegistry.contextHolder
    // Each collectAsState value recomposes this screen whenever its flow emits a new value.
    val running by RelayForegroundService.running.collectAsState()
    val config by model.settingsStore.configFlow.collectAsState()
    val lastRuns by host.lastRuns.collectAsState()
    val mediaExporting by model.mediaExportingState.collectAsState()
    val exporting by model.exportingState.collectAsState()
    val message by model.userMessage.collectAsState()
    val status by host.status.collectAsState()
    // These remembered states keep their values across recompositions but start again from these
    // defaults when the screen leaves composition.
    val historyOptIn = remember { mutableStateOf(false) }
    val importing = remember { mutableStateOf(false) }
    val importPending = remember { mutableStateOf(false) }
    val importStatus = remember { mutableStateOf("") }
    val importProgress = remember { mutableStateOf(0f) }
    val copyState = remember { mutableStateOf(UploadState()) }
    // The clock is remembered, but the next line overwrites it on every composition, so it holds
    // the time of the latest recomposition.
    val clock = remember { mutableLongStateOf(System.currentTimeMillis()) }
    clock.longValue = System.currentTimeMillis()
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Flow values are wrapped with mirrored before being passed; a null message becomes empty
        // text and a false error flag. The returned composable is invoked directly with the
        // current composer and 0.
        BackupSettingsContent(
            model,
            historyOptIn,
            running,
            importing,
            importPending,
            importStatus,
            mirrored(config),
            mirrored(lastRuns),
            clock,
            importProgress,
            copyState,
            false,
            context,
            mirrored(mediaExporting),
            mirrored(exporting),
            mirrored(message?.text ?: ""),
            mirrored(message?.isError == true),
        ).invoke(currentComposer, 0)
        // CreateDocument gives the action the chosen Uri, or null when the picker is cancelled.
        // The kinds follow the button order: 0 saves notes, 1 restores notes, 2 saves media, 3
        // restores media.
        @Suppress("UNCHECKED_CAST")
        val exportNotes = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/zip"), BackupMenuAction(host, 0) as (Uri?) -> Unit)
        @Suppress("UNCHECKED_CAST")
        val restoreNotes = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument(), BackupMenuAction(host, 1) as (Uri?) -> Unit)
        @Suppress("UNCHECKED_CAST")
        val exportMedia = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/zip"), BackupMenuAction(host, 2) as (Uri?) -> Unit)
        @Suppress("UNCHECKED_CAST")
        val restoreMedia = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument(), BackupMenuAction(host, 3) as (Uri?) -> Unit)
        Column(Modifier.fillMaxWidth()) {
            // The string is only the suggested file name, and the user may change it in the
            // picker.
            TextButton(onClick = { exportNotes.launch("notes-backup.zip") }) { Text("Save notes to a file") }
            // OpenDocument takes an array of MIME filters, so the picker offers only zip files.
            TextButton(onClick = { restoreNotes.launch(arrayOf("application/zip")) }) { Text("Restore notes from a file") }
            TextButton(onClick = { exportMedia.launch("media-backup.zip") }) { Text("Save media to a file") }
            TextButton(onClick = { restoreMedia.launch(arrayOf("application/zip")) }) { Text("Restore media from a file") }
            // The status line from the ContextHolder appears only while it is not empty.
            if (status.isNotEmpty()) Text(status)
        }
    }
}
