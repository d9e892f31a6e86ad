/*
 * Runs blocks against a SubscriptionRegistry bound to this launcher under a single mutex, so
 * callers of runLocked never use the registry concurrently.
 */
package unnamed

import androidx.glance.session.SessionWorker
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SessionWorkerLauncher : SessionHost {
    val workerClass = SessionWorker::class.java
    val config = SessionConfig(24)
    val defaults = SessionDefaults.DEFAULT
    val mutex = Mutex()
    val helper: SubscriptionRegistry = SubscriptionRegistry(this)

    suspend fun <T> runLocked(block: suspend SubscriptionRegistry.() -> T): T =
        mutex.withLock { helper.block() }
}
