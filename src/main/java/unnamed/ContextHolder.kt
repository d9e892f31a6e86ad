/*
 * The Android context that the backup and file tasks work in (BackgroundTaskLambda 0 makes the
 * backup zip's temp file in its cache dir; BackgroundTaskContinuation 5 deletes a picked document
 * through its content resolver). Hand it the application context, so that a task that outlives
 * a screen keeps no activity alive.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow

class ContextHolder(@JvmField val context: Context) {
    /** True while a file job runs (DownloadAndSaveSuspendLambda). */
    @JvmField val busy = MutableStateFlow(false)

    /** The file job's status line: its message, its final message or "Error: ...". */
    @JvmField val status = MutableStateFlow("")

    /** Runs a persistent file job's work step (FileJobExecutor, a reading). */
    @JvmField val executor = FileJobExecutor()
}
