/*
 * The relay service's vault news (RelayForegroundService.vaultNews): which new events of the
 * account's activity are proposed as news, whether the vault activity screen is there to judge
 * them, and the local store's answer to the activity filters. No file held it; it is written from
 * its callers: VaultActivityRepository (setJudged while it lives, query, proposed, settle), the
 * vault screens (viewed, when a mode's tab was looked at) and the account switch (switchAccount).
 */
package unnamed

import com.jaldafen.data.model.VaultMode
import com.jaldafen.relay.RelayForegroundService
import com.jaldafen.service.NostrEvent
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class VaultNews {

    /** True while the vault activity screen's repository lives and settles the proposed news itself. */
    @Volatile
    var judged: Boolean = false
        private set

    /** The local relay's URL: the store answers only while the service runs it here. */
    val storeUrl: String?
        get() = if (RelayForegroundService.running.value && !RelayForegroundService.externalMode)
            "ws://127.0.0.1:" + RelayForegroundService.DEFAULT_PORT else null

    private val proposedIds = LinkedHashSet<String>()

    private val _news = MutableStateFlow<Set<String>>(emptySet())
    /** Ids that a settle judged to be news for the account, until their mode is viewed. */
    val news: StateFlow<Set<String>> = _news.asStateFlow()

    private val _viewedModes = MutableStateFlow<Set<VaultMode>>(emptySet())
    /** The vault modes looked at since the last account switch. */
    val viewedModes: StateFlow<Set<VaultMode>> = _viewedModes.asStateFlow()

    /** The account whose news this holds ("" until a switch names one). */
    @Volatile
    var account: String = ""
        private set

    fun setJudged(judged: Boolean) {
        this.judged = judged
    }

    /** Proposes event ids as news; a later settle judges them. */
    fun propose(ids: Collection<String>) {
        synchronized(proposedIds) { proposedIds.addAll(ids) }
    }

    /** A copy of the ids proposed and not settled yet. */
    fun proposed(): Set<String> = synchronized(proposedIds) { LinkedHashSet(proposedIds) }

    /**
     * Settles the proposed ids in [landed] for the account [own]: each is taken off the proposals,
     * and the ones [isNews] accepts become news.
     */
    fun settle(landed: Set<String>, own: String, isNews: (String) -> Boolean) {
        if (landed.isEmpty()) return
        synchronized(proposedIds) { proposedIds.removeAll(landed) }
        if (own.isEmpty()) return
        val accepted = landed.filter(isNews)
        if (accepted.isNotEmpty()) _news.value = _news.value + accepted
    }

    /** The user looked at [mode]: its news is seen. */
    fun viewed(mode: VaultMode) {
        _viewedModes.value = _viewedModes.value + mode
        _news.value = emptySet()
    }

    /** Another account is active: the proposals, the news and the viewed modes start over. */
    fun switchAccount(account: String) {
        this.account = account
        synchronized(proposedIds) { proposedIds.clear() }
        _news.value = emptySet()
        _viewedModes.value = emptySet()
    }

    /**
     * The local store's events for [filters] (NIP-01 filter objects), or null when the store
     * can't answer: no local relay runs here, or it didn't answer in time.
     */
    suspend fun query(filters: List<String>): List<NostrEvent>? {
        val url = storeUrl ?: return null
        if (filters.isEmpty()) return emptyList()
        val subId = "vault-news-" + UUID.randomUUID().toString().take(8)
        val events = ArrayList<NostrEvent>()
        val done = CompletableDeferred<Boolean>()
        val socket = NetworkConfig.httpClient.newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                webSocket.send("[\"REQ\",\"" + subId + "\"," + filters.joinToString(",") + "]")
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                val reply = runCatching { Json.parseToJsonElement(text) as? JsonArray }.getOrNull() ?: return
                if ((reply.getOrNull(1) as? JsonPrimitive)?.content != subId) return
                when ((reply.getOrNull(0) as? JsonPrimitive)?.content) {
                    "EVENT" -> (reply.getOrNull(2) as? JsonObject)?.let { obj ->
                        runCatching { json.decodeFromJsonElement(NostrEvent.serializer(), obj) }
                            .getOrNull()?.let { synchronized(events) { events.add(it) } }
                    }
                    "EOSE" -> done.complete(true)
                    "CLOSED" -> done.complete(false)
                }
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                done.complete(false)
            }
        })
        val answered = withTimeoutOrNull(STORE_TIMEOUT_MS) { done.await() } ?: false
        socket.close(1000, null)
        return if (answered) synchronized(events) { ArrayList(events) } else null
    }

    private companion object {
        const val STORE_TIMEOUT_MS = 5_000L
        val json = Json { ignoreUnknownKeys = true }
    }
}
