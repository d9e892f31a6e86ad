/*
 * Two suspending extensions: one waits out a delay and any startup job, then passes value
 * snapshots and filtered pending profile keys to IO work; the other splits a fling velocity across
 * dispatcher hooks and the fling itself.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun NostrService.refreshCaches(untilMs: Long, jobStart: Long) {
        // A negative span makes delay return at once, so an untilMs already past skips the wait.
        delay(untilMs - jobStart)
        // The snapshots below are read only after startupJob, when present, completes.
        startupJob?.join()
        // The five maps go to the files that the startup restore reads back (RelaySyncContinuation2):
        // profiles.json (RelayListExporter 2), relay_lists.json (3, the NIP-65 lists that
        // saveContactLists restores into pubkeyRelaysFlow), outbox_relays.json (1),
        // dm_relay_lists.json (0) and server_lists.json (4).
        val profiles = profilesFlow.value
        exportList(profiles, 2)
        val relayLists = pubkeyRelaysFlow.value
        exportList(relayLists, 3)
        val outboxLists = HashMap(outboxRelayLists)
        exportList(outboxLists, 1)
        val dmLists = HashMap(dmRelayLists)
        exportList(dmLists, 0)
        val servers = HashMap(serverLists)
        exportList(servers, 4)
        // Loading and filtering run under the lock; the built map lets the IO work run outside it.
        val pendingProfileKeys = debouncer
        val saved = synchronized(pendingProfileKeys) {
            pendingProfileKeys.ensureLoaded()
            if (!pendingProfileKeys.hasPending) {
                null
            } else {
                val source = pendingProfileKeys.pending
                // Keep only entries whose key part after ':' is one of the list kinds.
                val kept = LinkedHashMap<String, Long>()
                for ((key, value) in source) {
                    // Key "a:3" yields "3", which parses to 3 and is kept if listKinds holds
                    // it.
                    if (key.substringAfter(':').toIntOrNull() in NostrService.listKinds) kept.put(key, value)
                }
                kept
            }
        }
        if (saved != null) {
            // BackgroundTaskCoroutine 0 writes the times to list_created_at.json.
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.IO, BackgroundTaskCoroutine(saved, null, 0) as suspend CoroutineScope.() -> Any?)
        }
    }

/** One map written on the IO dispatcher by RelayListExporter [kind] (see refreshCaches). */
@Suppress("UNCHECKED_CAST")
private suspend fun exportList(map: Map<*, *>, kind: Int) {
    withContext(Dispatchers.IO, RelayListExporter(map, null, kind.toByte()) as suspend CoroutineScope.() -> Any?)
}

// flingWithDispatcher, a copy of compose-foundation's nested-scroll fling (the dispatcher's preFling and
// postFling around the fling itself) that no file calls, waits unchanged in CacheRefreshContinuationWaiting.kt.
