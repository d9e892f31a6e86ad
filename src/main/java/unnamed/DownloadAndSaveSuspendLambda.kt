/*
 * Runs a file job as one busy/status session. A temporary file is made on IO and optionally filled
 * from sourceUri. It is then processed through holder.executor or directly on IO, and copied to
 * targetUri only when the result code is zero. Cleanup of the temporary file runs either way, and
 * busy is cleared whatever happens.
 */
package unnamed

import android.net.Uri
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadAndSaveSuspendLambda(
    val holder: ContextHolder,
    val message: String,
    val sourceUri: Uri?,
    val persistent: Boolean,
    val formatter: (Int) -> Any,
    val targetUri: Uri?,
    val onSuccess: () -> Unit,
    val finalMessage: String,
    val onProgress: (File) -> Any,
) {
    suspend fun run() {
        holder.busy.value = true
        holder.status.value = message
        try {
            // If this step throws, no temporary file exists, so the outer catch handles it without
            // any cleanup.
            var tempFile = withContext(Dispatchers.IO, BackgroundTaskLambda(holder, null, 0) as suspend CoroutineScope.() -> Any?) as File
            try {
                sourceUri?.let {
                    withContext(Dispatchers.IO, UriFileCopier(holder, it, tempFile, null, 0) as suspend CoroutineScope.() -> Any?)
                }
                // persistent picks the route, and both routes must yield a Number, read as a
                // result code where 0 means success.
                var n = if (persistent) {
                    (holder.executor.execute(
                        BackupMenuAction(holder, 6),
                        DispatchingLambda(onProgress, tempFile, 10)
                    ) as Number).toInt()
                } else {
                    (withContext(
                        Dispatchers.IO,
                        BackgroundTaskContinuation(onProgress, tempFile, null, 6) as suspend CoroutineScope.() -> Any?
                    ) as Number).toInt()
                }
                // A nonzero code, say 3, becomes an exception whose message is
                // formatter(3).toString(), which the outer catch shows as the Error status.
                if (n != 0) {
                    throw IllegalStateException(formatter(n).toString())
                }
                if (targetUri != null) {
                    withContext(Dispatchers.IO, UriFileCopier(holder, targetUri, tempFile, null, 1) as suspend CoroutineScope.() -> Any?)
                }
            } finally {
                // Runs for the temporary file on success and on failure alike
                withContext(Dispatchers.IO, TempFileCleanup(tempFile, null, 0) as suspend CoroutineScope.() -> Any?)
            }
            onSuccess()
            holder.status.value = finalMessage
        } catch (e2: Exception) {
            // After any failure with a target set, one more IO task runs on targetUri before the
            // error is shown.
            if (targetUri != null) {
                withContext(Dispatchers.IO, BackgroundTaskContinuation(holder, targetUri, null, 5) as suspend CoroutineScope.() -> Any?)
            }
            holder.status.value = "Error: ${e2.message}"
        } finally {
            holder.busy.value = false
        }
    }
}
