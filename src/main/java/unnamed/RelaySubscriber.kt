/*
 * The relay hub's inbound side. handleRelayMessage hands every EVENT and EOSE frame here with the
 * relay it came from. subscribe opens a subscription whose events go back to its asker (by
 * filter: the EVENT frame reaches the hub without its subscription id), and keeps it in
 * NostrService.subscriptions until every relay sent EOSE (closedSubscriptions holds the relays
 * that did, by subscription id); then it is closed. Every verified event is also routed by kind,
 * once per id (seenIds), to the state the hub's own one-shot requests fill: kind 0 (meta-pool,
 * author sync) into profileFetchQueue for clearProfileQueues, kind 10002 (relays-) through
 * ListUpdater, kind 10050 (relays-) into the DM relay lists, kind 10063 (servers-) into the server
 * lists.
 */
package unnamed

import com.jaldafen.relay.HavenBridge
import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import okhttp3.WebSocket
import unnamed.RelayFetcher.isRelayUsable
import unnamed.RelayFetcher.openConn
import unnamed.RelayFetcher.runRelayRequest
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.concurrent.withLock

object RelaySubscriber {

    /** The event ids seenIds keeps before it starts over. */
    private const val MAX_SEEN = 50_000

    /** How long a subscription waits for every relay's EOSE before it is dropped. */
    private const val SUBSCRIPTION_TIMEOUT_MS = 30_000L

    /**
     * One open subscription: its [filters] (JSON objects), the [relays] it was sent to, the raw
     * callback ([onRaw]: event id, event JSON) and [onEvent]; [done] completes when every relay
     * sent EOSE.
     */
    class Subscription(
        val id: String,
        val filters: List<JsonObject>,
        val relays: List<String>,
        val onRaw: ((String, String) -> Unit)?,
        val onEvent: (NostrEvent) -> Unit,
    ) {
        val done = CompletableDeferred<Unit>()
    }

    /**
     * Sends [filters] (JSON filter objects) as one subscription to the account's first three read
     * relays and the default relays (usable ones, at most six); each matching event goes to
     * [onRaw] (id, JSON) and [onEvent]. Returns the subscription id.
     */
    @JvmStatic
    fun subscribe(
        service: NostrService,
        filters: List<String>,
        onRaw: Function2<Any?, Any?, Any?>?,
        onEvent: Function1<Any?, Any?>,
    ): String {
        val subId = "sub-" + UUID.randomUUID().toString().take(8)
        val parsed = filters.mapNotNull { runCatching { service.connectionState.parseToJsonElement(it) as? JsonObject }.getOrNull() }
        val relays = (service.appState.configFlow.value.activeInboxRelays.take(3) + NostrService.defaultRelays)
            .distinct().filter { service.isRelayUsable(it) }.take(6)
        val sub = Subscription(subId, parsed, relays, onRaw?.let { f -> { id: String, json: String -> f.invoke(id, json); Unit } }, { ev -> onEvent.invoke(ev) })
        service.subscriptions[subId] = sub
        // One REQ carries every filter (a second REQ with the same id would replace the first).
        val request = filters.joinToString(",")
        for (relay in relays) {
            service.scopeHolder.launch(Dispatchers.IO) {
                val conn = service.openConn(relay)
                // A relay that can't be reached counts as done, so the others still close it.
                if (conn == null || !service.runRelayRequest(relay, subId, request, conn)) onEose(service, subId, relay)
            }
        }
        if (relays.isEmpty()) {
            service.subscriptions.remove(subId)
            return subId
        }
        // Relays that never end their stored events don't keep it open for good.
        service.scopeHolder.launch {
            delay(SUBSCRIPTION_TIMEOUT_MS)
            if (service.subscriptions.remove(subId, sub)) {
                service.closedSubscriptions.remove(subId)
                sub.done.complete(Unit)
            }
        }
        return subId
    }

    /**
     * An EOSE frame of [subId] from [relayUrl]: recorded for an open subscription (closed once
     * all its relays sent one); a one-shot request of the hub (relays-, servers-, ids-, zaps-,
     * author sync) is closed on that relay. The meta-pool subscription stays open.
     */
    @JvmStatic
    fun onEose(service: NostrService, subId: String, relayUrl: String) {
        val sub = service.subscriptions[subId] as? Subscription
        if (sub == null) {
            if (subId != "meta-pool") (service.relayMap[relayUrl] as? WebSocket)?.send("[\"CLOSE\",\"$subId\"]")
            return
        }
        @Suppress("UNCHECKED_CAST")
        val ended = service.closedSubscriptions.getOrPut(subId) { ConcurrentHashMap.newKeySet<String>() } as MutableSet<String>
        ended.add(relayUrl)
        (service.relayMap[relayUrl] as? WebSocket)?.send("[\"CLOSE\",\"$subId\"]")
        if (ended.containsAll(sub.relays)) {
            service.subscriptions.remove(subId)
            service.closedSubscriptions.remove(subId)
            sub.done.complete(Unit)
        }
    }

    /**
     * An EVENT frame's event object from [relayUrl]: dropped unless it parses and its signature
     * verifies; handed to every open subscription whose filters match it, then routed by kind
     * (once per id).
     */
    @JvmStatic
    fun onEventMessage(service: NostrService, json: JsonObject, relayUrl: String) {
        val event = PrivateListRepository.parseEvent(json) ?: return
        for (sub in service.subscriptions.values) {
            if (sub is Subscription && sub.filters.any { matches(it, event) }) {
                runCatching {
                    sub.onRaw?.invoke(event.id, json.toString())
                    sub.onEvent(event)
                }.onFailure { HashUtils.logError("Subscription ${sub.id} callback failed: ", it.message, "NostrService") }
            }
        }
        if (service.seenIds.size > MAX_SEEN) service.seenIds.clear()
        if (!service.seenIds.add(event.id)) return
        when (event.kind) {
            0 -> queueProfile(service, event)
            10002 -> {
                val (read, write) = RelayConfigs.readWriteRelays(event.tags)
                // ListUpdater is a suspend lambda (CoroutineScope receiver); it runs in the hub's scope.
                @Suppress("UNCHECKED_CAST")
                val update = ListUpdater(service, event.pubkey, event.createdAt, read as List<String>, write as List<String>, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
                service.scopeHolder.launch(block = update)
            }
            10050 -> {
                val relays = event.tags.filter { it.size >= 2 && it[0] == "relay" }.map { it[1] }.distinct()
                service.dmRelayLists[event.pubkey] = relays
                service.searchResultsFlow.value = service.searchResultsFlow.value + (event.pubkey to relays)
            }
            10063 -> {
                @Suppress("UNCHECKED_CAST")
                service.serverLists[event.pubkey] = RelayConfigs.serverUrls(event.tags) as List<String>
            }
        }
    }

    /**
     * A kind-0 event's profile (fetched now) waits in profileFetchQueue, unless a newer one is
     * known; clearProfileQueues (launched once, 200 ms later) merges the batch into profiles.
     */
    private fun queueProfile(service: NostrService, event: NostrEvent) {
        val profile = FeedProfiles.profileOf(event.pubkey, event.content, event.createdAt) ?: return
        profile.fetchedAt = System.currentTimeMillis()
        service.fetchLock.withLock {
            val known = service.profileFetchQueue[event.pubkey] ?: service.profilesFlow.value[event.pubkey]
            if (known != null && (known.createdAt ?: 0L) > event.createdAt) return
            service.profileFetchQueue[event.pubkey] = profile
            service.fetchedNpubs.add(event.pubkey)
            if (service.pendingEventsRetry == null) {
                service.pendingEventsRetry = service.scopeHolder.launch { RelaySyncContinuation2(service, 6.toByte()).invoke(this) }
            }
        }
    }

    /** Whether [event] matches a NIP-01 [filter]: ids, authors, kinds, #x tags, since, until. */
    @JvmStatic
    fun matches(filter: JsonObject, event: NostrEvent): Boolean {
        fun strings(key: String): List<String>? = (filter[key] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull }
        strings("ids")?.let { if (event.id !in it) return false }
        strings("authors")?.let { if (event.pubkey !in it) return false }
        strings("kinds")?.let { kinds -> if (kinds.none { it.toIntOrNull() == event.kind }) return false }
        (filter["since"] as? JsonPrimitive)?.longOrNull?.let { if (event.createdAt < it) return false }
        (filter["until"] as? JsonPrimitive)?.longOrNull?.let { if (event.createdAt > it) return false }
        for (key in filter.keys) {
            if (key.length == 2 && key[0] == '#') {
                val wanted = strings(key) ?: continue
                val name = key.substring(1)
                if (event.tags.none { it.size >= 2 && it[0] == name && it[1] in wanted }) return false
            }
        }
        return true
    }
}
