/*
 * BackupExportTask's mode 0, kept out unchanged: it needs VaultViewModel.exportingState and
 * _exportProgress, SettingsSource.exportBackup (whose output file the call does not pass) and
 * exportToJsonl, names that no file holds, and no built file builds BackupExportTask. This file is in
 * no build list until they are written.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.content.FileProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

private class BackupExportTaskWaiting(
  private val context: Context,
  private val viewModel: VaultViewModel,
) {
  private suspend fun exportNotes() {
    val flow = viewModel.exportingState
    try {
      val exportDir = File(context.cacheDir, "exports").apply { mkdirs() }
      val file = File(exportDir, "haven_backup_${System.currentTimeMillis()}.zip")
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

}
