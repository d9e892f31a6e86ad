/*
 * The Hilt entry point through which the avatars' live ring (StreamImageKt.liveStatusRing) reaches
 * the app's live-status holder, BlockedHostSync (the live hosts not blocked for the active
 * account), and the two calls the ring makes on it: refresh asks the relays whether a host is live
 * now, openStream puts the host's live stream up.
 */
package unnamed

import com.jaldafen.data.model.LiveStream
import com.jaldafen.service.NostrEvent
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@EntryPoint
@InstallIn(SingletonComponent::class)
interface LiveStatusEntryPoint {
    fun liveStatusRepository(): BlockedHostSync
}

/**
 * Asks the user's read relays for [pubkey]'s live events (kind 30311, as author or `p` host) when
 * the host is due (LiveStatusBook.takeDue: not asked within RECHECK_AFTER_MS), keeps the newest
 * stream per address, then recomputes the live hosts that are not blocked.
 */
suspend fun BlockedHostSync.refresh(pubkey: String) {
    if (pubkey.isBlank()) return
    val due = synchronized(lock) { liveStatus.takeDue(setOf(pubkey), System.currentTimeMillis()) }
    if (due.isEmpty()) return
    val events: List<NostrEvent> = withContext(Dispatchers.IO) {
        runCatching {
            accountStore.fetchEvents(
                listOf(
                    "{\"kinds\":[${LiveStream.KIND}],\"authors\":[\"$pubkey\"],\"limit\":10}",
                    "{\"kinds\":[${LiveStream.KIND}],\"#p\":[\"$pubkey\"],\"limit\":10}",
                ),
                RelayListPublisher.collectRelays(accountStore),
            )
        }.getOrDefault(emptyList())
    }
    synchronized(lock) {
        for (event in events) {
            if (event.kind != LiveStream.KIND) continue
            LiveStream.from(event.pubkey, event.createdAt, event.tags)?.let { liveStatus.ingest(it) }
        }
    }
    syncBlockedHosts()
}

/** Puts [pubkey]'s current live stream up in the live stream sheet; nothing when none is live. */
fun BlockedHostSync.openStream(pubkey: String) {
    // LiveStatusBook's times are whole seconds, as in syncBlockedHosts.
    val stream = synchronized(lock) { liveStatus.liveStream(pubkey, System.currentTimeMillis() / 1000L) } ?: return
    StreamNotifier.show(stream)
}

/** The live hosts that are not blocked (blockedHostsFlow), typed for the Kotlin callers. */
@Suppress("UNCHECKED_CAST")
val BlockedHostSync.livePubkeys: kotlinx.coroutines.flow.StateFlow<Set<String>>
    get() = blockedHostsFlow as kotlinx.coroutines.flow.StateFlow<Set<String>>
