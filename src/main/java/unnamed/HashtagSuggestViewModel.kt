/*
 * Keeps a list of relay URLs, taken from the configured read relays, with entries already in the
 * subscribed interest set removed, and lets the user follow a hashtag once per view model. The
 * `init` block mirrors the relays into `relaysState`, wires `bindState`, and fills
 * `hashtagSuggestions` in the background. `fetchHashtagSuggestions` sends one Nostr REQ for kind-1
 * notes by the given authors to every read relay in parallel. It gathers the matching events for
 * up to six seconds and then closes every connection.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.jaldafen.service.InterestList
import com.jaldafen.service.InterestListService
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import java.util.concurrent.ConcurrentHashMap

class HashtagSuggestViewModel(
    settings: ConfigStore2,
    feedViewModel: FeedViewModel,
    nostrClient: NostrService,
    insight: FeedRepository,
    noteSaver: ToastManager,
    pendingPostManager: PendingPostManager,
    @JvmField internal val service: InterestListService,
) : HashtagFeedModel(nostrClient, settings, feedViewModel, pendingPostManager, insight, noteSaver), FeedSourceHost {

    /** Whose hashtags the suggestions tab shows: the follows' or others'; FollowTabCoroutine switches it. */
    private val feedSourceState = MutableStateFlow(SuggestFeedSource.FOLLOWS)
    val feedSource: StateFlow<SuggestFeedSource> = feedSourceState.asStateFlow()

    override fun setFeedSource(source: SuggestFeedSource) {
        feedSourceState.value = source
    }

    /**
     * The subscribed interest set. It feeds both the filtering in `size` and the condition given
     * to `bindState`.
     */
    private val scope: StateFlow<List<String>> = service.interestStateFlow
    private val errors = MutableStateFlow<String?>(null)
    val error = errors.asStateFlow()
    private val lock = MutableStateFlow(false)
    private val relaysState = MutableStateFlow<List<String>>(emptyList())

    lateinit var hashtagSuggestions: List<String>

    /**
     * For example, relays ["a","b","c"] with subscribed {"b"} give ["a","c"]. Eager sharing keeps
     * the value current without collectors, and it starts as an empty list.
     */
    val size: StateFlow<List<String>> = combine(relaysState, scope) { suggestions, subscribed ->
        suggestions.filterNot { it in subscribed }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private val dispose = MutableStateFlow(false)
    val disposed = dispose.asStateFlow()
    internal val timestamp = MutableStateFlow<Set<String>>(emptySet())
    val followingHashtags = timestamp.asStateFlow()

    internal val pending = MutableStateFlow(false)
    val duration = pending.asStateFlow()

    /**
     * Set when the suggestions screen starts the interest list's sync (ViewModelCallbacks 0, just
     * before the launch); nothing in the files clears it.
     */
    @JvmField
    val loadingState2 = MutableStateFlow(false)

    /** The feed store that ViewModelCallbacks 1 and 2 ask for quoted notes and notes by id. */
    @JvmField
    val feedRepository: FeedRepository = insight

    /** Set when following a hashtag didn't reach the relays (the service's message says why). */
    private val followFailedState = MutableStateFlow(false)
    val followFailed: StateFlow<Boolean> = followFailedState.asStateFlow()

    /** The hashtag the chip row has selected; null for All (ComposeScreenLambda2 kind 7's chips set it). */
    private val selectedTagState = MutableStateFlow<String?>(null)
    val selectedTag: StateFlow<String?> = selectedTagState.asStateFlow()

    fun selectTag(tag: String?) {
        selectedTagState.value = tag
    }

    /** Dismisses the failed-follow notice (HashtagListAction's and FollowActionHandler's button). */
    fun clearFollowFailed() {
        followFailedState.value = false
    }

    init {
        // distinctUntilChanged skips config updates whose read relays equal the previous list, so
        // `size` is not recomputed for unrelated changes.
        viewModelScope.launch {
            this@HashtagSuggestViewModel.settings.configFlow
                .map { it.readRelays }
                .distinctUntilChanged()
                .collect { relays ->
                    relaysState.value = relays
                }
        }

        // The flow becomes true once the subscribed set is non-empty or an error message is set.
        bindState(
            combine(scope, errors) { subscribed, error -> subscribed.isNotEmpty() || error != null },
            lock,
        )

        viewModelScope.launch {
            // This is assigned asynchronously, so reading `hashtagSuggestions` before this
            // coroutine finishes throws UninitializedPropertyAccessException.
            // followedPubkeys is the repository's (FeedRepository.followedPubkeys, a raw Set).
            hashtagSuggestions = (insight.followedPubkeys() as Set<String>).toList()
        }
    }

    fun followHashtag(hashtag: String, systemLocalTime: Boolean) {
        if (hashtag in timestamp.value) return
        // The set is updated before the launch, so a second call for the same tag returns early
        // even while the first subscribe is still running.
        timestamp.value = timestamp.value + hashtag
        viewModelScope.launch {
            // syncInterests adds the tag when its second argument is true (VaultTaskLambda2's
            // followHashtag makes the same call).
            if (!service.syncInterests(listOf(hashtag), systemLocalTime)) followFailedState.value = true
        }
    }

    /**
     * Follows each word of [text] (as ChatUi.HashtagEntryRow submits it) that is a hashtag:
     * letters, numbers or _ after an optional leading #. The other words come back as rejected,
     * to stay in the field with a hint.
     */
    fun followMany(text: String): HashtagAddResult {
        val rejected = ArrayList<String>()
        for (word in text.trim().split(Regex("\\s+"))) {
            if (word.isEmpty()) continue
            val tag = InterestList.normalizeTag(word)
            if (tag.isNotEmpty() && tag.all { it.isLetterOrDigit() || it == '_' }) {
                followHashtag(tag, true)
            } else {
                rejected.add(word)
            }
        }
        return HashtagAddResult(rejected)
    }

    suspend fun fetchHashtagSuggestions(pubkeys: List<String>): List<JsonObject> {
        val relays = settings.configFlow.value.readRelays
        val authors = pubkeys.toSet()
        // The base-36 millisecond stamp gives calls made in different milliseconds different
        // subscription ids.
        val subscriptionId = "hashtag-suggest-${System.currentTimeMillis().toString(36)}"
        val filter = LinkedHashMap<String, JsonElement>()
        filter["kinds"] = JsonArray(listOf(JsonPrimitive(1))) // kind 1 only
        filter["authors"] = JsonArray(pubkeys.map { JsonPrimitive(it) })
        // Under Nostr REQ rules the limit applies to each relay's stored results, so the total can
        // reach 500 times the relay count before deduplication.
        filter["limit"] = JsonPrimitive(500)
        val request = JsonArray(
            listOf(JsonPrimitive("REQ"), JsonPrimitive(subscriptionId), JsonObject(filter)),
        ).toString()
        // Keyed by event id, so a note returned by several relays is kept once.
        val results = ConcurrentHashMap<String, JsonObject>()
        val connections = relays.map { RelayClient2(it, viewModelScope) }
        try {
            // When the six seconds run out, the result is null and the events gathered so far are
            // still returned.
            withTimeoutOrNull(6000L) {
                connections.map { connection ->
                    async {
                        connection.query(subscriptionId, request) { event ->
                            val id = event["id"]?.jsonPrimitive?.contentOrNull
                            val author = event["pubkey"]?.jsonPrimitive?.contentOrNull
                            // Events without an id or pubkey, or from an author not in the
                            // request, are dropped.
                            if (id != null && author != null && author in authors) {
                                results[id] = event
                            }
                        }
                    }
                }.awaitAll()
            }
        } finally {
            // Runs whether the queries finished, timed out or threw, so no connection is left
            // open.
            connections.forEach { it.disconnect() }
        }
        return results.values.toList()
    }

    companion object
}
