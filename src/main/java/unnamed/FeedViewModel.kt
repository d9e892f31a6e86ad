/*
 * Backs a profile feed screen for one public key read from the saved state. It opens a relay
 * subscription for that author, deduplicates incoming notes into sorted state flows, and derives
 * the visible list and the counts by combining them with the mode, muted keys and settings. Helper
 * loaders that share the view model scope supply profile data and stats. Pagination,
 * pull-to-refresh and the one-time resubscribe are coordinated through the generation counter, the
 * active request token and the refresh job. Dialog, composer and selection flags are exposed as
 * read-only views of underscore-prefixed mutable flows.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaldafen.data.model.FeedNote
import com.jaldafen.relay.HavenConfig
import com.jaldafen.relay.RelayForegroundService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The key is read from savedStateHandle only once, at construction.
 */
class FeedViewModel(
    savedStateHandle: SavedStateHandle,
    val nostrService: NostrService,
    val feedRepository: FeedRepository,
    val postComposerManager: PendingPostManager,
    val userSession: AccountLoginController,
    val settingsHolder: ConfigStore2,
    val relayStatusProvider: NostrService,
    val appConfig: AppConfig,
    val settingsRepository: SettingsRepository,
    val mediaSaver: MediaSaver,
    val toastManager: ToastManager,
    directMessageManager: DirectMessageManager,
) : ViewModel() {
    /**
     * The live subscription for the current author. It is null before subscribe and after
     * onCleared or a retry closes it, and loadOlderNotes returns early while it is null.
     */
    var relayFetcher: RelayFeedSubscriber? = null
    /** The feed's note store, where an opened note is kept before its thread opens (ComposeAction's default). */
    @JvmField val noteRepository: FeedRepository = feedRepository
    /** The per-tab count of older-note loads that an empty filtered tab started (FeedRefreshTask). */
    val pagingHelper = PagingHelper()
    var initialLoadDone = false
    @Volatile var isConnecting = false
    var retryCount = 0
    var refreshJob: Job? = null
    @Volatile var pendingNoteCount: Int? = null
    var forceRefresh = false
    @Volatile var pendingTaggedCount: Int? = null
    /**
     * Identity token of the current subscription. onSubscriptionClosed compares it by reference,
     * so a close callback from a replaced subscription is ignored.
     */
    @Volatile var activeRequest: Any? = null
    /**
     * Set once the empty-close retry has been used, so an empty close does not resubscribe again.
     */
    @Volatile var retriedSubscription = false
    /**
     * Incremented whenever the subscription is replaced; loadOlderNotes passes the value current
     * at request time to its page job.
     */
    var subscriptionGeneration = 0
    /**
     * Token of the latest older-page request; each loadOlderNotes call replaces it.
     */
    @Volatile var olderNotesRequest: Any? = null

    val relayStatus = relayStatusProvider.relayStatuses
    val profileLoader = ProfileContactsLoader(viewModelScope, nostrService, FeedCallback(this, 0))
    val profile = profileLoader.profile
    val contacts = profileLoader.contacts
    val feedLoader = ContinuationScope(viewModelScope)
    val feedLoaderState = feedLoader.handle
    /**
     * Runs in the feed loader's scope; loadProfile cancels and relaunches its jobs when the key
     * changes.
     */
    val profileStats = ProfileStatsLoader(feedLoader.scope, nostrService)
    val posts = profileStats.posts
    val replies = profileStats.replies
    val zaps = profileStats.zaps
    /**
     * One extra buffer slot lets a one-shot event be emitted without waiting for a slow collector.
     * There is no replay, so events emitted while nothing collects are lost.
     */
    val _events = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    val events = _events.asSharedFlow()
    /**
     * A note picked to open once it has loaded (LambdaDispatch2 case 12 clears the feed loader's
     * [loading] flag, keeps the note in [selectedNote] and hands it to [noteOpener], which passes it
     * on to the screen as a one-shot [events] value).
     */
    val loading = feedLoader.loading
    val selectedNote = MutableStateFlow<FeedNote?>(null)
    val noteOpener = NoteOpener()

    inner class NoteOpener {
        fun open(note: FeedNote) {
            _events.tryEmit(note)
        }
    }
    /**
     * An empty string means no profile; the init block, refreshFeed and loadNotesPage skip their
     * work in that case.
     */
    val pubkey = MutableStateFlow(savedStateHandle.get<String>("pubkey") ?: "")
    /**
     * transformLatest cancels the previous ProfileTransform whenever the key changes, and the
     * state starts as null until the first result.
     */
    val profileState = pubkey.transformLatest(ProfileTransform(this)).stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
    val _notes = MutableStateFlow<List<FeedNote>>(emptyList())
    val _taggedNotes = MutableStateFlow<List<FeedNote>>(emptyList())
    val bookmarks = feedRepository.bookmarks
    val reactions = feedRepository.myReactionsFlow
    val connectionState = nostrService.connectionStatus
    val _mode = MutableStateFlow(FeedTab.NOTES)
    val mode = _mode.asStateFlow()
    val _isRefreshing = MutableStateFlow(false)
    val isRefreshing = _isRefreshing.asStateFlow()
    val _showComposer = MutableStateFlow(false)
    val showComposer = _showComposer.asStateFlow()
    val _showZapDialog = MutableStateFlow(false)
    val showZapDialog = _showZapDialog.asStateFlow()
    val _showRelayDialog = MutableStateFlow(false)
    val showRelayDialog = _showRelayDialog.asStateFlow()
    val _replyTarget = MutableStateFlow<Any?>(null)
    val replyTarget = _replyTarget.asStateFlow()
    val _zapTarget = MutableStateFlow<Any?>(null)
    val zapTarget = _zapTarget.asStateFlow()
    val _isLoading = MutableStateFlow(true)
    val isLoading = _isLoading.asStateFlow()
    val _isLoadingOlder = MutableStateFlow(false)
    val isLoadingOlder = _isLoadingOlder.asStateFlow()
    val _hasMoreNotes = MutableStateFlow(true)
    val hasMoreNotes = _hasMoreNotes.asStateFlow()
    val _hasMoreTagged = MutableStateFlow(true)
    val hasMoreTagged = _hasMoreTagged.asStateFlow()
    /**
     * Declared without an initializer and assigned in the first init block, which must run after
     * _notes, _taggedNotes and _mode exist because declarations initialize top to bottom.
     */
    val visibleNotes: StateFlow<List<FeedNote>>
    val noteCounts: StateFlow<NoteCounts>

    init {
        val muted = settingsHolder.mutedPubkeysFlow
        // distinctUntilChanged stops identical settings emissions from recomputing the tagged
        // feed.
        val settings = (settingsHolder.configFlow as Flow<HavenConfig>).distinctUntilChanged()
        // Tagged notes by muted authors are left out; a settings change recomputes the feed.
        val taggedFeed: Flow<List<FeedNote>> = combine(_taggedNotes, muted, settings) { tagged, mutedKeys, _ -> tagged.filter { it.pubkey !in mutedKeys } }
        // Every change to the notes, the filtered tagged feed or the mode produces a new visible
        // list; it starts empty.
        visibleNotes = combine(_notes, taggedFeed, _mode) { notes, tagged, mode -> filterNotes(mode, notes, tagged) }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())
        // Counts start at all zeros until the first combination.
        noteCounts = combine(_notes, taggedFeed) { notes, tagged ->
            // Roots and replies both leave reposts out, so every other note is one or the other;
            // a reply with an image counts under media too. Tagged notes count when another
            // author wrote them.
            NoteCounts(
                notes.count { !it.isReply && !isRepost(it) },
                notes.count { it.mediaURLs.isNotEmpty() && !isRepost(it) },
                notes.count { it.isReply && !isRepost(it) },
                notes.count { isRepost(it) },
                tagged.count { it.pubkey != pubkey.value },
            )
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), NoteCounts(0, 0, 0, 0, 0))
    }

    /**
     * addNotes uses seenNoteIds so that each note ID enters _notes once, even when a resubscribe
     * delivers the same notes again.
     */
    val seenNoteIds = LinkedHashSet<String>()
    val seenTaggedIds = LinkedHashSet<String>()
    val seenReplyIds = LinkedHashSet<String>()
    /**
     * Set true by subscribe; it feeds the empty-state flags below.
     */
    val _isSubscribed = MutableStateFlow(false)

    init {
        feedLoader.mode = _mode
        feedLoader.inputs = LoaderInputs(feedLoader, posts, replies, zaps, contacts, profile)
        // The collector must be launched after inputs is assigned, because it is handed the same
        // source flows.
        viewModelScope.launch(block = LoaderCollectTask(feedLoader, posts, replies, zaps, contacts, profile))
        // With no key, nothing is fetched; otherwise the feed, the profile and the relay-based
        // stats all start loading.
        if (pubkey.value.isNotEmpty()) {
            refreshFeed()
            profileLoader.load(pubkey.value, false)
            loadProfile(pubkey.value, false)
        }
        viewModelScope.launch { FollowerSyncTask(this@FeedViewModel, pubkey.value, 1.toByte()).invoke() }
        viewModelScope.launch { FollowerSyncTask(this@FeedViewModel, pubkey.value, 2.toByte()).invoke() }
        viewModelScope.launch { FollowerSyncTask(this@FeedViewModel, pubkey.value, 3.toByte()).invoke() }
    }

    val requestTracker = RequestTracker()
    /**
     * Starts false, so no empty state shows before the first combined value.
     */
    val showEmptyNotes = combine(_isSubscribed, _hasMoreNotes, _notes) { subscribed, hasMore, notes -> subscribed && !hasMore && notes.isEmpty() }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)
    val showEmptyTagged = combine(_isSubscribed, _hasMoreTagged, _taggedNotes) { subscribed, hasMore, notes -> subscribed && !hasMore && notes.isEmpty() }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)
    val _selectedMedia = MutableStateFlow<Any?>(null)
    val selectedMedia = _selectedMedia.asStateFlow()
    /**
     * From the viewed profile's own contact list (RelayNoticeHandler): how many keys it follows,
     * and whether it follows the watched account.
     */
    val followingCount = MutableStateFlow<Int?>(null)
    val followsWatchedAccount = MutableStateFlow(false)
    /**
     * Authors whose contact lists came in on the profile subscription (FeedCallback 3).
     */
    val followerKeys = MutableStateFlow<Set<String>>(emptySet())
    /**
     * How many keys follow the viewed profile (FollowerSyncTask): the stored follower snapshot's
     * count once loaded (followerCountFromSnapshot), else the relay count; liveFollowerCount keeps
     * the relay count even while the snapshot's shows. Written under the view model's lock.
     */
    val followerCount = MutableStateFlow<Int?>(null)
    @Volatile var liveFollowerCount: Int? = null
    @Volatile var followerCountFromSnapshot = false
    // Waits for the wallet holder that AppConfig stands for here (walletState, refresh, lookup, profiles): no file holds it.
    // val walletState = appConfig.walletState
    val ownNotes = trackOwnNotes(feedRepository, ::isOwnNote)
    val reposts = feedRepository.reposts
    /**
     * Whether the account follows the viewed profile: its key among the repository's followed
     * pubkeys. QueryUpdateContinuation 2 reads it to toggle: unfollow when true, follow when false.
     */
    @JvmField val taggedState: StateFlow<Boolean> = combine(feedRepository.followedPubkeys, pubkey) { follows, key -> key in follows }
        .stateIn(viewModelScope, SharingStarted.Eagerly, feedRepository.followedPubkeys.value.contains(pubkey.value))
    /**
     * Whether the viewed profile is hidden: its npub among the active account's blocked npubs.
     * CommandRunner 2 reads it to toggle: unblock when true, mute when false.
     */
    @JvmField val hiddenState: StateFlow<Boolean> = combine(settingsHolder.mutedPubkeysFlow, pubkey) { blocked, key -> NostrService.encodeNpub(key) in blocked }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /**
     * The subscription ids this view model holds open, when it tracks them; the EOSE listener
     * (FeedScreenLambda 10) releases each id as its subscription completes. Null while none is set.
     */
    @JvmField @Volatile var subscriptionTracker: SubscriptionTracker? = null

    /**
     * Closes the subscription together with the view model so relay callbacks stop.
     */
    public override fun onCleared() {
        relayFetcher?.close()
        relayFetcher = null
    }

    suspend fun importKey(input: String) {
        if (NostrService.normalizePubkey(input) == null) return
    }

    fun onSubscriptionClosed(key: String, request: Any) {
        // The check and the clear happen under one lock, so only one close for the current request
        // and key goes on past this point.
        synchronized(this) {
            if (activeRequest !== request || pubkey.value != key) return
            activeRequest = null
        }
        // The first subscription closed without any notes: try once more with a fresh one.
        if (_notes.value.isEmpty() && !retriedSubscription) {
            retriedSubscription = true
            // The old fetcher is closed and dropped before subscribe installs a new one, and the
            // generation moves on for later page requests.
            relayFetcher?.close()
            relayFetcher = null
            subscriptionGeneration++
            subscribe(key)
            return
        }
        // Reached when notes arrived or the retry is already spent, so loading ends.
        _isLoading.value = false
    }

    /**
     * A configured amount of 0 or less becomes 1.
     */
    fun getZapAmount(): Int = settingsHolder.configFlow.value.defaultZapAmount.coerceAtLeast(1)

    /**
     * Cancels any running refresh first. The force flag is sticky: restartRefresh(true) followed
     * by restartRefresh(false) still launches PullRefresh with force true, because this method
     * never resets forceRefresh.
     */
    fun restartRefresh(z: Boolean) {
        refreshJob?.cancel(null)
        val force = z || forceRefresh
        forceRefresh = force
        refreshJob = viewModelScope.launch(block = PullRefresh(this, force))
    }

    fun loadProfile(key: String, force: Boolean) {
        val config: HavenConfig = settingsHolder.configFlow.value
        val running = RelayForegroundService.statusFlow.value == RelayState.RUNNING
        // The local relay is only used while its service is running.
        val nostrUrl = config.nostrURL?.takeIf { running }
        val activeFeedRelays = config.feedRelays ?: config.activeInboxRelays
        val userRelays = nostrService.pubkeyRelaysFlow.value[key] ?: emptyList()
        // Order is the local relay, up to 3 configured feed relays (or the fallback set when none
        // are configured), up to 3 of the author's relays, then one fixed relay. For example, with
        // the service stopped, 5 configured relays and 2 author relays, the list holds 3 + 2 + 1 =
        // 6 entries.
        val relays = buildList<String> {
            if (nostrUrl != null) add(nostrUrl)
            addAll((if (activeFeedRelays.isEmpty()) RelayDefaults.relays else activeFeedRelays).take(3))
            addAll(userRelays.take(3))
            add("wss://relay.divine.video")
        }
        val normalized = ArrayList<String>(relays.size)
        for (url in relays) {
            normalized.add(NostrSignerHelper.normalizeRelayUrl(url))
        }
        // Empty results from addRelayUrl are dropped, and distinct keeps the first occurrence of
        // each remaining URL, so the earlier priority order holds.
        val nonEmpty = normalized.filter { it.isNotEmpty() }
        val relayList = nonEmpty.distinct()
        val loader = feedLoader
        loader.loading.value = true
        val stats = profileStats
        val jobs = stats.jobs
        val scope = stats.scope
        // Stats restart only for a non-empty key, and only when forced or when the key changed.
        // The lists are cleared only on a key change, so a forced reload of the same key keeps the
        // old stats on screen until new ones arrive.
        if (key.length != 0 && (force || stats.currentPubkey != key)) {
            for (job in jobs) {
                job.cancel(null)
            }
            jobs.clear()
            if (stats.currentPubkey != key) {
                stats.postsState.value = emptyList()
                stats.repliesState.value = emptyList()
                stats.zapsState.value = emptyList()
            }
            stats.currentPubkey = key
            // The stats fetch runs on Default and the count on IO; both jobs are tracked so the
            // next change can cancel them.
            jobs.add(scope.launch(Dispatchers.Default, block = ProfileStatsTask(stats, relayList, key)))
            // Waits for ProfileCountTask (the count job; no file holds it, and nothing reads a count).
            // jobs.add(scope.launch(Dispatchers.IO, block = ProfileCountTask(stats, key)))
        }
        val entries = snapshotList(loader.source.current())
        // Each call takes a new request number, and LoaderRefreshTask gets it along with a
        // snapshot of the current source entries.
        val requestId = ++loader.requestCount
        loader.launchScope.launch(block = LoaderRefreshTask(entries, requestId, loader))
    }

    fun loadOlderNotes(gy: FeedTab) {
        val current = relayFetcher ?: return
        // Returns early for a running page load, unpaginated modes, exhausted feeds and empty
        // lists; only then is the loading flag raised.
        if (_isLoadingOlder.value) return
        val tagged = gy == FeedTab.TAGGED
        if (!gy.supportsLoadMore()) return
        val sourceFlow = if (tagged) _taggedNotes else _notes
        val hasMore = if (tagged) _hasMoreTagged else _hasMoreNotes
        if (!hasMore.value) return
        val note = sourceFlow.value.lastOrNull() ?: return
        _isLoadingOlder.value = true
        // The list size before the fetch is captured and handed to the job with the target flow.
        val size = sourceFlow.value.size
        val request = Any()
        olderNotesRequest = request
        // createdAt is in milliseconds and the cursor in seconds; for example 5,999 ms becomes 5.
        val until = note.createdAt.time / 1000L
        val author = current.pubkey
        // Tagged mode filters on the #p tag naming the author, other modes on the author field,
        // each with its own subscription prefix.
        val query = if (tagged) current.fetchOlderNotes(until, "older-tagged-", "\"#p\":[\"$author\"]")
        else current.fetchOlderNotes(until, "older-", "\"authors\":[\"$author\"]")
        val generation = subscriptionGeneration
        viewModelScope.launch(block = OlderNotesJob(request, query, size, this, generation, hasMore, sourceFlow))
    }

    fun refreshFeed() {
        val value = pubkey.value
        if (value.isEmpty()) return
        viewModelScope.launch(block = ProfileFetch(this, value))
    }

    /**
     * Synchronized so concurrent relay callbacks cannot both pass the seen-ID check for the same
     * note. Duplicates are skipped, an all-duplicate batch emits nothing, and otherwise the merged
     * list is sorted again as a whole.
     */
    @Synchronized
    fun addNotes(list: ArrayList<FeedNote>) {
        val added = ArrayList<FeedNote>()
        for (note in list) {
            if (seenNoteIds.add(note.id)) added.add(note)
        }
        if (added.isEmpty()) return
        _notes.value = (_notes.value + added).sortedWith(NoteComparator())
    }

    /**
     * The profile is refreshed before and after the fetch. A record that exists but is not usable
     * yields null, while a missing record still fetches with null relays.
     */
    // Waits for PaymentInfo, PaymentInfoFetch and the wallet holder's refresh/lookup/profiles (see walletState above).
    // suspend fun resolvePaymentInfo(id: String): PaymentInfo? {
    //     val config = appConfig
    //     config.refresh(id, true)
    //     val record = config.lookup(id, config.profiles.value)
    //     if (record != null && !record.isUsable()) return null
    //     val relays = record?.relays
    //     val info = withContext(Dispatchers.IO, PaymentInfoFetch(config, relays, id))
    //     config.refresh(id, true)
    //     return info
    // }

    fun reloadProfile() {
        if (pubkey.value.isNotEmpty()) {
            val value = pubkey.value
            profileLoader.load(value, true)
        }
    }

    /** A note that the viewed profile wrote. */
    fun isOwnNote(note: FeedNote): Boolean = note.pubkey == pubkey.value

    /** The repository's feed notes that [own] accepts, following the feed as it changes. */
    fun trackOwnNotes(repository: FeedRepository, own: (FeedNote) -> Boolean): StateFlow<List<FeedNote>> =
        repository.feedNotes.map { notes -> notes.filter(own) }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /** A copy of the loader's current source values, so later changes do not reach the refresh. */
    fun snapshotList(entries: List<Any?>): List<Any?> = ArrayList(entries)

    /** A repost: the note names the event it reposts. */
    fun isRepost(note: FeedNote): Boolean = note.repostedEventId != null

    /**
     * Branches follow the FeedTab ordinal order. Mode 4 reads the tagged list and drops the
     * viewed author's own notes; ordinals 5 to 8 always give an empty list.
     */
    fun filterNotes(gy: FeedTab, list: List<FeedNote>, list1: List<FeedNote>): List<FeedNote> = when (gy.ordinal) {
        0 -> list.filter { !it.isReply && !isRepost(it) }
        1 -> list.filter { it.mediaURLs.isNotEmpty() && !isRepost(it) }
        2 -> list.filter { it.isReply && !isRepost(it) }
        3 -> list.filter { isRepost(it) }
        4 -> list1.filter { it.pubkey != pubkey.value }
        5, 6, 7, 8 -> emptyList()
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * All callbacks and the active request token are set before start, so an early note or close
     * is handled against this fetcher. The watch task is launched only after start.
     */
    fun subscribe(s: String) {
        val relays = with(RelayFetcher) { nostrService.getRelaysFor(s) }
        val fetcher = RelayFeedSubscriber(nostrService, s, relays)
        fetcher.onOwnNote = FeedCallback(this, 1)
        fetcher.onMention = FeedCallback(this, 2)
        fetcher.statsListener = RelayNoticeHandler(this)
        fetcher.onForeignContacts = FeedCallback(this, 3)
        // Complete once every relay of the subscription has sent its EOSE.
        val request = IntentHolder(relays.size)
        activeRequest = request
        fetcher.eoseListener = FeedScreenLambda(this, s, request, 10.toByte())
        relayFetcher = fetcher
        _isSubscribed.value = true
        fetcher.addAuthors(relays)
        val retry = SubscriptionRetry(this, s)
        viewModelScope.launch(block = SubscriptionWatchTask(this, s, fetcher, request, retry))
    }

    fun loadNotesPage(i: Int, s: String) {
        val value = pubkey.value
        if (value.isEmpty()) return
        // Waits for PageLoad (no file holds it; nothing calls loadNotesPage to tell what the page is).
        // viewModelScope.launch(block = PageLoad(this, value, i, s))
    }

    fun sendZapRequest(s: String, i: Int, s1: String, s2: String?) {
        // A count below 1 is raised to 1.
        val i1 = i.coerceAtLeast(1)
        viewModelScope.launch(block = FetchOlder(this, s1, i1, s, s2))
    }

    companion object {
        val DEFAULT_RELAYS = listOf("wss://relay.damus.io", "wss://relay.primal.net")
    }

    // What the mesh-serving switch's feed refresh reads (MeshServiceToggle.refreshFeed): the feed's key
    // (the pubkey whose feed is shown), its focus (the open tab as a FeedKind), its notes, whether the
    // feed is served to the mesh, and the history of the notes shown per key.
    val feedKindState: StateFlow<String> = pubkey
    val focusState: StateFlow<FeedKind> = _mode.map { tab ->
        when (tab) {
            FeedTab.TAGGED -> FeedKind.TAGGED
            FeedTab.MEDIA -> FeedKind.MEDIA
            else -> FeedKind.NOTES
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, FeedKind.NOTES)
    val countFlow = FeedItems(visibleNotes)
    @Volatile var relayEnabled = false
    val feedConfig = FeedHistory()

    /** The feed's notes as a state (countFlow.itemsState). */
    class FeedItems(@JvmField val itemsState: StateFlow<List<FeedNote>>)

    /**
     * The event ids of the notes last shown under each feed key, with whether the mesh was served when they
     * were recorded.
     */
    class FeedHistory {
        val shown = java.util.concurrent.ConcurrentHashMap<String, Pair<List<String>, Boolean>>()

        fun record(eventIds: List<String>, key: String, meshServing: Boolean) {
            shown[key] = eventIds.toList() to meshServing
        }
    }
}
