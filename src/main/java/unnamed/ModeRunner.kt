/*
 * Runs its work in a given mode: SuspendTask's case 23 runs it in the default mode and ends when
 * the run returns.
 */
package unnamed

interface ModeRunner {
    suspend fun run(mode: RunMode)
}

/** The mode a [ModeRunner] runs in; case 23 uses the default one. */
enum class RunMode { DEFAULT }
