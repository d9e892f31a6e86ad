/*
 * Runs loadConfig on the IO dispatcher and suspends the caller until it returns.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reloads the config on the IO dispatcher. */
internal suspend fun ConfigStore2.reloadConfig() {
    withContext(Dispatchers.IO) { loadConfig() }
}

/** Reloads the config on the IO dispatcher, then hands the current config to the writer. */
internal suspend fun ConfigStore2.writeCurrentConfig() {
    withContext(Dispatchers.IO) { loadConfig() }
    // Reads configFlow only after withContext returns, so any state the load set is visible here.
    syncScheduler.submit(configFlow.value)
}
