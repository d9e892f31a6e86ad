/*
 * A task run with hooks (VaultCoroutine.runWithHooks): onStart runs first, then the runner runs
 * the task, and onFinish runs in every case, also after a failure or a cancellation. No file held
 * it; it is written from that caller.
 */
package unnamed

class HookedTask(
    @JvmField val onStart: (() -> Unit)?,
    @JvmField val onFinish: (() -> Unit)?,
) {
    /** Runs the work of a hooked task (the hooks stay with [runWithHooks]). */
    fun interface Runner {
        suspend fun run(task: HookedTask)
    }
}
