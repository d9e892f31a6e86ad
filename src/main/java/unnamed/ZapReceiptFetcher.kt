/*
 * Resolves the zap request behind each record, first from locally held requests whose signatures
 * verify and that fit the owner and the record's direction, then by fetching receipts from relays
 * and matching them by payment hash or bolt11. It then fetches the notes those requests point at,
 * saves kind 1 notes to the store, and asks for profiles of counterparties and note authors. The
 * relay list is built once and reused for both fetches. parseZapReceipt gates every receipt: kind,
 * required tags, both signatures and the publishing zapper must all pass.
 */
package unnamed

import com.jaldafen.data.model.FeedNote
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.NostrEvent
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull

/**
 * Keeps no state between calls; each call reads the settings snapshot and the relay client's
 * cached relays and profiles at that moment.
 */
class ZapReceiptFetcher(
    private val settings: ConfigStore2,
    private val eventStore: FeedRepository,
    private val relayClient: NostrService
) {

    /**
     * Resolves the kind:9734 zap requests for the given records, fetching kind:9735 zap receipts
     * for the records without a usable local zap request, and loads the notes they reference.
     * Returns the matched zap requests and the fetched notes.
     */
    suspend fun fetchZapReceipts(
        ownerPubkey: String,
        zapRequestFilters: List<ZapPaymentRecord>
    ): ZapFetchResult {
        // An empty owner or no records returns two empty maps without any relay traffic or store
        // writes.
        if (ownerPubkey.isEmpty() || zapRequestFilters.isEmpty()) {
            return ZapFetchResult(emptyMap(), emptyMap())
        }

        // Parse locally-known kind:9734 events, keyed by record ID
        val parsedZapRequests = mutableMapOf<String, ZapRequestEvent>()
        for (filter in zapRequestFilters) {
            // Records skipped here stay out of parsedZapRequests, so they are still tried against
            // fetched receipts below.
            val zapReqEvent = filter.zapRequest ?: continue
            val resultJSON = zapReqEvent.rawJson ?: continue
            if (!HavenBridge.verifyEvent(resultJSON)) continue
            if (!matchesFilter(zapReqEvent, filter, ownerPubkey)) continue
            // If two records share an id, the later one's request wins.
            parsedZapRequests[filter.id] = zapReqEvent
        }

        // Relays to query: configured relays plus the owner's known read relays
        val settings: HavenConfig = this.settings.configFlow.value
        // Order matters because only the first eight survive: configured URLs and read relays come
        // first, so the owner's own read relays are dropped when those fill the cap.
        val candidateRelays = buildList {
            settings.nostrURL?.let { add(it) }
            settings.localInboxURL?.let { add(it) }
            addAll(settings.readRelays)
            val userReadRelays = relayClient.pubkeyRelaysFlow.value[ownerPubkey] ?: emptyList()
            addAll(userReadRelays)
        }
        // Skip empty and duplicate URLs (case-insensitive, ignoring trailing slashes), at most 8
        val seenRelays = HashSet<String>()
        // URLs that differ only by letter case or a trailing slash after normalizeRelayUrl count
        // once, and the first spelling seen is the one queried.
        val fetchRelays = candidateRelays
            .map { normalizeRelayUrl(it) }
            .filter { it.isNotEmpty() && seenRelays.add(it.lowercase().trimEnd('/')) }
            .take(8)

        // Records still lacking a zap request are matched against fetched kind:9735 receipts
        val relevantFilters = zapRequestFilters.filter { it.id !in parsedZapRequests }
        if (relevantFilters.isNotEmpty()) {
            // Widen the time range around the record timestamps
            val sinceAdjusted = relevantFilters.minOf { it.createdAt } - 600 // 10 min before earliest record
            val untilAdjusted = relevantFilters.maxOf { it.createdAt } + 3600 // 1 hour after latest record

            // Query receipts tagging the owner under either "p" or "P"
            val filtersJSON = listOf("#p", "#P").map { tagKey ->
                """{"kinds":[9735],"$tagKey":["$ownerPubkey"],"since":$sinceAdjusted,"until":$untilAdjusted,"limit":500}"""
            }

            val allReceiptsJSON = relayClient.fetchEvents(filtersJSON, fetchRelays).map { it.toJsonObject() }
            // Receipts that fail any check in parseZapReceipt are dropped here.
            val receipts = allReceiptsJSON.mapNotNull { parseZapReceipt(it) }
            val filtersById = relevantFilters.associateBy { it.id }

            // Index zap requests by payment hash and by bolt11, remembering keys that map to different requests
            val requestsByHash = HashMap<String, ZapRequestEvent>()
            val requestsByBolt11 = HashMap<String, ZapRequestEvent>()
            val ambiguousHashes = HashSet<String>()
            val ambiguousBolt11 = HashSet<String>()
            // A key seen with two unequal zap requests (compared with equals) is marked ambiguous;
            // the last request is still stored, but ambiguous keys are never used for matching.
            for (receipt in receipts) {
                val hash = receipt.paymentHash
                val bolt11 = receipt.bolt11
                val zapRequest = receipt.zapRequest
                if (hash != null) {
                    val existing = requestsByHash[hash]
                    if (existing != null && existing != zapRequest) {
                        ambiguousHashes.add(hash)
                    }
                    requestsByHash[hash] = zapRequest
                }
                // Receipt bolt11 values are already lowercase, which matches the lowercased record
                // bolt11 used as the lookup key below.
                val existing = requestsByBolt11[bolt11]
                if (existing != null && existing != zapRequest) {
                    ambiguousBolt11.add(bolt11)
                }
                requestsByBolt11[bolt11] = zapRequest
            }

            // Match records by payment hash first, then by bolt11
            val matched = LinkedHashMap<String, ZapRequestEvent>()
            for (filter in relevantFilters) {
                val hash = filter.paymentHash
                val id = filter.id
                // When the record's hash appears in any receipt, bolt11 is never tried, so an
                // ambiguous hash leaves the record unmatched.
                if (hash != null && requestsByHash.containsKey(hash)) {
                    if (hash !in ambiguousHashes) {
                        matched[id] = requestsByHash.getValue(hash)
                    }
                    continue
                }
                // Records with neither a matching hash nor a bolt11 stay unmatched.
                val bolt11 = filter.bolt11 ?: continue
                val key = bolt11.lowercase()
                if (key !in ambiguousBolt11) {
                    val zapRequest = requestsByBolt11[key]
                    if (zapRequest != null) {
                        matched[id] = zapRequest
                    }
                }
            }

            for ((id, zapRequest) in matched) {
                val filter = filtersById[id] ?: continue
                // A request matched through a receipt must still fit the owner and the direction,
                // just as local requests must.
                if (!matchesFilter(zapRequest, filter, ownerPubkey)) continue
                parsedZapRequests.putIfAbsent(id, zapRequest)
            }
        }

        // Fetch the notes referenced by the zap requests
        val notes = HashMap<String, FeedNote>()
        // Only ids of exactly 64 lowercase hex characters are requested; uppercase ids are
        // filtered out.
        val eventIds = parsedZapRequests.values
            .mapNotNull { it.zappedEventId }
            .distinct()
            .filter { id -> id.length == 64 && id.all { it in '0'..'9' || it in 'a'..'f' } }
        if (eventIds.isNotEmpty()) {
            val idsJSON = eventIds.joinToString(",") { "\"$it\"" }
            val wantedIds = eventIds.toSet()
            // The limit equals the number of distinct ids, one event per id.
            val idFilters = listOf("{\"ids\":[" + idsJSON + "],\"limit\":" + eventIds.size + "}")
            val noteEvents = relayClient.fetchEvents(idFilters, fetchRelays).map { it.toJsonObject() }
            for (noteEvent in noteEvents) {
                val id = noteEvent["id"].jsonString ?: continue
                // Events whose ids were not requested, or whose signatures fail, are ignored.
                if (id !in wantedIds || !HavenBridge.verifyEvent(noteEvent.toString())) continue
                val pubkey = noteEvent["pubkey"].jsonString ?: continue
                // Events without an integer kind or a created_at are skipped; missing content
                // becomes an empty string.
                val kind = (noteEvent["kind"] as? JsonPrimitive)?.intOrNull ?: continue
                val createdAt = (noteEvent["created_at"] as? JsonPrimitive)?.longOrNull ?: continue
                val content = noteEvent["content"].jsonString ?: ""
                val tags = ZapRequestEvent.parseTags(noteEvent["tags"])
                val note = FeedNote.fromEvent(id, pubkey, content, tags, createdAt, kind)
                notes[id] = note
                // Only kind 1 notes are persisted; other kinds are returned in the map but not
                // stored.
                if (kind == 1) {
                    eventStore.cacheNote(note)
                    eventStore.putNoteAlias(id, noteEvent.toString())
                }
            }
        }

        // Request profiles of zap counterparties and note authors
        val counterparties = zapRequestFilters.mapNotNull { filter ->
            parsedZapRequests[filter.id]?.counterpartyPubkey(ownerPubkey, filter.direction)
        }
        val authors = notes.values.map { it.pubkey }
        val profilePubkeys = (counterparties + authors).distinct()
        if (profilePubkeys.isNotEmpty()) {
            relayClient.queueProfiles(profilePubkeys, false)
        }

        return ZapFetchResult(parsedZapRequests, notes)
    }

    companion object {
        /**
         * Check if a zap request belongs to the owner for the record's direction.
         */
        fun matchesFilter(event: ZapRequestEvent, filter: ZapPaymentRecord, ownerPubkey: String): Boolean {
            // RECEIVED needs the request's recipient to equal the owner; SENT accepts any
            // anonymous request, otherwise the sender must equal the owner, ignoring case in both.
            return when (filter.direction) {
                ZapDirection.RECEIVED -> event.recipientPubkey.equals(ownerPubkey, ignoreCase = true)
                ZapDirection.SENT -> event.isAnonymous ||
                    event.senderPubkey.equals(ownerPubkey, ignoreCase = true)
            }
        }

        /**
         * String content of a JSON string primitive, or null.
         */
        val JsonElement?.jsonString: String?
            get() = when (this) {
                is JsonPrimitive -> {
                    // Only quoted string primitives give their content; numbers, booleans and null
                    // give null.
                    if (isString) {
                        if (this is JsonNull) null else content
                    } else null
                }

                else -> null
            }
    }

    /**
     * Returns null on the first failed check, so a non-null result has passed the kind, tag,
     * signature and zapper checks.
     */
    suspend fun parseZapReceipt(resultJSON: JsonObject): ZapReceiptMatch? {
        val kind = (resultJSON["kind"] as? JsonPrimitive)?.intOrNull ?: return null
        if (kind != 9735) return null

        // Pubkey that published the receipt
        val receiverPubkey = resultJSON["pubkey"].jsonString ?: return null

        // Get bolt11 and description from tags
        val tags = ZapRequestEvent.parseTags(resultJSON["tags"])
        // Both the bolt11 and description tags are required.
        val bolt11Tag = ZapReceiptMatch.tagValue("bolt11", tags) ?: return null
        // Lowercased so this value matches the lowercased record bolt11 when looked up in
        // requestsByBolt11.
        val bolt11: String = bolt11Tag.lowercase()
        val descJSON = ZapReceiptMatch.tagValue("description", tags) ?: return null

        // Parse the zap description (embedded kind:9734)
        val zapRequest = ZapRequestEvent.parse(descJSON) ?: return null

        // Built before the signature checks, but returned only after every check below passes.
        val event = ZapReceiptMatch(
            bolt11.paymentHash(),
            bolt11,
            zapRequest
        )

        // Verify both the outer event and inner kind:9734 signatures
        val desc = event.zapRequest
        val requestJSON = desc.rawJson ?: return null
        // A request without a recipient is rejected, since the zapper check below needs it.
        val recipientPubkey = desc.recipientPubkey ?: return null
        // The outer receipt is verified first, then the embedded zap request.
        if (!HavenBridge.verifyEvent(resultJSON.toString())) return null
        if (!HavenBridge.verifyEvent(requestJSON)) return null

        // The receipt must be published by the recipient's zapper service
        if (!ZapValidator.isZapReceiptValid(receiverPubkey, recipientPubkey, relayClient.profilesFlow.value))
            return null

        return event
    }
}

/** A fetched event as the JSON object it came as (NIP-01 keys, created_at in seconds). */
internal fun NostrEvent.toJsonObject(): JsonObject = Json.encodeToJsonElement(NostrEvent.serializer(), this).jsonObject
