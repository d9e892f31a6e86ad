/*
 * Runs one long-lived body for the repository, and the kind decides which work it is. Kinds 0 to 7
 * each collect one relay service flow, store flow or settings combination into a
 * RepositoryCollector with its own index. Kind 3 collects the session-count flow with
 * collectLatest and starts a fresh kind-2 instance for each value. Kind 2 waits 1.5 s, fires the
 * refresh trigger and clears pending. Any other kind waits 3.1 s, then restarts the scan.
 */
package unnamed

import com.jaldafen.relay.RelayForegroundService
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

// Background work of the repository; [kind] selects which relay or state stream is followed.
class RelayStartupJob(
    private val owner: VaultActivityRepository,
    private val kind: Byte,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(param: Any?) {
        when (kind.toInt()) {
            0 -> RelayForegroundService.clientCount.collect(RepositoryCollector(owner, 0))

            1 -> RelayForegroundService.ready.collect(RepositoryCollector(owner, 1))

            2 -> {
                // Runs as the collectLatest action below, so a newer session count cancels this wait
                delay(1500L)
                owner.refreshTrigger.fire(Unit)
                owner.setPending(null)
            }

            3 -> DerivedFlow(RelayForegroundService.sessionCount, 15)
                .collectLatest(RelayStartupJob(owner, 2))

            4 -> distinctFlow(MappedStateFlow(owner.relayStore.state, 1))
                .collect(ForwardingCollector(CollectCounter(), RepositoryCollector(owner, 2), 9))

            5 -> owner.relayStore.events.collect(RepositoryCollector(owner, 3))

            6 -> owner.updates
                .collect(ForwardingCollector(CollectCounter(), RepositoryCollector(owner, 4), 9))

            // combine emits only after all three flows have produced a value, and then again
            // whenever any of them changes.
            7 -> combine(
                owner.settings.primary,
                owner.settings.secondary,
                distinctFlow(MappedStateFlow(owner.relayStore.state, 2)),
                SettingsCombiner(4, null, 1),
            ).collect(ForwardingCollector(CollectCounter(), RepositoryCollector(owner, 5), 9))

            else -> {
                // Reached for every byte outside 0..7, negative values included.
                delay(3100L)
                owner.restartScan()
            }
        }
    }
}
