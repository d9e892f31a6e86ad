/*
 * One global search over the user's own stores (VaultCoroutine.searchSource and finishSearch): each
 * source is searched with a NIP-50 REQ ({"search": query}) — the phone's device relay on each of
 * its public paths (PHONE_PATHS), the paired desktop vault's relay (searchMac), or one outside
 * relay. Hits from every source go into one GlobalSearchAccumulator (notes by id, the newest
 * kind-0 profile per pubkey), and each source's state (searching, done with its count, failed) is
 * kept for the screen. When every source job is done, finishSearch ranks the pool
 * (collectResults), hands it to onFinished and cancels the session's scope; a cancelled session
 * skips that. No file held these names; they are written from those callers.
 */
package unnamed

import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.data.model.GlobalSearchAccumulator
import com.jaldafen.data.model.GlobalSearchResults
import com.jaldafen.data.model.SearchSourceState
import com.jaldafen.data.model.SearchSourceStatus
import com.jaldafen.service.NostrEvent
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** Where the session's own sources are: the phone's device relay and the desktop vault's relay. */
class SearchEndpoints(@JvmField val phoneUrl: String, @JvmField val macUrl: String)

/** What is searched: the query text, and the terms, hex pubkeys and hashtags the ranking uses. */
class SearchRequest(
    @JvmField val query: String,
    @JvmField val terms: Set<String>,
    @JvmField val hexPubkeys: Set<String>,
    @JvmField val hashtags: Set<String>,
)

class GlobalSearchSession(
    @JvmField val endpoints: SearchEndpoints,
    @JvmField val scope: CoroutineScope,
    @JvmField val onFinished: (GlobalSearchResults) -> Unit,
    @JvmField val request: SearchRequest,
    private val nostr: NostrService,
) {
    /** True while the source jobs run. */
    @JvmField val active = AtomicBoolean(true)
    @Volatile @JvmField var cancelled = false
    @Volatile @JvmField var results: GlobalSearchResults? = null
    private val pool = GlobalSearchAccumulator()
    @JvmField val sources = MutableStateFlow<Map<String, SearchSourceState>>(emptyMap())

    /** The ranked pool; [partial] while sources are still running (the same ranking). */
    fun collectResults(@Suppress("UNUSED_PARAMETER") partial: Boolean): GlobalSearchResults =
        synchronized(pool) { pool.ranked(request.terms, request.hexPubkeys, request.hashtags) }

    /** Adds a batch of hits: kind 0 as profiles, every other kind as notes; returns how many were new. */
    fun addEvents(events: List<NostrEvent>): Int = synchronized(pool) {
        var added = 0
        for (event in events) {
            val isNew = if (event.kind == 0) {
                val profile = profileOf(event)
                profile != null && pool.addProfile(profile, event.createdAt)
            } else {
                pool.addNote(FeedNote.fromEvent(event.id, event.pubkey, event.content, event.tags, event.createdAt, event.kind))
            }
            if (isNew) added++
        }
        added
    }

    /** Records a source's answer under its id (the count adds up over the source's relays); null: no answer. */
    fun markSource(id: String, found: Int?, detail: String?) {
        sources.update { map ->
            val current = map[id] ?: return@update map
            val count = current.count + (found ?: 0)
            val status = if (found == null) SearchSourceStatus.NoAnswer(detail ?: "") else SearchSourceStatus.Found(count)
            map + (id to current.copy(status = status, count = count, detail = detail))
        }
    }

    /** One NIP-50 search on [relayUrl] for the source [id]: up to [limit] hits within [timeoutMs]. */
    suspend fun searchRelay(id: String, relayUrl: String, request: SearchRequest, profilesOnly: Boolean, limit: Int, timeoutMs: Long) {
        val kinds = if (profilesOnly) listOf(0) else listOf(0, 1, 30023)
        val filter = JsonObject(
            mapOf(
                "search" to JsonPrimitive(request.query),
                "kinds" to JsonArray(kinds.map { JsonPrimitive(it) }),
                "limit" to JsonPrimitive(limit),
            ),
        ).toString()
        val events = try {
            NostrRelayClient.requestEvents(relayUrl, filter, nostr.relayAuthSigner(relayUrl), timeoutMs)
        } catch (e: Exception) {
            null
        }
        if (events == null) {
            markSource(id, null, relayUrl)
        } else {
            markSource(id, addEvents(events), null)
        }
    }

    /** The desktop vault's relay, searched like the phone's. */
    suspend fun searchMac(id: String, baseUrl: String, request: SearchRequest) {
        searchRelay(id, baseUrl, request, false, 50, 30_000L)
    }

    private fun profileOf(event: NostrEvent): FeedProfile? = try {
        val obj = Json.parseToJsonElement(event.content).jsonObject
        fun field(name: String): String? = (obj[name] as? JsonPrimitive)?.contentOrNull
        FeedProfile(
            event.pubkey, field("name"), field("display_name"), field("about"), field("nip05"),
            field("picture"), field("banner"), field("lud16"), field("website"), field("lud06"), event.createdAt,
        )
    } catch (e: Exception) {
        null
    }

    companion object {
        /** The device relay's public stores searched for the phone source: the outbox, inbox and feed. */
        @JvmField val PHONE_PATHS: List<String> = listOf("", "/inbox", "/feed")
    }
}

/** The phone source's relays searched side by side inside coroutineScope (kind 6). */
class SearchTasks(
    private val urls: List<String>,
    private val session: GlobalSearchSession,
    private val id: String,
    private val request: SearchRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (url in urls) {
            scope.launch { session.searchRelay(id, url, request, false, 50, 30_000L) }
        }
    }
}

/** A relay source's search: each relay with [limit] hits and [timeoutSeconds], side by side. */
class RelaySearchTask(
    private val relays: List<String>,
    private val session: GlobalSearchSession,
    private val id: String,
    private val request: SearchRequest,
    private val profilesOnly: Boolean,
    private val limit: Int,
    private val timeoutSeconds: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (relay in relays) {
            scope.launch { session.searchRelay(id, relay, request, profilesOnly, limit, timeoutSeconds * 1000L) }
        }
    }
}
