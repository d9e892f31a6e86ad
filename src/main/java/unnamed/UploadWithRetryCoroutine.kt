/*
 * Runs account resolution while holding the node's lock, and also runs a readiness check when
 * replace is set. The add prompt's confirmation (ActionLambda2 kind 22) launches it with the own
 * npub, the device name, its role and the peer's npub.
 */
package unnamed

import com.jaldafen.fips.DeviceRole
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class UploadWithRetryCoroutine(
    private val repository: PairingController,
    private val accountId: String,
    private val token: String?,
    private val settings: DeviceRole,
    private val name: String,
    private val replace: Boolean,
) : suspend (CoroutineScope) -> Unit {
    /** The form the confirmation launches: the own npub (null without a local address), the device's name and role, the peer's npub, replace and its (unused) continuation. */
    constructor(repository: PairingController, ownNpub: String?, deviceName: String, role: DeviceRole, peerNpub: String, replace: Boolean, completion: Continuation<*>?) :
        this(repository, peerNpub, ownNpub, role, deviceName, replace)

    override suspend fun invoke(scope: CoroutineScope) = run()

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
