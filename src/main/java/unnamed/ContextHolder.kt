/*
 * The Android context that the backup and file tasks work in (BackgroundTaskLambda 0 makes the
 * backup zip's temp file in its cache dir; BackgroundTaskContinuation 5 deletes a picked document
 * through its content resolver). Hand it the application context, so that a task that outlives
 * a screen keeps no activity alive.
 */
package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ContextHolder(@JvmField val context: Context) {
    /** True while a file job runs (DownloadAndSaveSuspendLambda). */
    @JvmField val busy = MutableStateFlow(false)

    /** The file job's status line: its message, its final message or "Error: ...". */
    @JvmField val status = MutableStateFlow("")

    /** Runs a persistent file job's work step (FileJobExecutor, a reading). */
    @JvmField val executor = FileJobExecutor()

    /** Saves a status string that a file job hands it (BackupMenuAction's default kind) as the status line. */
    @JvmField val store = StatusStore(status)

    /** When the notes export and the media backup last succeeded (ExportCallback records them). */
    @JvmField val lastRuns = MutableStateFlow(LastRunTimes())

    /** The scope that the file jobs run in; they outlive the screen that starts them. */
    @JvmField val scope = MainScope()

    class StatusStore(private val status: MutableStateFlow<String>) {
        fun save(text: String) {
            status.value = text
        }
    }

    companion object {
        /**
         * Starts a file job (BackupMenuAction kinds 0 to 3, the picked Uri's export or restore):
         * [work] runs on a temp file filled from [sourceUri] when given, and the file is copied to
         * [targetUri] when given; [onSuccess] runs after a job that succeeded. A restore's failure
         * code is told by RestoreFailMessage. [flags] marks the arguments that the call leaves to
         * their defaults; the job reads none of them.
         */
        @JvmStatic
        fun runFileOperation(
            host: ContextHolder,
            message: String,
            finalMessage: String,
            targetUri: Uri?,
            sourceUri: Uri?,
            onSuccess: (() -> Unit)?,
            work: (File) -> Any,
            @Suppress("UNUSED_PARAMETER") flags: Int,
        ) {
            if (host.busy.value) return
            val formatter: (Int) -> Any = if (sourceUri != null) { code -> RestoreFailMessage.INSTANCE.invoke(code) as Any } else { code -> "Export failed (code $code)." }
            host.scope.launch {
                DownloadAndSaveSuspendLambda(host, message, sourceUri, false, formatter, targetUri, onSuccess ?: {}, finalMessage, work).run()
            }
        }
    }
}
