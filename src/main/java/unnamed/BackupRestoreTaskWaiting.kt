/*
 * backupRestoreBlock's restore of a full backup (any mode but 0), kept out unchanged: it needs the
 * host's restoreSucceeded, restoreStatus and isRestoring, and ArchiveExtractor.extract's restore
 * form (an Int status: 0 restored, 2 another key's backup), whose shape and codes no file shows. No
 * built file builds the restore. This file is in no build list until they are written.
 */
package unnamed

import android.net.Uri
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

private fun backupRestoreBlockWaiting(
    mode: Byte,
    host: QrSubRoute,
    uri: Uri
): suspend CoroutineScope.() -> Unit = {
    when (mode) {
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
