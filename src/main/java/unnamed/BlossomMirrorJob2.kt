/*
 * The mirror run: the mirror pass (when mirrors are configured), then the note media scan. Both jobs
 * run on the IO dispatcher. The status state shows scanning progress and then a summary.
 * autoMirrorState is released once the run ends, whether it succeeds, fails or throws.
 * The first commit's form was the compiler's resumable state machine (phase 0 a fresh start, 1 after
 * the mirror sync job, 2 after the note media scan; count and mirrors carried across suspensions) on
 * the coroutine library's internal SuspendLambda, which Kotlin code can't extend; it is written here
 * as the suspend code it stood for, its steps and comments kept.
 */
package unnamed

import android.util.Log
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs the mirror pass (when mirrors are configured) and then the note media scan. */
internal class BlossomMirrorJob2(
    val service: BlossomService,
    val repo: ListBackupRepository,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val service = this.service
        val statusState = service.statusState
        val autoMirrorState = service.autoMirrorState
        val repo = this.repo

        val message: String
        // The release below runs once the run ends, not while it is suspended
        try {
            message = try {
                val found = CopyOnWriteArrayList<Any?>()
                val empty = service.relayEnv.configFlow.value.activeBlossomMirrors.isEmpty()
                var total = 0
                // Without configured mirrors only the note scan runs
                if (!empty) {
                    val onItem = MirrorCallback(service, 0)
                    val onProgress = MirrorCallback(service, 1)
                    // Wraps found, whose entries the summary later lists.
                    val collect = ListCallback(found, 15)
                    total = withContext(Dispatchers.IO) { MirrorSyncJob(service, repo, collect, onProgress, onItem, null).run() }
                }

                statusState.value = statusState.value.copy(progress = null, text = "Scanning notes for media...")
                val onItem = MirrorCallback(service, 2)
                val onProgress = MirrorCallback(service, 3)
                val scanned = withContext(Dispatchers.IO) { NoteMediaMirror(service, repo, onProgress, onItem, null).run() }

                // Example: 4 from the mirror pass plus 2 from the scan are summarized as 6.
                val mirrored = total + scanned
                service.usageTracker.record(UsageEvent.MEDIA_IMPORT)
                BlossomService.summarize(mirrored, found.map { BlossomLabels.format(it as String) })
            } catch (e: Exception) {
                Log.w("BlossomService", "Mirror run failed: " + e.message)
                "Mirror failed: " + e.message
            }
        } catch (e: Throwable) {
            // Released before rethrowing, so even an error outside Exception still releases it.
            autoMirrorState.release()
            throw e
        }
        autoMirrorState.release()

        // Replaces the scanning status with the summary or failure text.
        statusState.value = ProgressBar(text = message)
    }
}
