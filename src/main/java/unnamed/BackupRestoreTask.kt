/*
 * Builds a coroutine body that runs one of two archive jobs against a host. Each branch sets its
 * progress flag and a status text, clears its success flag, then extracts the content at uri into
 * the cache directory on the IO dispatcher with a progress callback. The outcome is mapped to the
 * success flag and a user-facing message. Both branches clear their progress flag on every path,
 * and each touches only its own host state.
 */
package unnamed

import android.net.Uri
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Coroutine body that imports a media archive (mode 0) or restores a full backup (any other mode).
 */
fun backupRestoreBlock(
    mode: Byte,
    host: OnboardingViewModel,
    uri: Uri
): suspend CoroutineScope.() -> Unit = {
    when (mode) {
        0.toByte() -> {
            val importSucceeded = host.mediaImportSucceeded
            val importStatus = host.mediaImportStatus
            val importing = host.isImportingMedia
            importing.value = true
            importStatus.value = "Extracting media archive..."
            // Clearing success before the work starts keeps an earlier result from showing while
            // this import runs.
            importSucceeded.value = false

            try {
                val cacheDir = host.context.cacheDir
                val fileStream = ContentStreamOpener(host, uri, 0.toByte())
                val progressCallback = ArchiveProgressLambda(host, null, 0.toByte())

                val result = ArchiveExtractor.extractMedia(cacheDir, fileStream, Dispatchers.IO, progressCallback)
                // An archive with no entries counts as success; one with entries but none imported
                // fails. For example, 12 entries with 0 imported gives the no-media message.
                if (result.entryCount == 0 || result.importedCount > 0) {
                    importSucceeded.value = true
                    importStatus.value = "Media import complete"
                } else {
                    importStatus.value = "Import failed: no media files in this backup"
                }
            } catch (ce: CancellationException) {
                // Cancellation is rethrown so the coroutine stops instead of reporting a failure;
                // the finally block still clears the flag.
                throw ce
            } catch (e: Exception) {
                // Any other exception becomes the status text, carrying its message.
                importStatus.value = "Import failed: ${e.message}"
            } finally {
                importing.value = false
            }
        }
        else -> {
            val restoreSucceeded = host.restoreSucceeded
            val restoreStatus = host.restoreStatus
            val restoring = host.isRestoring
            restoring.value = true
            restoreStatus.value = "Restoring from backup..."
            restoreSucceeded.value = false

            try {
                val cacheDir = host.context.cacheDir
                val fileStream = ContentStreamOpener(host, uri, 1.toByte())
                val progressCallback = ArchiveProgressLambda(host, null, 1.toByte())

                val status = ArchiveExtractor.extract(cacheDir, fileStream, Dispatchers.IO, progressCallback)
                // A status of 0 counts as success and 2 gives the not-your-backup message; every
                // other value gives the generic failure text.
                when (status) {
                    0 -> {
                        // The restored config file is read back into the store.
                        host.keyRepository.loadConfig()
                        restoreSucceeded.value = true
                        restoreStatus.value = "Restore complete"
                    }
                    2 -> restoreStatus.value = "This backup isn't yours. It holds no notes signed by the key you signed in with."
                    else -> restoreStatus.value = "Failed to restore backup. Check logs for details."
                }
            } catch (ce: CancellationException) {
                // As with the import, cancellation ends the coroutine rather than becoming a
                // restore failure message.
                throw ce
            } catch (e: Exception) {
                restoreStatus.value = "Restore failed: ${e.message}"
            } finally {
                restoring.value = false
            }
        }
    }
}
