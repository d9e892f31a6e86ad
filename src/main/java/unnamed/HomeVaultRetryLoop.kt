/*
 * Retries the home vault's outgoing queues every 10 seconds until every send-target store and the
 * own-files queue are empty, or the scope is cancelled. Newly connected targets get their backoff
 * reset under queueMutex and an immediate queue pass, and otherwise a full pass runs every 60
 * seconds.
 */
package unnamed

import com.jaldafen.fips.DeviceRole

import android.util.Log
import com.jaldafen.fips.HomeVault
import com.jaldafen.fips.`HomeVaultQueue$Item`
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.withLock

class HomeVaultRetryLoop(private val homeVault: HomeVault) {
    suspend fun run(scope: CoroutineScope) {
        var sinceFull = 0L
        // Targets that are already connected at start never count as newly reached.
        var baseline = HomeVault.connectedNpubs()
        while (true) {
            if (!scope.isActive) break
            delay(10_000L)
            sinceFull += 10_000L

            val targets = homeVault.getSendTargets()
            val pending = targets.any { (_, store) -> store.size() > 0 } ||
                homeVault.ownFilesQueue.size() > 0
            if (!pending) break

            val connected = HomeVault.connectedNpubs()
            // This is a set difference: with baseline {a} and connected {a, b}, only b is new.
            val reachedNow = connected - baseline
            var reached = false
            if (reachedNow.isNotEmpty()) {
                // A target that was not connected before just came into reach:
                // reset its backoff right now instead of waiting for the next pass.
                homeVault.queueMutex.withLock {
                    for ((target, store) in targets) {
                        if (target.role == DeviceRole.HOME_VAULT) continue
                        if (target.npub !in reachedNow) continue
                        val entries = HomeVaultRetry.resetBackoff(store.snapshot())
                        for (reset in entries) store.update(reset as `HomeVaultQueue$Item`)
                        if (entries.isNotEmpty()) {
                            Log.i(
                                "HomeVault",
                                "home vault: ${target.npub.take(12)} came into reach, retrying its lane now",
                            )
                            reached = true
                        }
                    }
                }
            }
            // The baseline is refreshed every pass, so a target that disconnects and then returns
            // counts as new again.
            baseline = connected
            // Run a full queue pass every 60s even when nothing new came into reach.
            if (reached || sinceFull >= 60_000L) {
                homeVault.runQueuePass(reset = false)
                // The counter is reset after either kind of pass. With nothing new in reach, a
                // full pass therefore runs on every sixth wake.
                sinceFull = 0L
            }
        }
    }
}
