/*
 * Turns raw relay messages into cached feed notes and plans how to fetch notes that are still
 * missing. `ingestFeedEvent` and `ingestQuotedEvent` parse `["EVENT", sub, event]` arrays and
 * publish notes into the repository's `notesById` and `quotedNotesByAddress` flows.
 * `fetchMissingNotes` gathers relay hints from the tags and embedded nevent references of notes
 * already held. It asks `groupIdsByRelay` for per-relay batches, and after `requestFromRelays`
 * returns it marks whatever was never attempted as in flight. `releaseInFlightIds` and
 * `evictEvent` undo that bookkeeping, so every id marked here needs one of them to clear it later.
 */
@file:JvmName("EventCacheIngest")

package unnamed

import com.jaldafen.relay.HavenBridge
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.QuoteRef
import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import java.net.URI
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * Shared by every `fetchMissingNotes` call and keyed by note id, so a note's content is scanned
 * for nevent references once rather than on each fetch.
 */
@JvmField
val cache = FeedEventCache(2000)

/**
 * Returns the id when the event was requested and is now accounted for (stored, already cached, or
 * blocked), and null for anything malformed, unrequested or invalid. Any parsing exception also
 * yields null.
 */
suspend fun FeedRepository.ingestFeedEvent(eventJson: String, idSet: Set<String>): String? {
    try {
        val message = feedState.parseToJsonElement(eventJson).jsonArray
        if (message.size < 3) return null

        val type = message[0].jsonPrimitive.contentOrNull
        if (type != "EVENT") return null

        val event = message[2].jsonObject
        val id = event["id"]?.let { it.jsonPrimitive.contentOrNull } ?: return null

        if (id !in idSet) return null

        // A duplicate delivery from a second relay counts as success without re-validating or
        // rewriting the map.
        if (notesById.value.containsKey(id)) {
            return id
        }

        if (NoteMuteFilter.isNoteIdBlocked(this, id)) {
            inFlightIds.add(id)
            return id
        }

        // Validation runs only after the cheap id checks, so events that are dropped anyway skip
        // it.
        if (!HavenBridge.verifyEvent(event.toString())) return null

        val pubkey = event["pubkey"]?.let { it.jsonPrimitive.contentOrNull } ?: return null
        val content = event["content"]?.let { it.jsonPrimitive.contentOrNull } ?: ""
        val tags = event["tags"]?.let { tagsArray ->
            tagsArray.jsonArray.map { tag ->
                tag.jsonArray.map { it.jsonPrimitive.contentOrNull ?: "" }
            }
        } ?: emptyList()

        val createdAt = event["created_at"]?.let { it.jsonPrimitive.longOrNull } ?: return null
        val kind = event["kind"]?.let { it.jsonPrimitive.intOrNull } ?: return null

        val note = FeedNote.fromEvent(id, pubkey, content, tags, createdAt, kind)

        // Optimistic update: the new map is built from a snapshot and committed only if
        // `notesById` still holds that snapshot. If another writer committed first, the whole copy
        // and trim is redone against the fresh value.
        do {
            val oldMap = notesById.value
            var newMap: Map<String, FeedNote> = if (oldMap.isEmpty()) {
                Collections.singletonMap(id, note)
            } else {
                LinkedHashMap(oldMap).apply {
                    this[id] = note
                }
            }

            // Over the limit, keep only notes the feed still references plus the new one
            val trimmed = newMap.size > maxCacheSize
            // For example, with `maxCacheSize` 2000, inserting the 2001st note rebuilds the map
            // from referenced ids and this id only. The result can therefore shrink far below the
            // limit, or stay above it if more notes are referenced.
            if (trimmed) {
                val referencedIds = FeedNote.referencedIds(feedNotes.value)
                newMap = LinkedHashMap<String, FeedNote>().apply {
                    newMap.forEach { (k, v) ->
                        if (k in referencedIds || k == id) {
                            this[k] = v
                        }
                    }
                }
            }

            // The compare-and-set runs on the main dispatcher, so commits are serialized with
            // other main-thread writers of the flow.
            val committed = withContext(Dispatchers.Main.immediate) {
                notesById.compareAndSet(oldMap, newMap)
            }
        } while (!committed)

        if (pubkey in blockedPubkeys()) {
            refreshFollowingSnapshot()
        }
        return id
    } catch (e: Exception) {
        return null
    }
}

/**
 * Accepts an event only when its kind:pubkey:d address equals the first element of some pair in
 * `targets`. A later matching event for the same address replaces the stored note.
 */
suspend fun FeedRepository.ingestQuotedEvent(
    eventJson: String,
    targets: ArrayList<Pair<String, *>>
) {
    try {
        val message = feedState.parseToJsonElement(eventJson).jsonArray
        if (message.size < 3) return
        if (message[0].jsonPrimitive.contentOrNull != "EVENT") return
        val event = message[2].jsonObject

        val id = event["id"]?.jsonPrimitive?.contentOrNull ?: return
        val pubkey = event["pubkey"]?.jsonPrimitive?.contentOrNull ?: return

        val content = event["content"]?.jsonPrimitive?.contentOrNull ?: ""
        val tags = event["tags"]?.let { tagsJson ->
            tagsJson.jsonArray.map { tag ->
                tag.jsonArray.map { it.jsonPrimitive.contentOrNull ?: "" }
            }
        } ?: emptyList()
        val createdAt = event["created_at"]?.let { it.jsonPrimitive.longOrNull } ?: return
        val kind = event["kind"]?.let { it.jsonPrimitive.intOrNull } ?: return

        // Events without a d tag use an empty d value, so they still form an address.
        val dTagValue = tags.firstOrNull { it.size >= 2 && it[0] == "d" }?.get(1) ?: ""
        val address = QuoteRef.format(
            QuoteRef.Coordinate(kind, pubkey, dTagValue)
        )

        val matchesRequest = targets.any { it.first == address }
        if (!matchesRequest) return

        if (!HavenBridge.verifyEvent(event.toString())) return

        val note = FeedNote.fromEvent(id, pubkey, content, tags, createdAt, kind)
        withContext(Dispatchers.Main.immediate) {
            quotedNotesByAddress.update { it + (address to note) }
        }
    } catch (e: Exception) {
        return
    }
}

fun FeedRepository.groupIdsByRelay(
    ids: List<String>,
    primaryRelays: ArrayList<String>,
    maxRelays: Int,
    hintsFor: (String) -> Pair<String?, String?>
): LinkedHashMap<String, List<String>> {
    val normalizedPrimary = primaryRelays.map { normalizeRelayUrl(it) }.toSet()
    // Normalized relay key -> first spelling seen for it
    val canonicalUrls = LinkedHashMap<String, String>()
    val grouped = LinkedHashMap<String, MutableList<String>>()

    ids.forEach { id ->
        val hints = hintsFor(id)
        val urls = mutableListOf<String>()
        hints.first?.let { urls.add(it) }
        // Up to three relays from the author's known relay list are added as fallbacks.
        hints.second?.let { pubkey ->
            accountKeys.pubkeyRelaysFlow.value[pubkey]?.let { urls.addAll(it.take(3)) }
        }

        urls.forEach { url ->
            val key = normalizeRelayUrl(url)
            if (key !in normalizedPrimary) {
                if (canonicalUrls[key] == null) {
                    canonicalUrls[key] = url.trim()
                }
                grouped.getOrPut(key) { ArrayList() }.add(id)
            }
        }
    }

    // Relays covering the most ids come first, and only `maxRelays` are kept. `distinct` removes
    // an id listed twice when the hint relay also appears in the author's list.
    return grouped.entries
        .sortedByDescending { it.value.size }
        .take(maxRelays)
        .associateTo(LinkedHashMap()) { canonicalUrls.getValue(it.key) to it.value.distinct() }
}

/**
 * `finally` removes the ids from `extraIdsToRelease` even if the fetch throws or is cancelled.
 */
suspend fun FeedRepository.releaseInFlightIds(ids: List<String>) {
    try {
        fetchMissingNotes(ids)
    } finally {
        extraIdsToRelease.removeAll(ids.toSet())
    }
}

suspend fun FeedRepository.fetchMissingNotes(ids: List<String>) {
    val config: HavenConfig = settingsStore.configFlow.value
    val mainRelays = mutableSetOf<String>().apply {
        config.nostrURL?.let { add(it) }
        config.inboxRelays?.let { addAll(it) }
        addAll(config.activeFeedRelays)
        addAll(config.activeBlastrRelays)
    }.filter { relayHost(it) != "relay.damus.io" }

    val attempted = ConcurrentHashMap.newKeySet<String>()

    // The first relay seen for an id wins, because of `putIfAbsent`.
    val nip19Targets = mutableMapOf<String, String?>()
    (feedNotes.value.asSequence() + notesById.value.values.asSequence())
        .forEach { noteMetadata ->
            val refs: List<Pair<String, String?>> =
                if (!noteMetadata.content.contains("nevent1", ignoreCase = true)) {
                    emptyList()
                } else {
                    // Only content mentioning "nevent1" is decoded. Other notes cost a substring
                    // check.
                    cache.getOrPut(noteMetadata.id) { NostrCodec.decodeNeventRefs(noteMetadata.content) }
                }
            refs.forEach { (id, relay) ->
                nip19Targets.putIfAbsent(id, relay)
            }
        }

    val wantedIds = ids.toSet()
    val knownHints = HashMap<String, Pair<String?, String?>>()
    if (wantedIds.isNotEmpty()) {
        val allNotes = feedNotes.value.asSequence() +
            notesById.value.values.asSequence() +
            cachedNotes.value.values.asSequence()
        for (noteMetadata in allNotes) {
            noteMetadata.tags.forEach { tag ->
                if (tag.size >= 2 && (tag[0] == "e" || tag[0] == "q")) {
                    val targetId = tag[1]
                    // Only the first note that references a wanted id supplies its hint.
                    if (targetId in wantedIds && targetId !in knownHints) {
                        val relayHint = tag.getOrNull(2)
                            ?.takeIf { it.startsWith("wss://") || it.startsWith("ws://") }
                        // Author from the tag itself, else from the last "p" tag of a direct reply
                        val authorPubkey = tag.getOrNull(4)?.takeIf { it.length == 64 }
                            ?: tag.getOrNull(3)?.takeIf { tag[0] == "q" && it.length == 64 }
                            ?: if (noteMetadata.parentEventId == targetId) {
                                // For a direct reply without an author field in the tag, the last
                                // "p" tag is taken as the parent's author.
                                noteMetadata.tags.lastOrNull { it.size >= 2 && it[0] == "p" }?.get(1)
                            } else {
                                null
                            }
                        knownHints[targetId] = Pair(relayHint, authorPubkey)
                    }
                }
            }
            // Stops scanning once every wanted id has a hint.
            if (knownHints.size == wantedIds.size) break
        }
    }

    // Tag-derived hints take priority over nevent hints. Nevent hints carry a relay but no author.
    val hintsFor: (String) -> Pair<String?, String?> = { id ->
        knownHints[id] ?: Pair(nip19Targets[id], null)
    }

    val relayLists = accountKeys.pubkeyRelaysFlow.value
    // Clearing the whole set above 5000 entries bounds its size. Pubkeys already requested may
    // then be requested again.
    if (requestedRelayListPubkeys.size > 5000) requestedRelayListPubkeys.clear()

    val hintedPubkeys = ids.mapNotNull { hintsFor(it).second }
    // `add` returns false for pubkeys already requested, so each unknown author is requested at
    // most once until the set is cleared.
    hintedPubkeys.filter { !relayLists.containsKey(it) && requestedRelayListPubkeys.add(it) }
        .distinct()
        .takeIf { it.isNotEmpty() }
        ?.let { pubkeys ->
            accountKeys.queueProfiles(pubkeys, true)
            with(RelayFetcher) { accountKeys.requestRelayLists(pubkeys) }
        }

    val batches = groupIdsByRelay(ids, ArrayList(mainRelays), 12, hintsFor)
    val filteredBatches = batches.filterKeys { relayHost(it) != "relay.damus.io" }

    coroutineScope {
        requestFromRelays(ids, mainRelays, filteredBatches, hintsFor, attempted)
    }

    val now = System.currentTimeMillis()
    // Ids that no relay attempted and that are still uncached get a fetch timestamp and are marked
    // in flight.
    val finalIds = ids.filter { it !in attempted && !notesById.value.containsKey(it) }.toSet()
    if (finalIds.isNotEmpty()) {
        finalIds.forEach { fetchTimestamps[it] = now }
        inFlightIds.addAll(finalIds)
    }
}

fun normalizeRelayUrl(url: String): String = url.trim().trimEnd('/').lowercase()

/** The host of a relay URL, lower-cased; null when the URL does not parse or has none. */
fun relayHost(url: String): String? = runCatching { URI(url.trim()).host?.lowercase() }.getOrNull()

/**
 * Returns null if nothing arrives for the address within `timeoutMs`. Otherwise it waits
 * `settleDelayMs` and re-reads the map, so a note stored for the same address during that wait
 * replaces the first one.
 */
suspend fun FeedRepository.loadAddressableNote(
    coordinate: QuoteRef.Coordinate,
    timeoutMs: Long,
    settleDelayMs: Long
): FeedNote? {
    val address = QuoteRef.format(coordinate)
    fetchQuotes(listOf(address), false)
    withTimeoutOrNull(timeoutMs) {
        quotedNotesByAddress.first { it.containsKey(address) }
    } ?: return null
    delay(settleDelayMs)
    return quotedNotesByAddress.value[address]
}

fun FeedRepository.evictEvent(id: String) {
    fetchTimestamps.remove(id)
    // The flow is only updated when the id is present, which avoids emitting an unchanged set.
    if (inFlightIds.contains(id)) {
        inFlightIds.remove(id)
    }
    markIdFinished(id)
}

/**
 * Asks each relay of [batches] for its ids (one "ids" filter a relay, all relays at once) and
 * ingests the events that come back through ingestFeedEvent. Every id sent to some relay goes into
 * [attempted]; fetchMissingNotes marks the rest in flight. [mainRelays] and [hintsFor] already
 * shaped the batches (groupIdsByRelay).
 */
@Suppress("UNUSED_PARAMETER")
internal suspend fun FeedRepository.requestFromRelays(
    ids: List<String>,
    mainRelays: List<String>,
    batches: Map<String, List<String>>,
    hintsFor: (String) -> Pair<String?, String?>,
    attempted: MutableSet<String>,
) = coroutineScope {
    val idSet = ids.toSet()
    for ((relay, batch) in batches) {
        if (batch.isEmpty()) continue
        attempted.addAll(batch)
        launch(Dispatchers.IO) {
            val filter = kotlinx.serialization.json.JsonObject(
                mapOf("ids" to kotlinx.serialization.json.JsonArray(batch.map { kotlinx.serialization.json.JsonPrimitive(it) }))
            ).toString()
            val events = runCatching { accountKeys.fetchEvents(listOf(filter), listOf(relay), 8000L) }.getOrDefault(emptyList())
            for (event in events) {
                val eventJson = feedState.encodeToString(com.jaldafen.service.NostrEvent.serializer(), event)
                ingestFeedEvent("[\"EVENT\",\"ids\",$eventJson]", idSet)
            }
        }
    }
}

/** Takes [id] out of the fetch tracker, so a later fetchNotesById may ask for it again. */
internal fun FeedRepository.markIdFinished(id: String) {
    synchronized(fetchTracker) {
        fetchTracker.fetched.remove(id)
        fetchTracker.queued.remove(id)
    }
}
