/*
 * Resumable state machine keyed by phase: 0 is a fresh start, 1 resumes after the mirror sync job,
 * 2 after the note media scan. count and mirrors carry the running total and the collected list
 * across suspensions. Both jobs run through d70.W with t52.p. The status state shows scanning
 * progress and then a summary. autoMirrorState is released once the run ends, whether it succeeds,
 * fails or throws.
 */
package unnamed

import android.util.Log
import java.util.concurrent.CopyOnWriteArrayList

/** Runs the mirror pass (when mirrors are configured) and then the note media scan. */
class BlossomMirrorJob2(
    val service: BlossomService,
    val repo: ListBackupRepository,
    continuation: hi1
) : sf9(2, continuation), cw3 {
    /**
     * Total from the mirror pass, saved before each suspension.
     */
    var count: Int = 0
    var mirrors: CopyOnWriteArrayList<Any?>? = null
    var phase: Byte = 0

    override fun create(value: Any?, completion: hi1): hi1 {
        return BlossomMirrorJob2(service, repo, completion)
    }

    override fun i(scope: Any?, completion: Any?): Any? {
        return (create(scope as xk1, completion as hi1) as BlossomMirrorJob2).invokeSuspend(j8a.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val service = this.service
        val statusState = service.statusState
        val autoMirrorState = service.autoMirrorState
        val state = this.phase.toInt()
        val repo = this.repo
        val suspended = yk1.COROUTINE_SUSPENDED

        // Any other phase means the machine was resumed before being started.
        if (state != 0 && state != 1 && state != 2) {
            ks0.k("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        if (state == 0) {
            p83.M(outcome)
        }

        val message: String
        // The release below runs once the run ends, not while it is suspended
        try {
            message = try {
                var total: Int
                val found: CopyOnWriteArrayList<Any?>
                if (state == 2) {
                    total = this.count
                    found = this.mirrors!!
                    p83.M(outcome)
                } else {
                    if (state == 1) {
                        total = this.count
                        found = this.mirrors!!
                        p83.M(outcome)
                        // Resuming phase 1 adds the mirror job's result to the saved count, then
                        // continues to the scan as a fresh start does.
                        total += (outcome as Number).toInt()
                    } else {
                        found = CopyOnWriteArrayList()
                        val empty = service.relayEnv.configFlow.value.activeBlossomMirrors.isEmpty()
                        total = 0
                        // Without configured mirrors only the note scan runs
                        if (!empty) {
                            val onItem = MirrorCallback(service, 0)
                            val onProgress = MirrorCallback(service, 1)
                            // Wraps found, whose entries the summary later lists.
                            val collect = ListCallback(found, 15)
                            this.mirrors = found
                            this.count = 0
                            // State is saved before the call, so a resume can restore found and
                            // the count.
                            this.phase = 1
                            val step = d70.W(t52.p, MirrorSyncJob(service, repo, collect, onProgress, onItem, null), this)
                            if (step === suspended) return suspended
                            total = (step as Number).toInt()
                        }
                    }

                    val scanning = ProgressBar.copy(statusState.value as ProgressBar, null, "Scanning notes for media...", 9)
                    statusState.value = scanning
                    val onItem = MirrorCallback(service, 2)
                    val onProgress = MirrorCallback(service, 3)
                    this.mirrors = found
                    this.count = total
                    this.phase = 2
                    val scan = d70.W(t52.p, NoteMediaMirror(service, repo, onProgress, onItem, null), this)
                    if (scan === suspended) return suspended
                    outcome = scan
                }

                // Example: 4 from the mirror pass plus 2 from the scan are summarized as 6.
                val mirrored = total + (outcome as Number).toInt()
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
        statusState.value = ProgressBar(message, 7)
        return j8a.a
    }
}
