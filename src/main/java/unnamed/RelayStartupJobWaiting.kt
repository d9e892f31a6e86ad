/*
 * RelayStartupJob's kinds 2 to 7, kept out of the build with their lines unchanged: they need the
 * owner's refreshTrigger and pending value (setPending), relayStore (state, events), updates and
 * settings.primary/secondary, and DerivedFlow, distinctFlow, MappedStateFlow, CollectCounter and
 * SettingsCombiner, names that no file holds (RepositoryCollector is the built ResetStateAction);
 * no file launches these kinds. This file is in no build list.
 */
package unnamed

internal class RelayStartupJobWaiting {
    suspend fun invoke(param: Any?) {
        when (kind.toInt()) {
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

        }
    }
}
