/*
 * Talks to Nostr relays through one RelayChannel per relay URL, created on first use and reused by
 * every call. publish wraps an event in an EVENT frame and returns whether the reply is an
 * accepting OK (RelayChannel.OkReply). requestEvents sends a REQ under a random subscription id and keeps only
 * events that HavenBridge verifies and that parse. fetchAllPages calls requestEvents repeatedly,
 * moving an until cursor backward, and merges the pages.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import com.jaldafen.relay.HavenBridge
import com.jaldafen.service.NostrEvent

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

object NostrRelayClient {
    val lazyHolder: Json = Json { ignoreUnknownKeys = true }
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Keyed by relay URL and shared by publish and requests, so concurrent callers reach the same
     * channel for a given relay.
     */
    val activeRequests = ConcurrentHashMap<String, RelayChannel>()

    /**
     * Uses a fixed 6000 ms timeout.
     */
    @JvmStatic
    suspend fun publish(relayUrl: String, event: NostrEvent, block: suspend (String) -> Any?): Boolean =
        publishEvent(relayUrl, event, block, 6000L)

    suspend fun publishEvent(
        relayUrl: String,
        event: NostrEvent,
        block: suspend (String) -> Any?,
        timeoutMillis: Long
    ): Boolean {
        // The event id is the send key. A reply that is not an OkReply, including null, yields
        // false.
        return activeRequests.getOrPut(relayUrl) { RelayChannel(relayUrl) }
            .send(event.id, MessageKind.EVENT, HashUtils.concat("[\"EVENT\",", HashHelper.toJson(event), "]"), block, timeoutMillis)
            .let { it as? RelayChannel.OkReply }?.accepted ?: false
    }

    suspend fun requestEvents(
        relayUrl: String,
        filter: String,
        block: suspend (String) -> Any?,
        timeoutMillis: Long
    ): List<NostrEvent>? {
        // A fresh, short subscription id for each REQ.
        val subId = "vault-" + UUID.randomUUID().toString().take(8)
        // A reply that is not an EventsResult gives null. Each event is checked by HavenBridge on
        // its raw JSON text before it is parsed, so unverified events never reach NostrEvent.
        return (activeRequests.getOrPut(relayUrl) { RelayChannel(relayUrl) }
            .send(subId, MessageKind.REQ, "[\"REQ\",\"" + subId + "\"," + filter + "]", block, timeoutMillis) as? EventsResult)
            ?.events
            ?.map { it as JsonObject }
            ?.filter { HavenBridge.verifyEvent(it.toString()) }
            ?.mapNotNull { obj: JsonObject ->
            try {
                // id, pubkey, created_at, kind and sig are required. If one is missing, or
                // created_at or kind is not numeric, the exception is caught and only that event
                // is dropped. Missing tags or content become empty, and a null tag element becomes
                // "".
                NostrEvent(
                    obj["id"]!!.jsonPrimitive.content,
                    obj["pubkey"]!!.jsonPrimitive.content,
                    obj["created_at"]!!.jsonPrimitive.longOrNull!!,
                    obj["kind"]!!.jsonPrimitive.content.toInt(),
                    obj["tags"]?.jsonArray?.map { row: JsonElement ->
                        (row as JsonArray).map { elem: JsonElement -> elem.jsonPrimitive.contentOrNull ?: "" }
                    } ?: emptyList(),
                    obj["content"]?.jsonPrimitive?.contentOrNull ?: "",
                    obj["sig"]!!.jsonPrimitive.content
                )
            } catch (e: Throwable) {
                null
            }
        }
    }

    /**
     * Fetches all events matching [filterTemplate] by paging backward in time with `until`.
     * Each page asks for up to 1000 events; paging stops on a short page or after 50 pages.
     * Events are deduplicated by id across pages.
     * [filterTemplate] is the JSON object body without the braces and without `limit`/`until`,
     * which are appended here.
     */
    suspend fun fetchAllPages(
        relayUrl: String,
        filterTemplate: String,
        block: suspend (String) -> Any?,
        timeoutMillis: Long
    ): List<NostrEvent>? {
        val pageSize = 1000
        val maxPages = 50
        val all = LinkedHashMap<String, NostrEvent>()     // id → event, dedupe across pages
        var until: Long? = null
        for (page in 0 until maxPages) {
            val untilClause = until?.let { ",\"until\":" + it } ?: ""
            val filter = "{" + filterTemplate + ",\"limit\":$pageSize" + untilClause + "}"
            // One failed page discards every page collected so far and returns null.
            val events = requestEvents(relayUrl, filter, block, timeoutMillis) ?: return null
            val beforeIds = all.keys.toSet()
            for (e in events) all[e.id] = e
            if (events.size < pageSize) break // short page → relay has no older remaining
            // `events.size >= pageSize` here, so `events.minOf` cannot throw.
            val oldest = events.minOf { it.createdAt }
            // If no new event appeared (all events on already-seen boundary), advance cursor past it.
            val nextUntil = if (events.all { it.id in beforeIds }) oldest - 1 else oldest
            until = nextUntil
        }
        // LinkedHashMap keeps first-insertion order. A repeated id overwrites the stored event but
        // keeps its original position.
        return all.values.toList()
    }
}
