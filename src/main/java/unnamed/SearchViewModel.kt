/*
 * Drives a search screen. A submitted query either opens a pasted note, address or profile
 * reference directly, or, when at least two characters long, opens a live relay search. The
 * results of that search are filtered for blocked authors and the current SearchFilter before
 * being published on resultsFlow. With a blank query, refreshSearch instead rebuilds content from
 * repository snapshots, at most once per five seconds unless forced. Each new query clears the
 * previous search through clearResults before anything else starts, and navigation goes out as
 * one-shot events on navigationFlow.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaldafen.data.model.BareNostrRefs
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.data.model.GlobalSearchResults
import com.jaldafen.data.model.QuoteRef
import com.jaldafen.data.model.SearchFilter
import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.InterestListService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.filterNotNull

class SearchViewModel(
    @JvmField val container: ConfigStore2,
    @JvmField internal val repository: FeedRepository,
    private val settings: NostrService,
    private val sessionStore: ToastManager,
    private val relayClient: PendingPostManager,
    private val relayStatus: FeedRepository,
    private val contactsService: InterestListService,
    /** The zap sender (FileProviderRef.sendZap) for zaps from the results. */
    private val zapClient: FileProviderRef,
) : ViewModel() {

    private val _query = MutableStateFlow("")
    val queryFlow: StateFlow<String> = _query.asStateFlow()

    private val _results = MutableStateFlow(GlobalSearchResults())
    val resultsFlow: StateFlow<GlobalSearchResults> = _results.asStateFlow()

    private val _isSearching = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = _isSearching.asStateFlow()

    private val _filter = MutableStateFlow(SearchTab.ALL)
    val filterFlow: StateFlow<SearchTab> = _filter.asStateFlow()

    private val _searchFilter = MutableStateFlow(SearchFilter.ALL)
    val searchFilterFlow: StateFlow<SearchFilter> = _searchFilter.asStateFlow()

    private val _hasResults = MutableStateFlow(false)
    val hasResultsFlow: StateFlow<Boolean> = _hasResults.asStateFlow()

    private val _relays = MutableStateFlow<List<String>>(emptyList())
    val relaysFlow: StateFlow<List<String>> = _relays.asStateFlow()

    /**
     * Unfiltered results of the latest live search, kept so that a filter change or new follow or
     * profile data can re-filter them without querying the relays again.
     */
    private var lastResults = GlobalSearchResults()

    /** The key each inserted mention text stands for (DispatchLambda 21 puts them in). */
    @JvmField val mentionKeys = HashMap<String, String>()
    private val seenIds = HashSet<String>()

    @Suppress("UNCHECKED_CAST")
    val profilesFlow: StateFlow<Map<String, FeedProfile>> = settings.profiles as StateFlow<Map<String, FeedProfile>>
    val notesFlow: StateFlow<Map<String, FeedNote>> = repository.notesByIdFlow
    val followsFlow: StateFlow<Set<String>> = repository.feedAuthorsFlow.map { it.toSet() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, repository.feedAuthorsFlow.value.toSet())
    /**
     * isOwnNote is passed as a reference, so the owner pubkey is read each time the check runs
     * rather than once here.
     */
    val isOwnNoteChecker: (String) -> Boolean = ::isOwnNote

    // Starts out with the recent searches from the stored config.
    @JvmField internal val _profileResults = MutableStateFlow<List<String>>(emptyList())
    val profileResultsFlow: StateFlow<List<String>> = _profileResults.asStateFlow()

    private val _noteResults = MutableStateFlow<List<String>>(emptyList())
    val noteResultsFlow: StateFlow<List<String>> = _noteResults.asStateFlow()

    private val _reactions = MutableStateFlow<List<String>>(emptyList())
    val followedFlow: StateFlow<List<String>> = _reactions.asStateFlow()

    private val _replies = MutableStateFlow<List<String>>(emptyList())
    val quotedFlow: StateFlow<List<String>> = _replies.asStateFlow()

    private val _followSuggestions = MutableStateFlow<List<String>>(emptyList())
    val mutedFlow: StateFlow<List<String>> = _followSuggestions.asStateFlow()

    private val _pendingInterests = MutableStateFlow<List<String>>(emptyList())
    val extraFlow: StateFlow<List<String>> = _pendingInterests.asStateFlow()

    /**
     * What a blank query shows, set by renderSearchResults (DispatchingSuspendLambda 19): the
     * people whom the people you follow follow (with how many of them do), the cached notes on
     * your interests' hashtags, and those notes' authors whom you don't follow yet. A live search
     * (GlobalSearchJob) empties searchResults with an empty GlobalSearchResults when it starts.
     */
    @JvmField val vouchedPeople = MutableStateFlow<List<VouchedPerson>>(emptyList())
    @JvmField val searchResults = MutableStateFlow<Any>(emptyList<FeedNote>())
    @JvmField val relatedPeople = MutableStateFlow<List<String>>(emptyList())

    /** The relay hub, for the vouched people's profiles. */
    @JvmField val nostrService: NostrService = settings

    /**
     * The one slot of extra buffer lets tryEmit hand an event to a busy subscriber; with no
     * subscriber at all the event is not kept, since there is no replay.
     */
    private val _navigation = MutableSharedFlow<LocalPreviewState>(extraBufferCapacity = 1)
    val navigationFlow: SharedFlow<LocalPreviewState> = _navigation.asSharedFlow()

    /**
     * Id of a pasted note still being fetched; awaitPastedNote navigates only if this still
     * matches, so resetting it cancels a pending jump.
     */
    private val _pastedTarget = MutableStateFlow<String?>(null)
    val pastedTargetFlow: StateFlow<String?> = _pastedTarget.asStateFlow()

    private var searchJob: Job? = null
    private var lastRefreshTime = 0L
    /**
     * Set only while a live relay search is open, and nulled by clearResults; collectors check it
     * to decide whether re-filtering lastResults is worthwhile.
     */
    private var profileSearchJob: ItemSet? = null
    internal var refreshJob: Job? = null

    init {
        val config: HavenConfig = container.configFlow.value
        _profileResults.value = config.recentSearches
        contactsService.launchSync()
        refreshSearch(force = true)
        viewModelScope.launch {
            container.configFlow.collect { _profileResults.value = it.recentSearches }
        }
        viewModelScope.launch {
            repository.feedAuthorsFlow.collect {
                // The filter receives the followed set, so a follow change re-filters the open
                // search's stored results without a new relay query.
                if (profileSearchJob != null) _results.value = filterSearchResults(lastResults)
            }
        }
        viewModelScope.launch {
            settings.profiles.collect {
                if (profileSearchJob != null) _results.value = filterSearchResults(lastResults)
            }
        }
        // These collectors call refreshSearch unforced, so bursts within five seconds collapse
        // into one rebuild, and nothing runs while a query is entered.
        viewModelScope.launch { repository.myReactionsFlow.collect { refreshSearch() } }
        viewModelScope.launch { contactsService.interestStateFlow.collect { refreshSearch() } }
        viewModelScope.launch { repository.notesByIdFlow.collect { refreshSearch() } }
    }

    @Suppress("UNCHECKED_CAST")
    val visibleNotes: StateFlow<List<FeedNote>> = repository.visibleNotes as StateFlow<List<FeedNote>>

    companion object {
        private const val REFRESH_INTERVAL_MS = 5_000L
    }

    override fun onCleared() = clearResults()

    /** The query field's text as typed; submitQuery runs the search. */
    fun setQuery(query: String) {
        _query.value = query
    }

    fun submitQuery(query: String) {
        _query.value = query
        searchJob?.cancel()
        // Closes any open relay search and drops lastResults before the new query is handled.
        clearResults()

        // A pasted note, address or profile reference opens its target instead of a text search.
        when (val pasted = BareNostrRefs.pastedTarget(query)) {
            is BareNostrRefs.Target.Note -> {
                // Already cached: open its thread directly.
                if (repository.findNote(pasted.id) != null) {
                    // Resetting the pending id makes an earlier awaitPastedNote for another note
                    // skip its navigation.
                    _pastedTarget.value = null
                    _navigation.tryEmit(NavigateToNote(pasted.id))
                    return
                }
                // Not cached: show the loading state and fetch it.
                _pastedTarget.value = pasted.id
                // Loading stays on until awaitPastedNote returns, whether or not the note arrives.
                _isSearching.value = true
                _results.value = GlobalSearchResults()
                repository.fetchNoteById(pasted.id)
                // Not stored in searchJob, so a later submitQuery does not cancel this wait; the
                // _pastedTarget check prevents a stale navigation instead.
                viewModelScope.launch { awaitPastedNote(pasted.id) }
                // Loading ends after eight seconds if the note is still awaited.
                viewModelScope.launch { GlobalSearchJob(this@SearchViewModel, pasted.id).clearStaleSearch() }
                return
            }
            is BareNostrRefs.Target.Address -> {
                // Only linkable kinds navigate; any other address falls through to a text search.
                if (QuoteRef.isLinkableKind(pasted.coordinate.kind)) {
                    _pastedTarget.value = null
                    _isSearching.value = false
                    _navigation.tryEmit(NavigateToAddress(pasted.naddr))
                    return
                }
            }
            is BareNostrRefs.Target.Profile -> {
                _pastedTarget.value = null
                val profile = profilesFlow.value[pasted.pubkey]
                    ?: FeedProfile(pubkey = pasted.pubkey)
                // Uses the cached profile when known and otherwise a FeedProfile holding only the
                // pubkey, so exactly one entry is shown.
                _results.value = GlobalSearchResults(profiles = listOf(profile))
                _isSearching.value = false
                _navigation.tryEmit(NavigateToProfile(pasted.pubkey))
                return
            }
            null -> Unit
        }
        // Reached for plain text and for addresses of kinds that are not linkable.
        _pastedTarget.value = null

        // For "" or "  " the forced refresh rebuilds content; for "a" it returns at once because
        // the trimmed query is not empty, leaving only the cleared results.
        if (query.length >= 2) {
            searchJob = viewModelScope.launch { processGlobalSearchQueryLive(query) }
        } else {
            _results.value = GlobalSearchResults()
            _isSearching.value = false
            refreshSearch(force = true)
        }
    }

    private suspend fun awaitPastedNote(noteId: String) {
        val note = repository.awaitNote(noteId)
        _isSearching.value = false
        // A null note means nothing came back, and a changed _pastedTarget means a newer query
        // took over; either case skips navigation.
        if (note != null && _pastedTarget.value == noteId) {
            _pastedTarget.value = null
            _navigation.tryEmit(NavigateToNote(noteId))
        }
    }

    /** GlobalSearchJob's names for the model's state: the pasted note's id, loading, the recent searches. */
    internal val pastedTarget: MutableStateFlow<String?> get() = _pastedTarget
    internal val isLoading: MutableStateFlow<Boolean> get() = _isSearching
    internal val _history: MutableStateFlow<List<String>> get() = _profileResults
    internal val feedRepository: FeedRepository get() = repository
    internal val holder = SearchHolder(container, settings, repository)

    internal var liveSearch: ItemSet?
        get() = profileSearchJob
        set(value) {
            profileSearchJob = value
        }

    internal fun dropStoredResults() {
        lastResults = GlobalSearchResults()
    }

    /** Closes the open live search and its collection (clearResults). */
    internal fun cancelActiveSearch() = clearResults()

    /**
     * Publishes each result set of [set] as it comes: the raw set kept in lastResults, the filtered
     * copy shown, loading ended.
     */
    internal suspend fun collectSearch(set: ItemSet) {
        set.results.filterNotNull().collect { results ->
            lastResults = results
            _results.value = filterSearchResults(results)
            _isSearching.value = false
        }
    }

    private suspend fun processGlobalSearchQueryLive(query: String) {
        _isSearching.value = true
        // The query goes first in the recent searches (at most eight, each once), kept in the
        // config too; under two characters once trimmed it is not recorded (GlobalSearchJob).
        val trimmed = query.trim()
        if (trimmed.length >= 2) {
            val recent = (listOf(trimmed) + _profileResults.value.filter { it != trimmed }).take(8)
            _profileResults.value = recent
            container.applyUpdate { it.copy(recentSearches = recent) }
        }
        // The search itself goes to the configured search relays after its debounce
        // (GlobalSearchJob); collectSearch stores each result set in lastResults and publishes the
        // filtered copy, also ending the loading state.
        GlobalSearchJob(this, query).search()
    }

    fun setSearchFilter(filter: SearchFilter) {
        if (_searchFilter.value != filter) {
            _searchFilter.value = filter
            // Re-filter the results of a running search with the new filter.
            if (profileSearchJob != null) {
                _results.value = filterSearchResults(lastResults)
            }
        }
    }

    /**
     * The zap dialog's send (ComposeSlotLambda: the target's pubkey, the amount, the target's event
     * id and the comment): zaps under the zap toast; the amount is at least one sat.
     */
    fun loadMoreResults(pubkey: String, amount: Int, eventId: String?, comment: String?) {
        val sats = if (amount < 1) 1 else amount
        viewModelScope.launch {
            val name = profilesFlow.value[pubkey]?.bestName ?: pubkey.take(8)
            sessionStore.zapWithRetry(name, sats) {
                zapClient.sendZap(eventId.orEmpty(), pubkey, sats, comment.orEmpty(), null, null)
            }
        }
    }

    fun refreshSearch(force: Boolean = false) {
        // Whitespace-only queries count as empty here.
        if (_query.value.trim().isNotEmpty()) return
        val now = System.currentTimeMillis()
        // For example, a call at 12,000 ms after one at 9,000 ms is skipped because 3,000 is below
        // 5,000, while one at 14,000 ms runs; lastRefreshTime moves only when a refresh runs.
        if (!force && now - lastRefreshTime < REFRESH_INTERVAL_MS) return
        lastRefreshTime = now
        viewModelScope.launch(Dispatchers.IO) {
            FeedSubscriptions.updateStatus(relayStatus)
        }

        // Starts a sync only when no self-and-follow data exists yet and none is in progress, so
        // repeated refreshes do not start extra syncs.
        if (repository.selfAndFollowRawFlow.value == null && !repository.isRefreshing.value) {
            repository.startSync()
        }

        // These values are read on the calling thread before the switch to IO, so
        // renderSearchResults works from the values present at this moment.
        val ownerPubkey = container.ownerNpubFlow.value
        val blocked = repository.blockedPubkeys()
        val followed = repository.feedAuthorsFlow.value.toSet()
        val selfAndFollow = repository.selfAndFollowRawFlow.value ?: emptyMap()
        val searchAuthors = contactsService.interestStateFlow.value
        val notes = repository.notesByIdFlow.value
        val relays = repository.myReactions.value.keys

        viewModelScope.launch(Dispatchers.IO) {
            renderSearchResults(
                selfAndFollow, followed, ownerPubkey, blocked, notes, searchAuthors, relays, this@SearchViewModel,
            )
        }
    }

    /**
     * Called for every new query and from onCleared; it leaves _results and _query alone, so
     * callers set those themselves.
     */
    private fun clearResults() {
        refreshJob?.cancel()
        refreshJob = null
        profileSearchJob?.let {
            // Marks the search closed and cancels its scope so that its work stops.
            it.closed = true
            it.scope.cancel()
        }
        profileSearchJob = null
        lastResults = GlobalSearchResults()
        _hasResults.value = false
        _relays.value = emptyList()
    }

    private fun filterSearchResults(results: GlobalSearchResults): GlobalSearchResults {
        // Computed from the raw results, so this can be true even when blocking or the filter
        // leave nothing visible.
        _hasResults.value = results.profiles.isNotEmpty() || results.notes.isNotEmpty()
        val blocked = repository.blockedPubkeys()
        val noteLookup = { id: String -> repository.findNote(id) }
        var visible = results
        // Drop profiles and notes from blocked authors before the search filter runs.
        if (blocked.isNotEmpty()) {
            visible = GlobalSearchResults(
                results.profiles.filter { it.pubkey !in blocked },
                results.notes.filterNot { isBlockedNote(it, blocked, noteLookup) },
            )
        }
        // The filter also receives the active pubkey from settings and the followed set as they
        // are right now.
        return _searchFilter.value.apply(
            visible,
            settings.ownerPubkey(),
            repository.feedAuthorsFlow.value.toSet(),
        )
    }

    /**
     * True when [note] is by a blocked author, or reposts a note, or quotes one, that [lookup]
     * finds and whose author is blocked (or, for a repost not in the cache, names a blocked
     * author in its p tag).
     */
    private fun isBlockedNote(note: FeedNote, blocked: Set<*>, lookup: (String) -> FeedNote?): Boolean {
        if (note.pubkey in blocked || note.effectiveAuthor in blocked) return true
        val reposted = note.repostedEventId?.let(lookup)
        if (reposted != null && reposted.pubkey in blocked) return true
        return note.quotedEventIds.any { id -> lookup(id)?.pubkey?.let { it in blocked } == true }
    }

    /**
     * A note that is not cached yields null here, which matches only a null owner pubkey.
     */
    private fun isOwnNote(noteId: String): Boolean =
        repository.findNote(noteId)?.pubkey == container.ownerNpubFlow.value

    /** The query the screen holds now (DispatchLambda 22 checks a reply's query against it). */
    val currentQuery: String get() = _query.value

    /** The open search's stored results published filtered again (SearchMentions.refresh). */
    internal fun refilterResults() {
        if (profileSearchJob != null) _results.value = filterSearchResults(lastResults)
    }
}

/** At most this many vouched people, notes and related people are shown. */
private const val MAX_VOUCHED = 50
private const val MAX_INTEREST_NOTES = 100
private const val MAX_RELATED = 50

/**
 * Builds a blank query's content from the snapshots refreshSearch read: counts, over the contact
 * lists of the authors you follow ([selfAndFollow]), how many of them follow each pubkey that you
 * don't follow yourself (blocked ones and your own left out), picks the cached [notes] that carry
 * one of your [interests] as a hashtag and that you haven't reacted to ([reacted]), newest first,
 * and their authors that you don't follow; then publishes the three on the main thread through
 * DispatchingSuspendLambda 19, which also fetches the vouched people's profiles.
 */
internal suspend fun renderSearchResults(
    selfAndFollow: Map<String, List<String>>,
    followed: Set<String>,
    ownerPubkey: String?,
    blocked: Set<String>,
    notes: Map<String, FeedNote>,
    interests: List<String>,
    reacted: Set<String>,
    viewModel: SearchViewModel,
) {
    val self = ownerPubkey?.let { NostrService.decodeNpub(it) ?: it }
    fun isOther(pubkey: String) = pubkey != self && pubkey !in followed && pubkey !in blocked

    val vouches = HashMap<String, Int>()
    for ((author, follows) in selfAndFollow) {
        // Only the lists of the people you follow vouch; your own list is what you follow.
        if (author == self || author !in followed) continue
        for (pubkey in follows.toSet()) {
            if (pubkey != author && isOther(pubkey)) vouches[pubkey] = (vouches[pubkey] ?: 0) + 1
        }
    }
    val vouched = vouches.entries.sortedByDescending { it.value }.take(MAX_VOUCHED)
        .mapTo(ArrayList()) { VouchedPerson(it.key, it.value) }

    val tags = interests.map { it.lowercase() }.toSet()
    val results: List<FeedNote> = if (tags.isEmpty()) emptyList() else notes.values
        .filter { note ->
            note.id !in reacted && note.pubkey !in blocked &&
                note.tags.any { it.size >= 2 && it[0] == "t" && it[1].lowercase() in tags }
        }
        .sortedByDescending { it.createdAt }
        .take(MAX_INTEREST_NOTES)
    val related = results.map { it.pubkey }.filter { isOther(it) }.distinct().take(MAX_RELATED)
        .toCollection(ArrayList())

    withContext(Dispatchers.Main) {
        suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            DispatchingSuspendLambda(viewModel, vouched, results, related, cont, 19.toByte()).invoke(this, cont)
        }
    }
}
