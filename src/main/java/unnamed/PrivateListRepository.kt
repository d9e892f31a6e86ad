/*
 * Keeps the owner's kind 10003 list event from relays up to date, decrypts its private entries and
 * decides how a given key relates to that list. syncPrivateList is the entry point: under a mutex
 * it queries the relays built by fetchRelayList and stores the newest verified event in
 * listEventState. It then calls refreshListEvent, which decrypts through fetchPrivateTags and
 * caches the private keys in ownerKeyState alongside that event's id. classifyEvent reads both to
 * choose a BookmarkState. loadEventsById separately resolves IdHolder and TagHolder keys to events
 * through batched relay filters, and every raw JSON object passes through parseEvent.
 */
package unnamed

import com.jaldafen.relay.HavenBridge
import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

class PrivateListRepository(
    val settings: ConfigStore2,
    val relayPool: NostrService,
) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Serializes syncPrivateList so the throttle fields and listEventState are never updated by
     * two syncs at once.
     */
    val mutex = Mutex()
    val listEventState = MutableStateFlow<NostrEvent?>(null)
    val listEventFlow: StateFlow<NostrEvent?> = listEventState.asStateFlow()
    val privateTagsState = MutableStateFlow<Set<ListSupplier>>(emptySet())
    val privateTagsFlow: StateFlow<Set<ListSupplier>> = privateTagsState.asStateFlow()
    /**
     * Pairs a list event id with the private keys decrypted from it; a pair whose id differs from
     * the current event counts as stale.
     */
    val ownerKeyState = MutableStateFlow<Pair<String, Set<ListSupplier>>?>(null)
    val ownerKeyFlow: StateFlow<Pair<String, Set<ListSupplier>>?> = ownerKeyState.asStateFlow()
    /**
     * An empty lastPubkey never equals a non-empty owner, so the first sync for an owner always
     * fetches.
     */
    @Volatile var lastPubkey = ""
    @Volatile var lastFetchTime = 0L

    /**
     * Returns events keyed by the requested holder; keys that are neither IdHolder nor TagHolder,
     * and keys with no match, are absent. A failed relay request only empties its own batch. For
     * example, 250 valid ids produce three requests of 100, 100 and 50.
     */
    suspend fun loadEventsById(
        keys: ArrayList<Any>,
    ): Map<Any, NostrEvent> {
        val ownerPubkey = settings.ownerNpubFlow.value
        val relays = fetchRelayList(ownerPubkey)
        val result = LinkedHashMap<Any, NostrEvent>()
        // Only 64 lowercase hex characters pass, so uppercase ids and authors are dropped.
        val hexPattern = Regex("^[0-9a-f]{64}$")
        val ids: List<String> = keys.filterIsInstance<IdHolder>().map { it.id }.filter { hexPattern.matches(it) }
        for (chunk: List<String> in ids.chunked(100)) {
            val filter = "{\"ids\":[" + chunk.joinToString(",", transform = TaggedFunction1(9) as (String) -> CharSequence) + "]}"
            val objectArgs: List<NostrEvent> = runCatching {
                relayPool.fetchEvents(
                    listOf(filter),
                    relays,
                )
            }.getOrElse { emptyList() }
            // Relays may return events that were not asked for, so only ids from this chunk are
            // kept.
            objectArgs
                .filter { chunk.contains(it.id) }
                .forEach { result[IdHolder(it.id)] = it }
        }
        val tagHolders: Set<TagHolder> = keys.filterIsInstance<TagHolder>().toSet()
        val parsed = ArrayList<Triple<Int, String, String>>()
        for (holder: TagHolder in tagHolders) {
            // Addresses have the form kind:author:identifier.
            val parts = holder.address.split(":", limit = 3)
            val kindText = parts.getOrNull(0)
            val kind = if (kindText != null) kindText.toIntOrNull() else null
            // "30023:abc:post" gives (30023, "abc", "post"); limit 3 keeps any later colons inside
            // the identifier, while "30023:abc" has two parts and is skipped.
            if (kindText != null && kind != null && parts.size == 3) {
                parsed.add(Triple(kind, parts[1], parts[2]))
            }
        }
        // One filter is sent per kind and author pair, with all of that pair's identifiers in
        // "#d".
        val grouped = LinkedHashMap<Pair<Int, String>, MutableList<Triple<Int, String, String>>>()
        for (element: Triple<Int, String, String> in parsed.filter { hexPattern.matches(it.second) }) {
            grouped.getOrPut(Pair(element.first, element.second)) { mutableListOf() }.add(element)
        }
        for ((key: Pair<Int, String>, groupList: MutableList<Triple<Int, String, String>>) in grouped) {
            val identifiers = groupList.joinToString(",", transform = TaggedFunction1(10) as (Triple<Int, String, String>) -> CharSequence)
            val filter = "{\"kinds\":[" + key.first + "],\"authors\":[\"" + key.second + "\"],\"#d\":[" + identifiers + "]}"
            val objectArgs: List<NostrEvent> = runCatching {
                relayPool.fetchEvents(
                    listOf(filter),
                    relays,
                )
            }.getOrElse { emptyList() }
            for (event: NostrEvent in objectArgs) {
                // An event is kept only if the key rebuilt from its own fields equals a requested
                // TagHolder.
                val eventKey = createNamedKey(event.id, event.kind, event.pubkey, event.tags)
                if (tagHolders.contains(eventKey)) {
                    // A missing entry counts as -1, so the first match is always stored; on equal
                    // timestamps the earlier one stays.
                    val existing = result[eventKey]
                    // Keep only the newest event for each address.
                    if ((existing?.createdAt ?: -1L) < event.createdAt) {
                        result[eventKey] = event
                    }
                }
            }
        }
        return result
    }

    /**
     * True only when the service is not read-only and the account check for the active or owner
     * npub returns a non-null result.
     */
    fun isOwnerConfigured(): Boolean = !SigningHelper.isReadOnlyMode(relayPool) &&
        RelayListPublisher.checkAccountMatch(
            relayPool,
            settings.configFlow.value.activeOrOwnerNpub(),
        ) != null

    /**
     * A null event, or one not written by the owner, always gives ADD. A public tag match wins
     * over a private entry.
     */
    fun classifyEvent(
        event: NostrEvent?,
        ownerKey: Pair<String, Set<ListSupplier>>?,
        key: ListSupplier,
    ): BookmarkState {
        if (event == null || event.pubkey != settings.ownerNpubFlow.value) {
            return BookmarkState.ADD
        }
        // Private keys count only when the cached pair belongs to this exact event.
        val privateKeys = ownerKey?.let { if (it.first == event.id) it.second else null }
            ?: emptySet()
        if (event.tags.any { keyFromTag(it) == key }) {
            return BookmarkState.REMOVE
        }
        if (key in privateKeys) {
            return BookmarkState.PRIVATELY
        }
        return BookmarkState.ADD
    }

    suspend fun refreshListEvent() {
        val event = listEventState.value
        if (event == null) {
            ownerKeyState.value = null
            return
        }
        val value = ownerKeyState.value
        // Keys for this event id are already cached, so decrypting again is skipped.
        if (value?.first == event.id) {
            return
        }
        val privateKeys = fetchPrivateTags().toSet()
        val current = listEventState.value
        // The list event may have been replaced while decrypting.
        if (current?.id == event.id) {
            ownerKeyState.value = Pair(event.id, privateKeys)
        }
    }

    /**
     * Returns an empty list for a missing event, empty content, a non-owner author, a failed or
     * null decryption, or content that is not a JSON array.
     */
    suspend fun fetchPrivateTags(): List<ListSupplier> {
        val value = listEventState.value
        if (value == null) {
            return emptyList()
        }
        val pubkey = value.pubkey
        val content = value.content
        if (content.length == 0) {
            return emptyList()
        }
        if (pubkey != settings.ownerNpubFlow.value) {
            return emptyList()
        }
        val decrypted = try {
            // The last argument reports whether the content carries "?iv=", the marker that NIP-04
            // style ciphertext includes.
            MuteListManager.decrypt(
                relayPool,
                pubkey,
                content,
                content.contains("?iv=", false),
            ) as String?
        } catch (_: Throwable) {
            null
        } ?: return emptyList()
        val array = try {
            Json.parseToJsonElement(decrypted).jsonArray
        } catch (_: Throwable) {
            return emptyList()
        }
        val list = ArrayList<List<String>>()
        for (element in array) {
            // Entries that are not arrays are skipped, and non-string items are dropped from a
            // tag, so ["e", 5, "x"] becomes ["e", "x"].
            val arr = element as? JsonArray
            val values: List<String>? = arr?.let {
                it.mapNotNull { item: JsonElement ->
                    (item as? JsonPrimitive)?.let { primitive ->
                        if (!primitive.isString) null else primitive.content
                    }
                }
            }
            if (values != null) {
                list.add(values)
            }
        }
        return keysFromTags(list)
    }

    /**
     * force bypasses the five-minute throttle but not the mutex.
     */
    suspend fun syncPrivateList(force: Boolean) {
        mutex.lock()
        try {
            val pubkey = settings.ownerNpubFlow.value
            if (pubkey.isEmpty()) {
                listEventState.value = null
                lastPubkey = ""
                return
            }
            // Skip refetching the same owner's list within five minutes unless forced.
            if (!force && pubkey == lastPubkey && System.currentTimeMillis() - lastFetchTime < 300000L) {
                return
            }
            // A different owner clears the old event first, so the createdAt comparison below does
            // not measure against the previous owner's list.
            if (pubkey != lastPubkey) {
                listEventState.value = null
            }
            lastPubkey = pubkey
            // A failed fetch gives no events; the stored event then stays, but the fetch time is
            // still recorded.
            val objectArgs: List<NostrEvent> = runCatching {
                relayPool.fetchEvents(
                    listOf("{\"kinds\":[10003],\"authors\":[\"" + pubkey + "\"],\"limit\":5}"),
                    fetchRelayList(pubkey),
                )
            }.getOrElse { emptyList() }
            val events: List<NostrEvent> = objectArgs
            // If the owner changed during the fetch, the results are discarded and lastFetchTime
            // is not updated.
            if (settings.ownerNpubFlow.value == pubkey) {
                val list1: List<NostrEvent> = events.filter { it.pubkey == pubkey && it.kind == 10003 }
                val selector = SortComparator(12)
                val event = list1.maxWithOrNull(EventComparator(selector, 0))
                if (event != null) {
                    val value = listEventState.value
                    // A fetched event replaces the stored one when its timestamp is equal or
                    // newer, never when older.
                    if (event.createdAt >= (value?.createdAt ?: 0L)) {
                        listEventState.value = event
                    }
                }
                lastFetchTime = System.currentTimeMillis()
                refreshListEvent()
            }
        } finally {
            // Unlocking in finally releases the mutex on early returns and on exceptions from the
            // fetch or refresh.
            mutex.unlock(null)
        }
    }

    /**
     * Keeps the order local relay, the user's relays, then the first three read relays. The set
     * removes duplicates while keeping the first position of each URL.
     */
    suspend fun fetchRelayList(pubkey: String): List<String> {
        val config = settings.configFlow.value
        val localRelays = listOfNotNull(config.localRelayURL(""))
        val userRelays = RelayListPublisher.fetchUserRelays(relayPool, pubkey)
        return localRelays
            .plus(userRelays)
            .plus(config.readRelays.take(3))
            .toMutableSet()
            .toList()
    }

    /** The address key (`kind:author:d`) of a fetched addressable event, as loadEventsById asks for it. */
    private fun createNamedKey(id: String, kind: Int, pubkey: String, tags: List<List<String>>): TagHolder {
        val d = tags.firstOrNull { it.size >= 2 && it[0] == "d" }?.get(1) ?: ""
        return TagHolder("$kind:$pubkey:$d")
    }

    /** A bookmark entry from its tag: the tag name and value (relay hints dropped), or null. */
    private fun keyFromTag(tag: List<String>): ListSupplier? =
        if (tag.size >= 2 && tag[0] in BOOKMARK_TAGS && tag[1].isNotEmpty()) BookmarkEntry(tag.subList(0, 2).toList()) else null

    private fun keysFromTags(tags: List<List<String>>): List<ListSupplier> = tags.mapNotNull { keyFromTag(it) }

    /** A bookmark list entry as its tag, name first (`["e", id]`, `["a", address]`, ...). */
    data class BookmarkEntry(private val tag: List<String>) : ListSupplier {
        override fun getItems(): List<String> = tag
    }

    companion object {
        /** The tags a kind-10003 bookmark list holds entries in. */
        private val BOOKMARK_TAGS = setOf("e", "a", "t", "r")

        /**
         * The bookmark entry of a note (NIP-51): an addressable event (kinds 30000-39999) by its
         * address `["a", "kind:author:d"]`, any other event by its id `["e", id]`.
         */
        @JvmStatic
        fun bookmarkKey(id: String, kind: Int, author: String, tags: List<List<String>>): ListSupplier =
            if (kind in 30000..39999) {
                val d = tags.firstOrNull { it.size >= 2 && it[0] == "d" }?.get(1) ?: ""
                BookmarkEntry(listOf("a", "$kind:$author:$d"))
            } else {
                BookmarkEntry(listOf("e", id))
            }

        @JvmStatic
        fun parseEvent(json: JsonObject): NostrEvent? {
            return try {
                if (!HavenBridge.verifyEvent(json.toString())) return null
                NostrEvent(
                    id = json["id"]!!.jsonPrimitive.content,
                    pubkey = json["pubkey"]!!.jsonPrimitive.content,
                    createdAt = json["created_at"]!!.jsonPrimitive.longOrNull!!,
                    kind = json["kind"]!!.jsonPrimitive.content.toInt(),
                    tags = json["tags"]?.jsonArray
                        ?.map { tag ->
                            tag.jsonArray.map { element: JsonElement ->
                                element.jsonPrimitive.contentOrNull ?: ""
                            }
                        }
                        ?: emptyList(),
                    content = json["content"]?.jsonPrimitive?.contentOrNull ?: "",
                    sig = json["sig"]!!.jsonPrimitive.content,
                )
            } catch (_: Throwable) {
                null
            }
        }
    }
}
