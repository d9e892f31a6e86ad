/*
 * Builds Nostr relay subscriptions and queries as extension functions on NostrService. Relay lists
 * come from the settings flow, the pubkey-to-relay map and the default relays, and each list is
 * trimmed with take/distinct caps. The fire-and-forget requests launch one coroutine per usable
 * relay in `scopeHolder`, open a connection and hand the filter to `runRelayRequest`, so replies
 * arrive through that path rather than as return values. The suspend queries fan out over their
 * relays and wait for all of them before they merge the answers into one result.
 */
package unnamed

import com.jaldafen.data.model.VertexReputation
import com.jaldafen.service.NostrEvent
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

object RelayFetcher {

    @JvmStatic
    suspend fun NostrService.queryEvents(
        kind: Int,
        pubkey: String,
        relayHints: List<String>,
        limit: Long,
    ): NostrEvent? {
        // Only the event is taken from the request result, and any other fields of it are
        // discarded.
        return sendRequestWithOptions(kind, pubkey, relayHints, limit).event
    }

    /**
     * Every event that [filters] match on [relays] (blank, repeated and blocked URLs dropped), each relay
     * asked for each filter within [timeoutMs] through NostrRelayClient, de-duplicated by id in
     * the order they came. [onAnswer] runs each time a relay answers, [onEvent] for each new event.
     */
    /** A relay the hub may talk to: a ws:// or wss:// URL that the config does not block. */
    @JvmStatic
    fun NostrService.isRelayUsable(url: String): Boolean {
        val trimmed = url.trim()
        if (!trimmed.startsWith("wss://") && !trimmed.startsWith("ws://")) return false
        return appState.configFlow.value.blockedRelays.none { it.trim().trimEnd('/') == trimmed.trimEnd('/') }
    }

    /**
     * The hub's open socket to [url], opened on first use and kept in relayMap until it fails or
     * closes; every frame it receives goes to handleRelayMessage. Null when it can't be opened.
     */
    @JvmStatic
    fun NostrService.openConn(url: String): WebSocket? {
        (relayMap[url] as? WebSocket)?.let { return it }
        val service = this
        return runCatching {
            NetworkConfig.httpClient.newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    service.handleRelayMessage(text, url)
                }

                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                    service.relayMap.remove(url, webSocket)
                }

                override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                    service.relayMap.remove(url, webSocket)
                }
            })
        }.getOrNull()?.also { ws ->
            val earlier = relayMap.putIfAbsent(url, ws) as? WebSocket
            if (earlier != null) {
                ws.cancel()
                return earlier
            }
        }
    }

    /** The JSON object of a filter given as a map (lists, strings, numbers and booleans). */
    @JvmStatic
    fun encodeFilter(filter: Map<String, Any>): String = filterElement(filter).toString()

    private fun filterElement(value: Any?): JsonElement = when (value) {
        null -> JsonNull
        is JsonElement -> value
        is Map<*, *> -> JsonObject(value.entries.associate { (k, v) -> k.toString() to filterElement(v) })
        is Iterable<*> -> JsonArray(value.map { filterElement(it) })
        is Number -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        else -> JsonPrimitive(value.toString())
    }

    /**
     * Sends the REQ of [subId] with [filter] (a map, or its JSON) on [conn]; the relay's answers
     * come back through handleRelayMessage.
     */
    @JvmStatic
    fun NostrService.runRelayRequest(relay: String, subId: String, filter: Any, conn: WebSocket): Boolean {
        @Suppress("UNCHECKED_CAST")
        val json = if (filter is Map<*, *>) encodeFilter(filter as Map<String, Any>) else filter.toString()
        val sent = conn.send("[\"REQ\",\"$subId\",$json]")
        if (!sent) relayMap.remove(relay, conn)
        return sent
    }

    /**
     * Opens [relay] and sends the REQ; a socket that can't be opened or take the frame is tried
     * again after a second, up to three attempts ([attempt] counts from 0).
     */
    @JvmStatic
    suspend fun NostrService.fetchSingle(relay: String, attempt: Int, subId: String, filter: Map<String, Any>) {
        val conn = openConn(relay)
        if (conn != null && runRelayRequest(relay, subId, filter, conn)) return
        if (attempt < 2) {
            delay(1_000L)
            fetchSingle(relay, attempt + 1, subId, filter)
        }
    }

    /** The authors split into those whose relays are known and the others. */
    @JvmStatic
    fun NostrService.splitRelays(authors: List<String>): Pair<List<String>, List<String>> {
        val known = pubkeyRelaysFlow.value
        return authors.partition { !known[it].isNullOrEmpty() }
    }

    /** Adds the relay URLs of one configured entry (several may stand in it, split by commas or spaces). */
    @JvmStatic
    fun expandRelaySlots(entry: String, into: MutableList<String>) {
        entry.split(',', ' ', '\n', '\t').map { it.trim() }.filterTo(into) { it.isNotEmpty() }
    }

    /** The newest kind-[kind] event of [pubkey] on one relay; null when none came. */
    @JvmStatic
    suspend fun NostrService.queryRelay(url: String, kind: Int, pubkey: String, label: String?): NostrEvent? {
        val filter = "{\"kinds\":[$kind],\"authors\":[\"$pubkey\"],\"limit\":1}"
        val events = NostrRelayClient.requestEvents(url, filter, relayAuthSigner(url), 6000L) ?: return null
        val newest = events.filter { it.kind == kind && it.pubkey == pubkey }.maxByOrNull { it.createdAt }
        if (label != null) Log.d("NostrService", "$label: $url gave ${newest?.id}")
        return newest
    }

    @JvmStatic
    suspend fun fetch(
        service: NostrService,
        relays: List<String>,
        filters: List<String>,
        timeoutMs: Long,
        onAnswer: (() -> Unit)?,
        onEvent: ((NostrEvent) -> Unit)?,
    ): List<NostrEvent> {
        val targets = relays.filter { it.isNotBlank() && service.isRelayUsable(it) }.distinct()
        val byId = LinkedHashMap<String, NostrEvent>()
        if (targets.isEmpty() || filters.isEmpty()) return emptyList()
        coroutineScope {
            for (url in targets) {
                launch {
                    val signer = service.relayAuthSigner(url)
                    var answered = false
                    for (filter in filters) {
                        val events = runCatching { NostrRelayClient.requestEvents(url, filter, signer, timeoutMs) }.getOrNull() ?: continue
                        answered = true
                        for (event in events) {
                            val added = synchronized(byId) { byId.putIfAbsent(event.id, event) == null }
                            if (added) onEvent?.invoke(event)
                        }
                    }
                    if (answered) onAnswer?.invoke()
                }
            }
        }
        return synchronized(byId) { byId.values.toList() }
    }

    @JvmStatic
    fun NostrService.requestServerLists(pubkey: String, blastrMode: Boolean) {
        // A single subscription id is shared by every relay contacted in this call.
        val subId = randomId(8, "servers-")
        val filter = buildMap<String, Any> {
            put("kinds", listOf(10063))
            put("authors", listOf(pubkey))
            put("limit", 1)
        }
        // Up to three known relays for the pubkey are used. Up to three active blastr relays are
        // added only when blastrMode is false, and the merged list is deduplicated.
        val pubkeyRelays = (pubkeyRelaysFlow.value[pubkey] ?: emptyList()).take(3)
        val targetRelays = if (!blastrMode) {
            (pubkeyRelays + appState.configFlow.value.activeBlastrRelays.take(3))
                .distinct()
        } else pubkeyRelays
        targetRelays
            .forEach { relay ->
                if (isRelayUsable(relay)) {
                    // Each usable relay gets its own IO coroutine. If openConn returns null, that
                    // relay is skipped without any error.
                    scopeHolder.launch(Dispatchers.IO) {
                        val conn = openConn(relay) ?: return@launch
                        runRelayRequest(relay, subId, filter, conn)
                    }
                }
            }
    }

    @JvmStatic
    fun NostrService.syncAuthors(subId: String, authors: List<String>, limit: Long) {
        // The authors are split into two groups, and each non-empty group gets its own filter and
        // its own set of relays.
        val (fast, slow) = splitRelays(authors)
        scopeHolder.launch(Dispatchers.Main.immediate) {
            // coroutineScope keeps the launched coroutine alive until every fetchSingle child has
            // finished.
            coroutineScope {
                if (fast.isNotEmpty()) {
                    val filter = buildMap<String, Any> {
                        put("kinds", listOf(0, 10002, 10000, 10006))
                        put("authors", fast)
                        put("limit", limit)
                    }
                    // take(3) runs before distinct, so repeated relays can leave fewer than three.
                    // For example, if the first author yields a, a, b, only a and b are fetched.
                    fast.map { a -> getRelaysFor(a) }.flatten().take(3).distinct().forEach { relay ->
                        if (isRelayUsable(relay)) launch { fetchSingle(relay, 0, subId, filter) }
                    }
                }
                if (slow.isNotEmpty()) {
                    val filter = buildMap<String, Any> {
                        put("kinds", listOf(0, 10002, 10000, 10006))
                        put("authors", slow)
                        put("limit", limit)
                    }
                    // This group launches a fetch for every collected relay without calling
                    // isRelayUsable.
                    slow.map { a -> getRelaysFor(a) }.flatten().take(3).distinct().forEach { relay ->
                        launch { fetchSingle(relay, 0, subId, filter) }
                    }
                }
            }
        }
    }

    @JvmStatic
    fun NostrService.fetchRelayLists(pubkey: String) {
        // Skips the request when the pubkey is already a key in both relayStatusFlow and
        // searchResultsFlow.
        if (relayStatusFlow.value.containsKey(pubkey) && searchResultsFlow.value.containsKey(pubkey)) return
        val subId = randomId(8, "relays-")
        val filter = buildMap<String, Any> {
            put("kinds", listOf(10002, 10050))
            put("authors", listOf(pubkey))
            put("limit", 2)
        }
        (appState.configFlow.value.activeInboxRelays.take(3) + NostrService.defaultRelays)
            .distinctBy { RelayUrlUtils.normalizeUrl(it) }
            .forEach { relay ->
                if (isRelayUsable(relay)) {
                    scopeHolder.launch(Dispatchers.IO) {
                        val conn = openConn(relay) ?: return@launch
                        runRelayRequest(relay, subId, filter, conn)
                    }
                }
            }
    }

    @JvmStatic
    fun NostrService.getRelaysFor(pubkey: String): List<String> {
        val cfg = appState.configFlow.value
        val relays = mutableListOf<String>()
        cfg.nostrURL?.let { relays.add(it) }
        relays.addAll(cfg.activeInboxRelays.take(3))
        pubkeyRelaysFlow.value[pubkey]?.let { relays.addAll(it.take(3)) }
        return relays.distinct().take(6)
    }

    @JvmStatic
    fun NostrService.requestRelayLists(pubkeys: List<String>) {
        if (pubkeys.isEmpty()) return
        // Only the first read relay plus the defaults are used, and relay usability is checked
        // once here rather than per chunk.
        val relays = (appState.configFlow.value.activeInboxRelays.take(1) + NostrService.defaultRelays).distinct()
            .filter { isRelayUsable(it) }
        // Pubkeys are deduplicated and split into groups of at most 200, so 450 pubkeys become
        // requests of 200, 200 and 50. Each filter's limit equals its chunk size.
        val chunks = pubkeys.distinct().chunked(200)
        chunks.forEach { chunk ->
            val filter = buildMap<String, Any> {
                put("kinds", listOf(10002))
                put("authors", chunk)
                put("limit", chunk.size)
            }
            // The filter is encoded once per chunk and reused for every relay, while each relay
            // gets a fresh subscription id.
            val request = encodeFilter(filter)
            relays.forEach { relay ->
                val subId = randomId(8, "relays-")
                scopeHolder.launch(Dispatchers.IO) {
                    val conn = openConn(relay) ?: return@launch
                    runRelayRequest(relay, subId, request, conn)
                }
            }
        }
    }

    @JvmStatic
    suspend fun NostrService.queryBlastrEvents(
        kind: Int,
        pubkey: String,
        relayHints: List<String>,
        limit: Long,
        label: String?,
    ): NostrFetchResult {
        // Active blastr relays and the hints are expanded into slots. Empty and local URLs are
        // then dropped and duplicates removed.
        val merged = appState.configFlow.value.activeBlastrRelays + relayHints
        val expanded = ArrayList<String>(merged.size)
        for (url in merged) {
            expandRelaySlots(url, expanded)
        }
        val valid = expanded
            .filter { it.isNotEmpty() && !CountParser.isLocalUrl(it) }
            .distinct()
        // With no relay left, a default result is returned and nothing is queried.
        if (valid.isEmpty()) return NostrFetchResult()

        val capturedEvent = AtomicReference<NostrEvent?>(null)
        val remaining = AtomicInteger(0)
        val seenRelays = ConcurrentHashMap.newKeySet<String>()
        val timedOut = AtomicBoolean(false)

        val results = ConcurrentHashMap<String, NostrEvent>()

        coroutineScope {
            for (url in valid) {
                launch {
                    // Each relay query is bounded by limit milliseconds. A null result, whether
                    // from the timeout or from queryRelay itself, sets timedOut.
                    val result = withTimeoutOrNull(limit) { queryRelay(url, kind, pubkey, label) }
                    if (result == null) {
                        timedOut.set(true)
                        return@launch
                    }
                    // Counts relays that returned an event, and this count is reported as
                    // relaysResponded.
                    remaining.incrementAndGet()
                    seenRelays.add(url)
                    results[url] = result
                    // The first relay to finish fixes the canonical event, so which one wins
                    // depends on completion order.
                    capturedEvent.compareAndSet(null, result)
                }
            }
        }

        val canonical = capturedEvent.get()
        // Holds the relays whose event id equals the canonical id, and the canonical relay is
        // among them. For example, if A returns X first, B returns X and C returns Y, then
        // confirmedBy is {A, B}.
        val matching = results.filter { (_, event) -> canonical != null && event.id == canonical.id }

        return NostrFetchResult(
            event = canonical,
            relaysQueried = valid.size,
            relaysResponded = remaining.get(),
            seenOn = seenRelays.toSet(),
            confirmedBy = matching.keys.toSet(),
            timedOut = timedOut.get(),
        )
    }

    @JvmStatic
    suspend fun NostrService.requestFollowerCount(
        pubkey: String,
        timeoutMs: Long,
    ): Int? {
        val reputation = VertexReputation
        val now = System.currentTimeMillis()
        // A cached follower count answers the call before any other check.
        reputationCache.followers(pubkey, now)?.let { return it.toInt() }
        val cfg = appState.configFlow.value
        // Returns null unless vertex lookups are enabled, the cache allows asking at this time and
        // the signing mode is "local".
        if (!cfg.vertexLookups || !reputationCache.shouldAsk(now) || cfg.activeSigningMode() != "local") return null
        val request = withContext(Dispatchers.IO) {
            reputation.buildRequest(this@requestFollowerCount, pubkey)
        } ?: return null
        // Request building and the network call both run on IO, and a null request ends the lookup
        // with null.
        val reply = withContext(Dispatchers.IO) {
            reputation.requestFollowers(this@requestFollowerCount, request, pubkey, timeoutMs)
        }
        if (reply != null) {
            // Any non-null reply is recorded in the cache, but only a Followers reply yields a
            // count.
            reputationCache.record(reply, pubkey, System.currentTimeMillis())
            if (reply is VertexReputation.Reply.Followers) return reply.count
        }
        return null
    }

}
