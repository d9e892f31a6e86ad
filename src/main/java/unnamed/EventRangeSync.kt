/*
 * Fetches an older page of the feed. It finds the oldest stored event by the active user and by
 * others, and asks for up to 200 events before each. The paused flag is held for the whole run.
 * The total flag is set when nothing is asked or nothing arrives. The limit grows by 50 each call.
 */
package unnamed

import com.jaldafen.data.model.VaultMode
import kotlinx.coroutines.sync.withLock

class EventRangeSync(private val store: VaultActivityRepository) {

    suspend fun invoke() {
        val selfHex = store.relayClient.resolveActiveNpub()
        // With no active key there is nothing to filter on, so the method returns before the
        // paused flag is set.
        if (selfHex.isEmpty()) return
        store.pausedState.value = true
        try {
            // Oldest known event by the user and by everyone else
            val (selfArchived, othersArchived) = store.storeMutex.withLock {
                Pair(
                    store.eventsById.values.filter { it.pubkey == selfHex }.minOfOrNull { it.createdAt },
                    store.eventsById.values.filter { it.pubkey != selfHex }.minOfOrNull { it.createdAt }
                )
            }
            val allFilters = buildList {
                if (selfArchived != null) {
                    // until is one below the oldest timestamp, so an oldest of 1000 gives 999 and
                    // that event is not requested again.
                    add("{\"kinds\":${VaultMode.RELAY_TAB_NOTE_KINDS.joinToString(prefix = "[", postfix = "]")},\"authors\":[\"$selfHex\"],\"until\":${selfArchived - 1},\"limit\":200}")
                }
                if (othersArchived != null) {
                    add("{\"kinds\":${VaultActivityRepository.noteKinds.joinToString(prefix = "[", postfix = "]")},\"#p\":[\"$selfHex\"],\"until\":${othersArchived - 1},\"limit\":200}")
                }
            }
            if (allFilters.isEmpty()) {
                store.empty.value = true
            } else {
                val received = store.readStore(allFilters, allFilters, null) { }
                if (received == 0) {
                    store.empty.value = true
                }
            }
            store.limitState.value = store.limitState.value + 50
        } finally {
            store.pausedState.value = false
        }
    }
}
