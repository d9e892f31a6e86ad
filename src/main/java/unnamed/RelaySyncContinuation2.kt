/*
 * Suspending NostrService extensions that drain batched queues after short delays, restore profile
 * and relay caches from JSON files in the config directory, and keep a pool of relay connections
 * for profile metadata requests. Each drain takes its lock, snapshots and clears the queue, resets
 * the matching job field, then does the slower work outside the lock. Every change to profilesFlow
 * passes through limitProfilesToWhitelist. refreshProfileRelays reissues the meta-pool
 * subscription on each target relay and then schedules a cache clear sixty seconds later.
 */
package unnamed

import com.jaldafen.data.model.FeedProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import java.io.File
import java.util.HashMap
import java.util.HashSet
import kotlin.concurrent.withLock

suspend fun NostrService.collectEmitterEvents() {
    appState.emitter.collect { event ->
        onEmitterEvent(event)
    }
}

/**
 * One account-key switch of ConfigStore2.emitter, a (previous key, current key) pair. The first
 * load (no previous key) keeps everything; a real switch drops what belongs to the previous
 * account: its queued posts, its cached and pending own events and the ids routed so far, and
 * tells the repository (replays) that the cache changed.
 */
fun NostrService.onEmitterEvent(event: Any?) {
    val (previous, current) = event as? Pair<*, *> ?: return
    if (previous == null || previous == current) return
    publishLock.withLock {
        pendingPosts.clear()
        pendingFlush?.cancel()
        pendingFlush = null
    }
    cachedEvents = emptyList()
    pendingEvents = emptyList()
    seenIds.clear()
    replays.tryEmit(Unit)
}

suspend fun NostrService.flushPendingPosts() {
    // Posts queued during this 300 ms wait still land in this batch, because the snapshot is taken
    // after the wait.
    delay(300L)
    val (posts, cached) = publishLock.withLock {
        val p = pendingPosts.toList()
        pendingPosts.clear()
        // pendingFlush is cleared under the same lock as the snapshot, so the two never disagree.
        pendingFlush = null
        p to p.map { it.event }
    }
    if (cached.isNotEmpty()) {
        val notifyEvents = posts.flatMap { it.notes }
        // Events are kept newest first and capped at 10000, so 9990 cached plus 20 new events keep
        // the 10000 most recent by createdAt.
        cachedEvents = (cachedEvents + cached).sortedByDescending { it.createdAt }.take(10000)
        pendingEvents = pendingEvents + notifyEvents
        // replays.tryEmit runs only when the batch was non-empty.
        replays.tryEmit(Unit)
    }
}

suspend fun NostrService.collectOwnerNpubFlow() {
    val npubFlow = appState.ownerNpubFlow
    // Empty and repeated npubs are skipped. collectLatest cancels the block for an older npub, but
    // the launched job belongs to the service's scope (scopeHolder) and is not cancelled with it.
    npubFlow.filter { it.isNotEmpty() }.distinctUntilChanged().collectLatest { npub ->
        reconnectAllRelays()
        scopeHolder.launch {
            resubscribeAll()
            refreshProfileRelays()
        }
    }
}

suspend fun NostrService.clearProfileCacheAfterDelay() {
    delay(60_000L)
    clearProfileCache()
}

suspend fun NostrService.restoreProfileCaches() {
    val emptyMap = emptyMap<String, FeedProfile>()
    // A missing directory, a missing file or unparseable JSON each fall back to an empty map.
    val saved = RelayConfigs.configDirectory?.let { File(it, "profiles.json") }
        ?.takeIf { it.exists() }?.let {
            try { RelayConfigs.json.decodeFromString<Map<String, FeedProfile>>(it.readText()) }
            catch (_: Exception) { null }
        } ?: emptyMap
    val savedRelayLists = RelayConfigs.configDirectory?.let { File(it, "relay_lists.json") }?.let { RelayConfigs.readConfig(it) } ?: emptyMap()
    val savedOutboxLists = RelayConfigs.configDirectory?.let { File(it, "outbox_relays.json") }?.let { RelayConfigs.readConfig(it) } ?: emptyMap()
    val savedDmRelayLists = RelayConfigs.configDirectory?.let { File(it, "dm_relay_lists.json") }?.let { RelayConfigs.readConfig(it) } ?: emptyMap()
    val savedServerLists = RelayConfigs.configDirectory?.let { File(it, "server_lists.json") }?.let { RelayConfigs.readConfig(it) } ?: emptyMap()
    // update may run this lambda again if profilesFlow changes concurrently, so the merge has no
    // side effects.
    profilesFlow.update { current ->
        val merged = if (current.isEmpty()) saved else {
            val merged = HashMap(saved)
            // An in-memory profile replaces a restored one unless it is older
            for ((key, value) in current) {
                val existing = merged[key]
                // A null createdAt counts as 0, so an untimed in-memory profile still beats an
                // untimed restored one.
                if (existing == null || (value.createdAt ?: 0L) >= (existing.createdAt ?: 0L)) {
                    merged[key] = value
                }
            }
            merged
        }
        limitProfilesToWhitelist(merged)
    }
    // saveContactLists runs on the main dispatcher, at once if the caller is already there.
    withContext(Dispatchers.Main.immediate) {
        saveContactLists(savedRelayLists, savedOutboxLists, savedDmRelayLists, savedServerLists)
    }
}

suspend fun NostrService.refreshProfileRelays() {
    delay(2000L)
    // The queue gathers for 2 s, then is drained under the lock. An empty batch ends the call
    // before any relay work.
    val authors: List<String> = profileQueueLock.withLock {
        val queued = profileQueue.toList()
        profileQueue.clear()
        profileFetchJob = null
        queued
    }
    if (authors.isEmpty()) return
    val relaysForProfileFetch = appState.configFlow.value.activeInboxRelays
    val now = System.currentTimeMillis()
    profileQueueLock.withLock {
        for (author in authors) { profileFetchTimes[author] = now }
        // Pruning starts only above 10000 entries and drops times at least 1_800_000 ms old.
        if (profileFetchTimes.size > 10000) {
            val iter = profileFetchTimes.entries.iterator()
            while (iter.hasNext()) {
                if (now - iter.next().value >= 1_800_000L) iter.remove()
            }
        }
    }
    val reqMessage = buildProfileRequest(now) ?: return
    lastNpub = reqMessage
    // distinct keeps first occurrences: with read relays [a, b] and defaults [c], the order is a,
    // c, b, before filtering and the cap of 10.
    val candidates = (relaysForProfileFetch.take(1) + NostrService.defaultRelays + relaysForProfileFetch).distinct().filter { isProfileFetchable(it) }
    val targets = candidates.take(10)
    if (targets.isNotEmpty()) {
        relayLock.withLock {
            val targetSet = targets.toSet()
            // Pooled connections outside this round's targets are removed and disconnected first.
            relayRetries.keys.filter { it !in targetSet }.toList().forEach { stale -> relayRetries.remove(stale)?.disconnect() }
            for (relay in targets) {
                // Each relay gets a new connection only once, with its collector and watcher
                // launched before connect.
                val service = relayRetries.getOrPut(relay) {
                    val created = RelayClient2(relay, scopeHolder)
                    scopeHolder.launch(Dispatchers.Default) { collectMetaMessages(created, relay) }
                    scopeHolder.launch { watchMetaConnection(created) }
                    created.connect()
                    created
                }
                // CLOSE is sent first to end any earlier meta-pool subscription before the REQ
                // reuses that id.
                service.send("[\"CLOSE\",\"meta-pool\"]")
                service.send("[\"REQ\",\"meta-pool\"," + reqMessage + "]")
            }
        }
        // Cancelling the pending job means the cache clears 60 s after the latest send.
        activeJob?.cancel()
        activeJob = scopeHolder.launch { clearProfileCacheAfterDelay() }
    }
}

/** Hands every frame of the meta-pool connection [client] to [relay]'s message handling. */
suspend fun NostrService.collectMetaMessages(client: RelayClient2, relay: String) {
    client.inbound.collect { raw -> handleRelayMessage(raw, relay) }
}

/**
 * Waits until the meta-pool connection [client] drops after being connected, then takes it out of
 * the pool (if it is still the pooled one), so the next refreshProfileRelays opens a new one.
 */
suspend fun NostrService.watchMetaConnection(client: RelayClient2) {
    client.connectionState.first { it == RelayStatus2.CONNECTED }
    client.connectionState.first { it == RelayStatus2.DISCONNECTED }
    relayLock.withLock {
        if (relayRetries[client.relayUrl] === client) relayRetries.remove(client.relayUrl)
    }
}

suspend fun NostrService.clearProfileQueues() {
    delay(200L)
    val (fetchedSnapshot, fetched) = fetchLock.withLock {
        pendingEventsRetry = null
        // This return leaves the whole function, after pendingEventsRetry has already been reset.
        if (profileFetchQueue.isEmpty()) return
        val snapshot = HashMap(profileFetchQueue)
        profileFetchQueue.clear()
        val npubs = HashSet(fetchedNpubs)
        fetchedNpubs.clear()
        snapshot to npubs
    }
    // Map plus keeps right-side values, so fetched profiles overwrite current ones with the same
    // key.
    profilesFlow.update { current -> limitProfilesToWhitelist(current + fetchedSnapshot) }
    // Each fetched key gets its relay and server lists asked for (requestProfile), and the
    // refresh is throttled as putProfile does.
    for (npub in fetched) requestProfile(npub)
    if (fetched.isNotEmpty()) JaldaFenHelpers.throttleRefresh(this)
}

/**
 * The NostrService launches of these extensions, one [kind] each in the order they stand above:
 * 0 collectEmitterEvents, 1 flushPendingPosts, 2 collectOwnerNpubFlow, 3
 * clearProfileCacheAfterDelay, 4 restoreProfileCaches, 5 refreshProfileRelays, any other
 * clearProfileQueues.
 */
class RelaySyncContinuation2(private val service: NostrService, private val kind: Byte) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        when (kind.toInt()) {
            0 -> service.collectEmitterEvents()
            1 -> service.flushPendingPosts()
            2 -> service.collectOwnerNpubFlow()
            3 -> service.clearProfileCacheAfterDelay()
            4 -> service.restoreProfileCaches()
            5 -> service.refreshProfileRelays()
            else -> service.clearProfileQueues()
        }
    }
}
