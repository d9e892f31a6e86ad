/*
 * Runs one long-lived body for the repository, and the kind decides which work it is. Kinds 0 to 7
 * each collect one relay service flow, store flow or settings combination into a
 * RepositoryCollector with its own index. Kind 3 collects the session-count flow with
 * collectLatest and starts a fresh kind-2 instance for each value. Kind 2 waits 1.5 s, fires the
 * refresh trigger and clears pending. Any other kind waits 3.1 s, then restarts the scan.
 *
 * The code's names are pointed at the built repository's, as the built ResetStateAction's are (it
 * is the code's RepositoryCollector: kind 0 asks for a refresh on a positive count, kind 1 on a true
 * flag, clearing the judged items): restartScan is rebuild.
 */
package unnamed

import com.jaldafen.relay.RelayForegroundService
import kotlinx.coroutines.delay

// Background work of the repository; [kind] selects which relay or state stream is followed.
class RelayStartupJob(
    private val owner: VaultActivityRepository,
    private val kind: Byte,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(param: Any?) {
        when (kind.toInt()) {
            0 -> RelayForegroundService.clientCount.collect(ResetStateAction(owner, 0))

            1 -> RelayForegroundService.ready.collect(ResetStateAction(owner, 1))

            // Kinds 2 to 7 wait unchanged in RelayStartupJobWaiting.kt: they need the owner's pending value
            // (setPending), relayStore, updates and settings pair, and DerivedFlow, distinctFlow,
            // MappedStateFlow, CollectCounter and SettingsCombiner, which no file holds; no file launches them.
            2, 3, 4, 5, 6, 7 -> throw IllegalStateException("RelayStartupJob kind $kind waits in RelayStartupJobWaiting.kt")

            else -> {
                // Reached for every byte outside 0..7, negative values included.
                delay(3100L)
                owner.rebuild()
            }
        }
    }
}
