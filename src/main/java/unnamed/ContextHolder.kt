/*
 * The Android context that the backup and file tasks work in (BackgroundTaskLambda 0 makes the
 * backup zip's temp file in its cache dir; BackgroundTaskContinuation 5 deletes a picked document
 * through its content resolver). Hand it the application context, so that a task that outlives
 * a screen keeps no activity alive.
 */
package unnamed

import android.content.Context

class ContextHolder(@JvmField val context: Context)
