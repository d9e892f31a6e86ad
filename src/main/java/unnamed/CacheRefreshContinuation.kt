/*
 * Two suspending extensions: one waits out a delay and any startup job, then passes value
 * snapshots and filtered pending profile keys to IO work; the other splits a fling velocity across
 * dispatcher hooks and the fling itself.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun NostrService.refreshCaches(untilMs: Long, jobStart: Long) {
        // A negative span makes delay return at once, so an untilMs already past skips the wait.
        delay(untilMs - jobStart)
        // The snapshots below are read only after startupJob, when present, completes.
        startupJob?.await()
        val profiles = _profiles.value
        withContext(Dispatchers.IO) { RelayListExporter(profiles) }
        val relayStatuses = _relayStatuses.value
        withContext(Dispatchers.IO) {
            RelayListExporter(relayStatuses)
        }
        val pubkeyRelays = _pubkeyRelays.value
        withContext(Dispatchers.IO) {
            RelayListExporter(pubkeyRelays)
        }
        val searchResults = _searchResults.value
        withContext(Dispatchers.IO) {
            RelayListExporter(searchResults)
        }
        val reputation = _reputation.value
        withContext(Dispatchers.IO) {
            RelayListExporter(reputation)
        }
        // Loading and filtering run under the lock; the built map lets the IO work run outside it.
        val saved = synchronized(pendingProfileKeys) {
            pendingProfileKeys.ensureLoaded()
            if (!pendingProfileKeys.hasPending) {
                null
            } else {
                @Suppress("UNCHECKED_CAST")
                val source = pendingProfileKeys.pending as HashMap<String, List<String>>
                // Keep only entries whose key part after ':' is one of the list kinds.
                buildMap {
                    for ((key, value) in source) {
                        // Key "a:3" yields "3", which parses to 3 and is kept if listKinds holds
                        // it.
                        if (key.substringAfter(':').toIntOrNull() in NostrService.listKinds) put(key, value)
                    }
                }
            }
        }
        if (saved != null) {
            withContext(Dispatchers.IO) {
                BackgroundTaskCoroutine(saved)
            }
        }
    }

// Returns the part of [velocity] used up by the dispatcher before, by the fling itself and by the dispatcher after.
internal suspend fun FlingHandler.flingWithDispatcher(velocity: FlingVelocity): FlingVelocity {
        val preConsumed = dispatcher.preFling(velocity)
        val available = velocity - preConsumed
        val remaining = fling(available)
        val postConsumed = dispatcher.postFling(available - remaining, remaining)
        // Velocity 100, preConsumed 20, fling leaves 30 of 80, postFling takes 10: returns 100 -
        // (30 - 10) = 80.
        return velocity - (remaining - postConsumed)
    }
