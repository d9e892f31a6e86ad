/*
 * The base of the hashtag feed's view models: it collects the notes that relays send for one
 * hashtag request into globalNotes, newest first. Each request takes a new feedGeneration;
 * relay messages of an older generation are dropped (HashtagRelayListener, RelayMessageHandler3).
 * parseHashtagEvent turns an event object into a note unless it was seen already or its author
 * is muted or blocked, addNote keeps a note of the current generation, and loadingState ends when
 * the request's relays have answered (EOSE), or, for a screened feed, once the screened
 * generation is the current one. activeGroups holds the followed authors, which sort notes into
 * those from follows and the others. requestHashtag starts a request on the read relays (the
 * "hashtag/{tag}" route's screen asks for its tag).
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaldafen.data.model.FeedNote
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

open class HashtagFeedModel(
    @JvmField val profileRepo: NostrService,
    @JvmField val settings: ConfigStore2,
    @JvmField val feedViewModel: FeedViewModel,
    @JvmField val pendingPostManager: PendingPostManager,
    @JvmField val accountState: FeedRepository,
    @JvmField val noteSaver: ToastManager,
) : ViewModel() {
    /** Parses the relays' messages. */
    @JvmField
    val noteBuffer: Json = Json { ignoreUnknownKeys = true }

    /** Guards globalNotes' updates and the handlers' shared relay sets and counters. */
    @JvmField
    val stateLock = Any()

    @JvmField
    @Volatile
    var feedGeneration: Int = 0

    @JvmField
    @Volatile
    var requestCounter: Int = 0

    @JvmField
    @Volatile
    var screenedGeneration: Int = -1

    @JvmField
    @Volatile
    var screenedFeed: Boolean = false

    @JvmField
    @Volatile
    var loadingActive: Boolean = false

    @JvmField
    val loadingState: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val globalNotes: MutableState<List<FeedNote>> = mutableStateOf(emptyList())

    /** The followed authors. */
    @JvmField
    @Volatile
    var activeGroups: Set<String> = emptySet()

    /** Keeps [target] equal to the latest value of [source] while the view model lives. */
    fun bindState(source: Flow<Boolean>, target: MutableStateFlow<Boolean>) {
        viewModelScope.launch { source.collect { target.value = it } }
    }

    /**
     * The note in [event], or null when it lacks an id, author or kind, was seen already (it is
     * added to [seenIds] otherwise), or is by a muted or blocked author.
     */
    fun parseHashtagEvent(
        event: JsonObject,
        seenIds: MutableSet<String>,
        mutedIds: Set<String>,
        blockedIds: Set<String>,
    ): FeedNote? {
        val id = event["id"]?.jsonPrimitive?.contentOrNull ?: return null
        val pubkey = event["pubkey"]?.jsonPrimitive?.contentOrNull ?: return null
        val kind = event["kind"]?.jsonPrimitive?.intOrNull ?: return null
        if (pubkey in mutedIds || pubkey in blockedIds) return null
        val tags = event["tags"]?.jsonArray?.map { tag -> tag.jsonArray.mapNotNull { it.jsonPrimitive.contentOrNull } }
            ?: emptyList()
        val content = event["content"]?.jsonPrimitive?.contentOrNull ?: ""
        val createdAt = event["created_at"]?.jsonPrimitive?.longOrNull ?: return null
        synchronized(stateLock) {
            if (!seenIds.add(id)) return null
        }
        return FeedNote.fromEvent(id, pubkey, content, tags, createdAt, kind)
    }

    /**
     * Adds [note] to globalNotes (newest first) when [generation] is the current request and the
     * note is not there yet; true when it was added.
     */
    fun addNote(note: FeedNote, generation: Int): Boolean {
        synchronized(stateLock) {
            if (generation != feedGeneration) return false
            val notes = globalNotes.value
            if (notes.any { it.id == note.id }) return false
            globalNotes.value = (notes + note).sortedByDescending { it.createdAt }
            return true
        }
    }

    /** The relay connections of the hashtag request running now (requestHashtag). */
    private val hashtagClients = ArrayList<RelayClient2>()

    /**
     * Asks the read relays for the notes tagged [hashtag] (kind 1, its "#t" in lower case, the
     * newest 100) as a new request: globalNotes empties, loading shows until a relay ends its
     * stored events (EOSE), and each relay's messages go to a HashtagRelayListener of this
     * request, whose subscription the hashtag names. The earlier request's connections close, and
     * this one's with the view model.
     */
    fun requestHashtag(hashtag: String) {
        val generation = synchronized(stateLock) {
            globalNotes.value = emptyList()
            ++feedGeneration
        }
        closeHashtagClients()
        val relays = settings.configFlow.value.readRelays
        loadingState.value = relays.isNotEmpty()
        val seen = HashSet<String>()
        val muted = accountState.mutedPubkeys.value
        val blocked = accountState.blockedPubkeys()
        val filter = "{\"kinds\":[1],\"#t\":[" + JsonPrimitive(hashtag.lowercase()) + "],\"limit\":100}"
        for (url in relays) {
            val client = RelayClient2(url, viewModelScope)
            synchronized(hashtagClients) { hashtagClients.add(client) }
            viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
                client.inbound.collect(HashtagRelayListener(this@HashtagFeedModel, hashtag, generation, seen, muted, blocked))
            }
            client.connect()
            client.send("[\"REQ\"," + JsonPrimitive(hashtag) + "," + filter + "]")
        }
    }

    private fun closeHashtagClients() {
        val open = synchronized(hashtagClients) { hashtagClients.toList().also { hashtagClients.clear() } }
        open.forEach { it.disconnect() }
    }

    override fun onCleared() {
        closeHashtagClients()
    }

    /** Ends loading once the screened stream's generation is the current request's. */
    fun endLoadingIfScreened2() {
        if (loadingActive && screenedGeneration == feedGeneration) {
            loadingState.value = false
        }
    }

    companion object {
        /**
         * Called by the handler that saw the request's last relay answer: loading ends, unless the
         * request ([generation], [epoch]) was replaced meanwhile.
         */
        @JvmStatic
        fun finishRequest(model: HashtagFeedModel, generation: Int, epoch: Int, received: kotlin.jvm.internal.Ref.IntRef, source: Any?) {
            if (generation != model.feedGeneration || epoch != model.requestCounter) return
            model.loadingActive = false
            model.loadingState.value = false
        }
    }
}
