/*
 * Runs account resolution while holding the node's lock, and also runs a readiness check when
 * replace is set.
 */
package unnamed

import com.jaldafen.fips.DeviceRole

class UploadWithRetryCoroutine(
    private val repository: PairingController,
    private val accountId: String,
    private val token: String,
    private val settings: DeviceRole,
    private val name: String,
    private val replace: Boolean,
) {
    suspend fun run() {
        val dbMaintenanceLock = repository.fipsNode.mutex
        dbMaintenanceLock.lock()
        try {
            repository.resolveAndRoute(accountId, token, settings, name)
            if (replace) {
                repository.checkReadiness()
            }
        } finally {
            // Unlocking in finally releases the lock even if either call throws.
            dbMaintenanceLock.unlock(null)
        }
    }
}
