/*
 * Sync lambdas, suspending with no argument. Kind 0 is what ConfigStore2's sync scheduler runs once
 * no config waits to be written: it notes in the log that the config on disk is up to date.
 */
package unnamed

import android.util.Log
import kotlin.coroutines.Continuation

class SyncLambda(
    /** The arity as a suspend function (just the continuation): 1. */
    private val arity: Int,
    private val completion: Continuation<Any?>?,
    private val kind: Byte,
) : suspend () -> Any? {
    // Kind 0 is the only kind built.
    override suspend fun invoke(): Any? {
        Log.d("ConfigStore", "config written; no write waiting")
        return Unit
    }
}
