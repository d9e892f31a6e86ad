/*
 * Builds a zip backup in the app cache and offers it through a share chooser. Mode 0 exports notes
 * through the view model's settings source, and any other mode zips the relay's media folder. Each
 * path reports success or a retryable failure through VaultUiHelpers. Each clears its own
 * exporting flag in finally, so the busy state ends even after an exception. File names carry the
 * current time in milliseconds, so repeated exports don't overwrite each other.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.content.FileProvider
import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.NostrEvent
import kotlinx.serialization.json.Json
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class BackupExportTask(
  private val mode: Byte,
  private val context: Context,
  private val viewModel: VaultViewModel,
) {
  suspend fun run() {
    when (mode) {
      0.toByte() -> exportNotes()
      else -> exportMedia()
    }
  }

  private suspend fun exportNotes() {
    val flow = viewModel.exportingState
    try {
      val exportDir = File(context.cacheDir, "exports").apply { mkdirs() }
      val file = File(exportDir, "haven_backup_${System.currentTimeMillis()}.zip")
      viewModel.settingsSource.exportFile = file
      val status =
        viewModel.settingsSource.exportBackup(
          { current, total ->
            if (total > 0) {
              // Progress is a fraction from 0 to 1: for example, 30 of 120 gives 0.25. A total of
              // 0 leaves the previous value, so no NaN or infinite value reaches the progress
              // state.
              viewModel._exportProgress.value = current.toFloat() / total.toFloat()
            }
          },
          { f -> f.writeText(exportToJsonl()) },
        )

      // Sharing needs both a 0 status from exportBackup and the timestamped file present in the
      // exports folder; otherwise a retryable failure is shown.
      if (status == 0 && file.exists()) {
        val uri =
          FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        val intent = Intent(Intent.ACTION_SEND).apply {
          type = "application/zip"
          putExtra(Intent.EXTRA_STREAM, uri)
          // Grants the app picked in the chooser read access to the content URI.
          addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(Intent.createChooser(intent, "Export Database"))
        VaultUiHelpers.showMessage(viewModel, "Ready to share")
      } else {
        VaultUiHelpers.showMessage(
          viewModel,
          "Notes backup failed",
          true,
          retryable = true,
        )
      }
    } catch (e: Exception) {
      Log.e("DashboardVM", "JSONL export failed: ${e.message}")
      VaultUiHelpers.showMessage(
        viewModel, "Notes backup failed", true, retryable = true,
      )
    } finally {
      flow.value = false
    }
  }

  /** The vault's loaded notes, one event's JSON a line. */
  private fun exportToJsonl(): String =
    viewModel.currentItems().joinToString("") { Json.encodeToString(NostrEvent.serializer(), it) + "\n" }

  private suspend fun exportMedia() {
    val flow = viewModel.mediaExportingState
    try {
      val value = viewModel.settingsStore.configFlow.value as HavenConfig
      val relayDataDir = value.relayDataDir
      // Joins the relay data dir and blossomPath: for example, /data/relay and media give
      // /data/relay/media. With no data dir the path stays null.
      val mediaDir = relayDataDir?.let { "$it/${value.blossomPath}" }
      if (mediaDir == null) {
        // The flag is cleared here before the early return and again by finally.
        flow.value = false
        VaultUiHelpers.showMessage(
          viewModel, "Media backup failed",
          true, retryable = true
        )
        return
      }
      val exportDir = File(context.cacheDir, "exports").apply { mkdirs() }
      val file = File(exportDir, "haven_media_${System.currentTimeMillis()}.zip")
      // Zipping runs on the IO dispatcher; the existence check and share step run back in the
      // caller's context.
      withContext(Dispatchers.IO) { MediaFileUtils.zipFolder(File(mediaDir), file) }
      if (file.exists()) {
        val uri =
          FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        val intent = Intent(Intent.ACTION_SEND).apply {
          type = "application/zip"
          putExtra(Intent.EXTRA_STREAM, uri)
          addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(Intent.createChooser(intent, "Export Media"))
        VaultUiHelpers.showMessage(viewModel, "Ready to share")
      } else {
        VaultUiHelpers.showMessage(
          viewModel,
          "Media backup failed",
          true,
          retryable = true,
        )
      }
    } catch (e: Exception) {
      Log.e("DashboardVM", "Media export failed: ${e.message}")
      VaultUiHelpers.showMessage(
        viewModel,
        "Media backup failed",
        true,
        retryable = true,
      )
    } finally {
      flow.value = false
    }
  }
}
