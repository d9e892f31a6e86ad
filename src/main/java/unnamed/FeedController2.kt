/*
 * Builds the single state source for a multi-mode Nostr feed screen by forwarding flows from the
 * feed, reels, live, marketplace, settings and relay holders, and deriving booleans, counts,
 * layout and thread groupings from them. Properties and init blocks run top to bottom, so each
 * init block may only use properties declared above it. Construction starts app-wide background
 * jobs once, starts the first feed load when none is under way, and registers a process lifecycle
 * observer that onCleared removes. Public methods turn user actions into calls on those holders,
 * and most also bump the thread refresh counter so the threads flow recomputes.
 */
package unnamed

import androidx.compose.runtime.toMutableStateMap
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaldafen.data.model.FeedLayoutMode
import com.jaldafen.data.model.FeedMode
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.data.model.FeedThread
import com.jaldafen.data.model.FeedThreadGrouping
import com.jaldafen.data.model.FeedThreadMemo
import com.jaldafen.data.model.FeedThreadOrderFreeze
import com.jaldafen.data.model.FeedThreadReplies
import com.jaldafen.data.model.MediaFeedMode
import com.jaldafen.data.model.ReelsScope
import com.jaldafen.data.model.isLocalDvm
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import com.jaldafen.relay.RelayForegroundService
import com.jaldafen.service.ConnectionService
import com.jaldafen.service.FeedLoader
import com.jaldafen.service.ImportJobRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class FeedController2(
    @JvmField val feedState: FeedRepository,
    @JvmField val relayClient: NostrService,
    @JvmField val subscriptionManager: PendingPostManager,
    @JvmField val settingsHolder: ConfigStore2,
    @JvmField val noteSavers: ToastManager,
    @JvmField val relayRepository: FeedRepository2,
    @JvmField val marketplaceController: ChannelSubscriber,
    @JvmField val paginatorRef: TimelineLoader,
    @JvmField val reelsController: ReelsFeedController,
    feedLoader: FeedLoader,
    settingsStore: EventStore,
    @JvmField val importRepository: ImportJobRepository,
    @JvmField val connectionService: ConnectionService,
    /** The zap sender (FileProviderRef.sendZap: zap request, LNURL callback, wallet payment). */
    @JvmField val zapClient: FileProviderRef,
) : ViewModel() {
    /**
     * Holds a reconnect task; this file only declares the field and never assigns it.
     */
    var relayReconnectJob: kotlinx.coroutines.Job? = null

    /** The notes' pending states by note id, as BackgroundTaskCoroutine2 kind 24 applies a batch of changes (added, then removed). */
    @JvmField val pendingStates = androidx.compose.runtime.snapshots.SnapshotStateMap<String, Any?>()

    val connectionState = feedState.connectionStatus

    /**
     * True while the connection service reports a non-null state; Eagerly keeps it collected for
     * the controller's whole life, starting from false.
     */
    val serviceConnected = connectionService.state
        .map { it != null }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Runs as soon as the constructor reaches this point, before any property declared below is
     * initialized.
     */
    init {
        viewModelScope.launch { watchServiceState(this@FeedController2) }
    }

    val eventCount = settingsStore.eventCount
    val storageBytes = settingsStore.storageBytes

    /**
     * The initial value is read synchronously from the service state, so the first collector sees
     * the current booting status instead of a default.
     */
    val relayBooting = RelayForegroundService.state
        .map { it == RelayState.BOOTING }
        .distinctUntilChanged()
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            RelayForegroundService.state.value == RelayState.BOOTING,
        )

    val importState = importRepository.jobsFlow

    /**
     * Each config emission re-reads the account from relayClient; distinctUntilChanged drops
     * emissions where the account stayed the same.
     */
    val activeAccount = settingsHolder.configFlow
        .map { relayClient.resolveActiveNpub() }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, relayClient.resolveActiveNpub())

    val liveStreams = marketplaceController.streams
    val liveLoading = marketplaceController.loading
    val liveError = marketplaceController.error
    val liveScope = marketplaceController.selectedScope
    val liveReachedEnd = marketplaceController.reachedEnd

    /** The feed list's state: the items it holds now (FeedModeAction kind 3 reads them as a set). */
    @JvmField
    val listState = FeedListState()

    val listings = paginatorRef.listings
    val listingsLoading = paginatorRef.loading
    val listingsError = paginatorRef.error
    val listingCategories = paginatorRef.categories
    val selectedCategory = paginatorRef.selectedCategory
    val listingsReachedEnd = paginatorRef.reachedEnd
    val marketScope = paginatorRef.selectedScope

    /** The marketplace's scope prompt (FeedScreenContent's confirmMarketGlobal and cancelMarketGlobal). */
    @JvmField val scopePicker = ReelsScopePicker(paginatorRef)

    val reels = reelsController.reels
    val reelsLoading = reelsController.isLoading
    val reelsLoadingMore = reelsController.isLoadingMore
    val reelsError = reelsController.error
    val reelsScope = reelsController.scope
    val currentReelIndex = reelsController.currentIndex
    val reelsMuted = reelsController.muted

    val isLoading = feedState.isLoading
    val isRefreshing = feedState.isRefreshing
    val errorMessage = feedState.errorMessage
    val reachedEnd = feedState.reachedEnd

    /**
     * visibleNotes and replyCounts are combined only so that their changes re-emit; for modes
     * where FeedThreadReplies.fetchesReplies is false the result is always an empty map.
     */
    val fetchedReplies = combine(
        feedState.feedMode,
        feedState.feedNotes,
        feedState.replyNotes,
        feedState.replyCounts,
    ) { mode, _, replies, _ ->
        if (FeedThreadReplies.fetchesReplies(mode)) replies else emptyMap()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

    val hasNotes = feedState.feedNotes
        .map { it.isNotEmpty() }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), feedState.feedNotes.value.isNotEmpty())

    val hasSelectedHashtag = feedState.selectedHashtag
        .map { it != null }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Copied once at construction into a Compose state map; this property itself does not follow
     * later changes of relayClient.profiles.
     */
    val profiles = (relayClient.profiles.value as Map<*, *>).toList().toMutableStateMap()

    val relayStats = feedState.relayMessageCounts
    val followSets = feedState.followSets
    val interestSets = feedState.interestSets
    val selectedHashtag = feedState.selectedHashtag
    val feedStats = feedState.feedStats

    /**
     * Emits true while queued new notes exist, which drives the new-posts indicator.
     */
    val hasNewNotes = feedState.pendingNotes
        .map { it.isNotEmpty() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), feedState.pendingNotes.value.isNotEmpty())

    val newNotesCount = feedState.unseenCount

    /**
     * pinnedNotes and config only trigger a recount. Each emission counts visible notes whose
     * createdAt.time is greater than lastSeen, so with lastSeen 1000 and notes at 900, 1000 and
     * 1100 the count is 1. The counting runs on Dispatchers.Default.
     */
    val unreadCount = combine(
        feedState.lastSeenAt,
        feedState.feedNotes,
        feedState.pinnedIds,
        settingsHolder.configFlow,
    ) { lastSeen, notes, _, _ ->
        notes.count { it.createdAt.time > lastSeen }
    }
        .distinctUntilChanged()
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)

    /**
     * This block reads activeAccount, so it must stay below that property.
     */
    init {
        // App-wide background jobs are started once, by the first controller
        if (!FeedBackgroundSync.started) {
            // The flag is set before the launches, so later controllers skip this block and keep
            // the first controller's feedState and feedLoader.
            FeedBackgroundSync.started = true
            FeedBackgroundSync.feedRepository = feedState
            FeedBackgroundSync.feedLoader = feedLoader
            val scope = FeedBackgroundSync.scope
            scope.launch { FeedBackgroundSync.syncNotifications(feedState, activeAccount) }
            scope.launch { FeedBackgroundSync.watchAccount(activeAccount) }
            scope.launch { FeedBackgroundSync.pruneCache() }
        }
        // Runs on Dispatchers.Default in viewModelScope, so it stops when this controller is
        // cleared.
        viewModelScope.launch(Dispatchers.Default) { syncProfileSnapshot(this@FeedController2) }

        // Start the initial load unless notes are present or a load is already under way
        val mode = feedState.feedModeMutable.value
        // Local DVM modes are left out. A load starts only when the list is empty, no load has
        // been flagged as started and no cache restore is running.
        val empty = feedState.feedNotes.value.isEmpty()
        if (!mode.isLocalDvm && empty && !feedState.initialLoadStarted && !feedState.restoringCache) {
            val job = feedState.initialLoadJob
            // A second controller built while the first load is still active does not start a
            // duplicate.
            if (job == null || !job.isActive) {
                // The job runs in the repository's scope, not viewModelScope, so clearing this
                // controller does not cancel the load.
                feedState.initialLoadJob = feedState.scope.launch { FeedSubscriptions.refreshFeed(feedState) }
            }
        }
        viewModelScope.launch { watchInitialLoad(this@FeedController2) }
    }

    /**
     * Set by applyModeTransition before the repository's own mode changes, so for a short time it
     * can differ from feedState.feedMode.
     */
    val currentMode = MutableStateFlow(feedState.feedMode.value)
    val selectedMode = currentMode.asStateFlow()

    val scrollToTopState = MutableStateFlow(false)
    val scrollToTop = scrollToTopState.asStateFlow()

    /** The ids the feed holds active, written from ServiceLaunchJob kind 1 (a reading: it keeps those still among the notes by id); nothing fills it yet. */
    val activeState = MutableStateFlow<Set<String>>(emptySet())

    val savedScrollPosition = feedState.scrollIndex
    val visibleNotes = feedState.feedNotes
    val pinnedNotes = feedState.pinnedIds

    /** Bumped to re-resolve [layoutMode]. */
    val layoutVersion = MutableStateFlow(0)

    /**
     * The combine re-resolves the layout on every mode change, every config change and every
     * layoutVersion bump. The initial value is resolved synchronously from the current mode and
     * config.
     */
    val layoutMode = combine(currentMode, layoutVersion, settingsHolder.configFlow) { mode, _, config ->
        resolveLayoutMode(mode, config)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        resolveLayoutMode(currentMode.value, settingsHolder.configFlow.value),
    )

    val isThreaded = layoutMode
        .map { it == FeedLayoutMode.THREADED }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), layoutMode.value == FeedLayoutMode.THREADED)

    /** Memo reused between thread groupings. */
    val threadMemo = FeedThreadMemo()

    /**
     * Recomputed from feedState on every config emission, assuming the block list follows
     * settings; Eagerly keeps it current even with no collectors.
     */
    val blockedPubkeys = settingsHolder.configFlow
        .map { feedState.blockedPubkeys() }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, feedState.blockedPubkeys())

    /** Keeps the thread order stable until it is resorted. */
    val threadOrderFreeze = FeedThreadOrderFreeze()

    /** Bumped to force thread recomputation. */
    val threadRefreshCounter = MutableStateFlow(0)

    /**
     * Created before the next init block, which registers it with the process lifecycle; onCleared
     * unregisters the same instance.
     */
    val restartListener = AppLifecycleObserver(this)

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(restartListener)
        // threadOrderFreeze and threadRefreshCounter are declared above, so the watcher finds them
        // initialized.
        viewModelScope.launch { watchThreadChanges(this@FeedController2) }
    }

    /**
     * The five inputs combine into one grouping call. The replies input follows fetchedReplies
     * only while threaded and is otherwise a constant empty map, so reply updates cause no
     * recomputation in flat layout. Layout-mode config, repliesVersion and the refresh counter
     * only trigger recomputation.
     */
    val threads = combine(
        visibleNotes,
        isThreaded,
        isThreaded
            .flatMapLatest { threaded -> if (threaded) fetchedReplies else flowOf(emptyMap()) }
            .distinctUntilChanged()
            .flowOn(Dispatchers.Default),
        settingsHolder.configFlow.map { it.feedLayoutModes }.distinctUntilChanged(),
        combine(feedState.repliesVersion, threadRefreshCounter) { version, _ -> version },
    ) { notes, threaded, replies, _, _ ->
        fetchReplies(notes, threaded, replies)
    }
        .flowOn(Dispatchers.Default)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            feedState.feedNotes.value.let { notes ->
                if (notes.isNotEmpty() && isThreaded.value &&
                    !FeedThreadReplies.fetchesReplies(feedState.feedMode.value)
                ) {
                    // The seed is computed synchronously only for threaded modes that don't fetch
                    // replies. In that case fetchReplies queues nothing, because its attachFetched
                    // is false.
                    fetchReplies(notes, true, emptyMap())
                } else {
                    // In every other case the list starts empty until the combined flow emits.
                    emptyList()
                }
            },
        )

    val autoLoadNewPosts = settingsHolder.configFlow
        .map { it.autoLoadNewPosts }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), settingsHolder.configFlow.value.autoLoadNewPosts)

    val showNewPostsPill = settingsHolder.configFlow
        .map { it.showNewPostsPill }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), settingsHolder.configFlow.value.showNewPostsPill)

    val mediaItems = feedState.mediaItems
    val mediaLoading = feedState.mediaLoading

    /**
     * True while mediaError is null; it starts as true before the first emission.
     */
    val isMediaIdle = feedState.mediaError
        .map { it == null }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), true)

    val mediaReachedEnd = feedState.mediaReachedEnd

    val globalShowsEveryone = settingsHolder.configFlow
        .map { it.globalShowsEveryone }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), settingsHolder.configFlow.value.globalShowsEveryone)

    val globalFeedLanguages = settingsHolder.configFlow
        .map { it.globalFeedLanguages }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), settingsHolder.configFlow.value.globalFeedLanguages)

    val hasMutedWords = feedState.mutedWords
        .map { it.isNotEmpty() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), feedState.mutedWords.value.isNotEmpty())

    /**
     * The initial value comes from feedState.hasMuteFilters() and is then replaced by this combine
     * once the flow is collected.
     */
    val hasMuteFilters = combine(feedState.mutedPubkeys, feedState.mutedWords) { pubkeys, words ->
        pubkeys.isNotEmpty() || words.isNotEmpty()
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), feedState.hasMuteFilters())

    init {
        // Both watchers run in viewModelScope and end when the controller is cleared.
        viewModelScope.launch { watchMuteFilters(this@FeedController2) }
        viewModelScope.launch { watchMediaFeed(this@FeedController2) }
    }

    val trendingHashtags = feedState.trendingHashtags
    val trendingNotes = feedState.trendingNotes
    val trendingLoading = feedState.trendingLoading
    val trendingError = feedState.trendingError
    val liveViewers = marketplaceController.viewerCounts
    val replyCounts = feedState.replyCounts

    val autoplayVideos = settingsHolder.configFlow
        .map { it.autoplayVideos }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), settingsHolder.configFlow.value.autoplayVideos)

    /**
     * Counts any non-blank NWC URI as a connection, so null, empty and whitespace-only values all
     * give false.
     */
    val hasWalletConnection = settingsHolder.configFlow
        .map { !it.nwcURI.isNullOrBlank() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), !settingsHolder.configFlow.value.nwcURI.isNullOrBlank())

    val walletBalance = feedState.walletBalance
    val zapEvents = feedState.zapEvents
    val pollResults = feedState.pollResults
    val liveCount = feedState.liveCount
    val pollVotes = feedState.pollVotes
    val bookmarks = feedState.bookmarks

    /**
     * Removes the observer added at construction, so the process lifecycle no longer holds this
     * controller.
     */
    override fun onCleared() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(restartListener)
    }

    /**
     * Groups [notes] into threads. Returns an empty list (and lets the order be resorted) when
     * [resort] is false or the current mode is HASHTAGS.
     */
    fun fetchReplies(
        notes: List<FeedNote>,
        resort: Boolean,
        fetchedReplies: Map<String, FeedNote>,
    ): List<FeedThread> {
        // Every empty result also releases the order freeze, so the next non-empty grouping starts
        // from a freshly sorted order.
        if (!resort || currentMode.value == FeedMode.HASHTAGS) {
            threadOrderFreeze.resort()
            return emptyList()
        }
        // Read once per call, so the attach, build and filter steps all use the same blocked set.
        val blocked = feedState.blockedPubkeys()
        val attachFetched = FeedThreadReplies.fetchesReplies(feedState.feedMode.value)
        if (attachFetched) {
            // Every visible note id is collected as a candidate for the pending reply fetch.
            val chunks = ArrayList<String>(notes.size)
            for (note in notes) {
                val rootId = note.id
                chunks.add(rootId)
            }
            // Here the check reads feedModeState, while attachFetched above read feedMode.
            if (FeedThreadReplies.fetchesReplies(feedState.feedModeMutable.value)) {
                // Queueing and the job check share syncLock, so concurrent groupings can't queue
                // the same id twice or start two fetch jobs.
                synchronized(feedState.syncLock) {
                    for (id in chunks) {
                        // Only ids whose add to pendingNoteIds succeeds go into the queue, so an
                        // id already pending isn't queued again.
                        if (feedState.pendingNoteIds.add(id)) {
                            feedState.pendingFetchQueue.add(id)
                        }
                    }
                    // A fetch job is launched only when the queue has work and no job is recorded;
                    // otherwise an existing job is left to drain the queue.
                    if (feedState.pendingFetchQueue.isNotEmpty() && feedState.pendingNoteIdsJob == null) {
                        val fetchId = feedState.retryCount
                        // The job runs in the repository scope on its fetch dispatcher and
                        // receives retryCount as read at this moment.
                        feedState.pendingNoteIdsJob = feedState.scope.launch(feedState.ioDispatcher) {
                            feedState.fetchPendingReplies(fetchId)
                        }
                    }
                }
            }
        }

        // In reply-fetching modes the fetched replies are attached to the notes before grouping,
        // using the same blocked set.
        val base = if (attachFetched) {
            FeedThreadReplies.attach(notes, fetchedReplies.values, blocked)
        } else {
            notes
        }
        // threadMemo is shared across calls and carries state from one grouping to the next.
        val threads = FeedThreadGrouping.build(base, attachFetched, threadMemo) { blocked.contains(it.pubkey) }
        // Threads left after removing blocked authors are filtered again with isMuted.
        val clean = FeedThreadGrouping.withoutBlocked(threads, blocked) { feedState.isMuted(it) }
        // The order freeze applies only when nothing was attached; reply-fetching modes return the
        // grouping order as built.
        return if (attachFetched) clean else threadOrderFreeze.apply(clean)
    }

    /** Loads older notes for the current mode. */
    fun refresh() {
        // Mode-dependent paging. Local DVM modes raise a visible-count target, modes in
        // sinceFreeModes and empty discovery or following lists do nothing, and other modes fetch
        // history older than the last note.
        val s = feedState
        val mode = s.feedModeMutable.value
        if (mode.isLocalDvm) {
            val backendNotes = s.dvmAvailableCount
            val dvmTarget = s.dvmVisibleCount
            // Only UNDERRATED has a chunk, so other local DVM modes never page here.
            val initialChunk = if (mode == FeedMode.UNDERRATED) 50 else null
            val newTarget = if (initialChunk != null) {
                // Example: 200 available and 30 visible gives capped = min(200, max(30, 50)) = 50,
                // and since 50 < 200 the target becomes 100. With 40 available, capped is 40, not
                // less than 40, so the target is null.
                val capped = minOf(backendNotes, maxOf(dvmTarget, initialChunk))
                if (capped < backendNotes) {
                    capped + initialChunk
                } else {
                    null
                }
            } else {
                null
            }
            if (newTarget != null) {
                s.dvmVisibleCount = newTarget
                // The new visible count takes effect through a full feed refresh.
                FeedSubscriptions.refreshFeed(s)
            }
            return
        }
        if (mode in FeedSubscriptions.sinceFreeModes ||
            (mode == FeedMode.DISCOVERY && s.discoveryList.value.isEmpty()) ||
            (mode == FeedMode.FOLLOWING && s.feedAuthors.value.isEmpty())
        ) return
        // Only one history load runs at a time; a call made while the flag is set returns at once.
        if (!s.loadMoreInFlight.compareAndSet(false, true)) return
        // In POLLS mode paging anchors on the last note of kind 1068, skipping other kinds in the
        // list.
        val oldestNote = if (mode == FeedMode.POLLS) {
            s.feedNotes.value.lastOrNull { it.kind == 1068 }
        } else {
            s.feedNotes.value.lastOrNull()
        }
        val newestCreatedAt = oldestNote?.createdAt
        // With no anchor note there is nothing to page from, so the in-flight flag is cleared
        // here; the other return paths above never set it.
        if (newestCreatedAt == null) {
            s.loadMoreInFlight.set(false)
            return
        }
        // Set only after the anchor is found, so a call that returns early never shows the loading
        // indicator.
        s.isFetchingMore.value = true
        val relays = FeedRelayHelpers.feedRelays(s.settingsStore.configFlow.value, mode)
        // Captured before launching, so the fetch carries the feed generation current at request
        // time.
        val generation = s.feedGeneration
        // The history fetch runs on Dispatchers.IO in the repository scope, so it survives
        // clearing this controller.
        s.scope.launch(Dispatchers.IO, block = FeedHistoryFetcher(relays, s, mode, generation, newestCreatedAt))
    }

    /** Loads more reels unless a load is running, the end was reached or nothing is loaded yet. */
    fun refreshIfIdle() {
        val reelsFeed = reelsController
        // The check and the start share the reels lock, so two calls can't both start a load.
        synchronized(reelsFeed.lock) {
            if (reelsFeed.relaySessions.isNotEmpty() || reelsFeed.endReached ||
                (reelsFeed.reels.value as Collection<*>).isEmpty()
            ) {
                return
            }
            // The loading-more flag is set before loadMore runs, while the lock is still held.
            reelsFeed.isLoadingMore.value = true
            reelsFeed.requestReels()
        }
    }

    /** Fetches up to three recent notes of [pubkey] and how many accounts it follows. */
    suspend fun fetchProfileSummary(pubkey: String): FeedSummary? {
        // Fetch the profile if it isn't cached yet
        if (relayClient.profiles.value[pubkey] == null) {
            // A profile missing from the cache is fetched first, and the summary waits for that
            // call.
            relayClient.queueProfiles(listOf(pubkey), false)
        }
        val config = settingsHolder.configFlow.value
        // Gather relays: own relays + their declared relays
        val relays = (listOfNotNull(
                config.nostrURL,
        ) + config.activeFeedRelays.take(3)
                + (relayClient.pubkeyRelaysFlow.value[pubkey] ?: emptyList()).take(3))
                .distinct()
        // A Nostr filter for at most three kind 1 notes written by pubkey, serialized to a JSON
        // string for the query.
        val filter = JsonObject(
            mapOf(
                "kinds" to JsonArray(listOf(JsonPrimitive(1))),
                "authors" to JsonArray(listOf(JsonPrimitive(pubkey))),
                "limit" to JsonPrimitive(3),
            )
        ).toString()
        // A failed query becomes an empty list below, so a relay error falls back to feed notes
        // instead of throwing.
        val notesResult = runCatching {
            relayClient.fetchEvents(listOf(filter), relays, 6000L)
        }
        // An event is kept only if its pubkey matches; the fetched events are already parsed, so
        // content and created_at are always present.
        val notes = notesResult.getOrDefault(emptyList())
            .mapNotNull { event ->
                val sender = event.pubkey
                val content = event.content
                val createdAt = event.createdAt
                if (sender == pubkey) {
                    Pair(content, createdAt)
                } else {
                    null
                }
            }
        // Notes already in the feed are the fallback. createdAt.time is divided by 1000 to give
        // whole seconds like created_at, so 1700000000123 becomes 1700000000.
        val feedNotes = feedState.feedNotes.value
            .filter { it.pubkey == pubkey && it.kind == 1 }
            .map { Pair(it.content, it.createdAt.time / 1000) }
        // Relay notes win whenever there is at least one. The list is sorted newest first and
        // equal entries are dropped before the top three are taken.
        val recentNotes = notes.ifEmpty { feedNotes }
            .sortedWith { a, b -> b.second.compareTo(a.second) }
            .distinct()
            .take(3)
        // A failed contact-list fetch gives null, and then followingCount is null too.
        val contactEvent = runCatching {
            relayClient.sendRequestWithOptions(3, pubkey, emptyList()).event
        }.getOrNull()
        // Counts "p" tags that hold a pubkey other than the author's own, so a contact list that
        // lists its author is not counted for that entry.
        val followingCount = contactEvent?.tags
            ?.let { tags ->
                tags.count { it.size >= 2 && it[0] == "p" && it[1] != pubkey }
            }
        return FeedSummary(followingCount, recentNotes, false)
    }

    /** Sends a zap of the default amount from app settings (at least 1). */
    fun sendDefaultZap(noteId: String) {
        // Values below 1 are replaced, so 0 or -5 sends 1, while 21 sends 21.
        val amount = settingsHolder.configFlow.value.defaultZapAmount
            .takeIf { it >= 1 } ?: 1
        viewModelScope.launch {
            zapWithRetry(noteId, amount, "")
        }
    }

    /**
     * Zaps the author of [noteId] (for a repost, the reposted note's author) through [zapClient]
     * under the zap toast of ToastManager.zapWithRetry: pending while it runs, then sent, declined
     * or failed. A zap whose LNURL lookup or invoice request failed (no payment went out) is tried
     * again, up to three attempts two seconds apart; any other outcome ends the attempts. A note
     * that is neither in the feed nor cached fails without sending anything.
     */
    private suspend fun zapWithRetry(noteId: String, amount: Int, comment: String): Result<Any?> {
        val note = feedState.feedNotes.value.firstOrNull { it.id == noteId } ?: feedState.findNote(noteId)
        @Suppress("UNCHECKED_CAST")
        val profiles = relayClient.profiles.value as Map<String, FeedProfile>
        val recipient = note?.effectiveAuthor
        val name = recipient?.let { profiles[it]?.bestName ?: it.take(8) } ?: noteId.take(8)
        return noteSavers.zapWithRetry(name, amount) {
            if (note == null) {
                Result.failure(ZapRequestException("Note not found"))
            } else {
                var attempt = 1
                var result: Result<Any?>
                while (true) {
                    result = zapClient.sendZap(note.effectiveEventId, note.effectiveAuthor, amount, comment, null, null)
                    val error = result.exceptionOrNull()
                    if (attempt >= 3 || (error !is ZapLnurlException && error !is ZapInvoiceException)) break
                    attempt++
                    kotlinx.coroutines.delay(2_000L)
                }
                result
            }
        }
    }

    /** The zap button's one tap: the default amount to [noteId] (sendDefaultZap). */
    fun quickZap(noteId: String) = sendDefaultZap(noteId)

    /** Queues the profiles of [pubkeys] that the feed shows without one. */
    fun fetchMissingProfiles(pubkeys: List<String>) = relayClient.queueProfiles(pubkeys, false)

    /** The marketplace's listings, fetched again. */
    fun refreshMarketplace() = paginatorRef.refresh()

    /** The marketplace's listings, fetched when none are shown. */
    fun loadMarketplaceIfNeeded() = paginatorRef.load()

    /** Stores the languages the GLOBAL feed keeps. */
    fun setGlobalFeedLanguages(languages: List<String>) {
        settingsHolder.applyUpdate { it.copy(globalFeedLanguages = languages) }
    }

    /** Starts the wider_network import that the UNDERRATED feed ranks (ImportStatusPoller). */
    fun buildWiderNetwork() {
        viewModelScope.launch {
            widerNetworkBusy.value = true
            try {
                ImportStatusPoller(this@FeedController2)
            } finally {
                widerNetworkBusy.value = false
                checkWiderNetwork()
            }
        }
    }

    /** The music feed's player (FeedScreenContent hands it to MusicFeed). */
    @JvmField val musicPlayback = MusicPlayback()

    /** The wider network's build: its job's last status line (null: none known), and whether a build runs. */
    @JvmField val widerNetworkStatus = MutableStateFlow<NotificationStatus?>(null)
    @JvmField val widerNetworkBusy = MutableStateFlow(false)

    /** Reads the "wider_network" job once into [widerNetworkStatus] (WiderNetworkEffect). */
    fun checkWiderNetwork() {
        viewModelScope.launch {
            val job = importRepository.fetchImportJobs()?.findJob("wider_network")
            widerNetworkStatus.value = job?.let { NotificationStatus(if (it.reason.isNotEmpty()) it.status + ": " + it.reason else it.status) }
        }
    }

    /** Asks the relay to sync, then refreshes the feed of the current mode. */
    fun requestRelaySync() {
        // A failure of the bridge call is swallowed, so the feed refresh below still runs.
        runCatching { HavenBridge.requestRelaySync() }
        // Branches on the mode (the modes of FeedSubscriptions.sinceFreeModes, which send no
        // timeline request, have their own refresh or none)
        when (currentMode.value) {
            FeedMode.HASHTAGS -> Unit
            FeedMode.LIVE -> marketplaceController.refresh()
            FeedMode.MARKETPLACE -> paginatorRef.refresh()
            FeedMode.REELS -> synchronized(reelsController.lock) {
                reelsController.scheduleFetch(true)
            }
            FeedMode.MUSIC -> Unit
            else -> {
                // Timeline-style modes refresh the latest notes, release the thread order and then
                // run garbage collection in viewModelScope.
                FeedSubscriptions.refreshFeed(feedState)
                bumpRefreshCounter()
                viewModelScope.launch {
                    GarbageCollector.run(this@FeedController2)
                }
            }
        }
    }

    /** Lets the thread order be resorted and bumps the counter that recomputes threads. */
    fun bumpRefreshCounter() {
        // The freeze is released before the counter changes, so the recomputation it triggers may
        // reorder threads.
        threadOrderFreeze.resort()
        val counter = threadRefreshCounter
        // A new value always differs from the old one, so the threads flow recomputes even when
        // its other inputs are unchanged.
        counter.value = counter.value + 1
    }

    /** Switch to a different feed mode */
    fun selectMode(mode: FeedMode) {
        // The controller's mode and its reels, marketplace and live holders change before the
        // repository switches modes.
        applyModeTransition(mode)
        feedState.setFeedMode(mode)
    }

    /** Switches [mode] between its global scope ([global] true) and its following scope. */
    fun setReelsScope(mode: FeedMode, global: Boolean) {
        // Both scope values are derived from the same flag: a reels scope for the holders that
        // take ReelsScope and a media mode for the feed repository.
        val old = if (global) ReelsScope.GLOBAL else ReelsScope.FOLLOWING
        val n = if (global) MediaFeedMode.GLOBAL else MediaFeedMode.FOLLOWING
        val s = feedState
        // Branches on the mode
        when (mode) {
            FeedMode.MEDIA -> {
                // Choosing the current media mode again does nothing. Otherwise the mode is
                // stored, the media feed and notes are cleared, global media is loaded only for
                // GLOBAL, and the subscription and feed are refreshed in that order.
                if (n == s.mediaModeMutable.value) return
                s.mediaModeMutable.value = n
                s.resetMediaFeed()
                s.mediaNotes.value = emptyList()
                if (n == MediaFeedMode.GLOBAL) s.loadGlobalMedia()
                FeedSubscriptions.resubscribeAll(s)
                FeedSubscriptions.refreshFeed(s)
            }
            FeedMode.ARTICLES, FeedMode.RECIPES, FeedMode.POLLS -> s.setMediaMode(mode, n)
            FeedMode.LIVE -> marketplaceController.setScope(old)
            FeedMode.MARKETPLACE -> paginatorRef.setScope(old)
            FeedMode.REELS -> reelsController.setScope(old)
            else -> {}
        }
    }

    /** Update currentMode and reset controllers when switching modes. */
    fun applyModeTransition(newMode: FeedMode) {
        val oldMode = currentMode.value
        // The mode is updated before the counter bump, so the recomputed threads see the new mode.
        currentMode.value = newMode
        bumpRefreshCounter()
        // Reset the reels controller when leaving Reels
        if (oldMode == FeedMode.REELS && newMode != FeedMode.REELS) {
            // Clearing and resetting the loading flags happen under the reels lock, so a load
            // started through refreshIfIdle can't interleave with them.
            synchronized(reelsController.lock) {
                reelsController.cancelRequests()
                reelsController.isLoading.value = false
                reelsController.isLoadingMore.value = false
            }
        }
        // Entering REELS prepares playback before the reels holder starts; switching from REELS to
        // REELS clears nothing and starts again.
        if (newMode == FeedMode.REELS) {
            ReelsPlayback.prepare()
            reelsController.resetIfIdle()
        }
        if (newMode == FeedMode.MARKETPLACE) {
            paginatorRef.load()
        }
        if (newMode == FeedMode.LIVE) {
            marketplaceController.refresh()
        }
    }

    companion object {
        /** True for the GLOBAL feed, whose menu always shows its panel (FeedSettingsScreen). */
        @JvmStatic
        fun isGlobalMode(mode: FeedMode): Boolean = mode == FeedMode.GLOBAL

        /** True for the timeline modes; passed to [FeedLayoutMode.clamped]. */
        fun isFeedModeFlat(mode: FeedMode): Boolean = when (mode) {
            FeedMode.FOLLOWING, FeedMode.DISCOVERY, FeedMode.GLOBAL, FeedMode.POPULAR,
            FeedMode.CATCH_UP, FeedMode.UNDERRATED, FeedMode.HASHTAGS -> true
            FeedMode.MEDIA, FeedMode.ARTICLES, FeedMode.RECIPES, FeedMode.POLLS, FeedMode.LIVE,
            FeedMode.MARKETPLACE, FeedMode.REELS, FeedMode.MUSIC -> false
        }

        /** Resolves the stored layout for [mode], clamped via [FeedLayoutMode.clamped]. */
        fun resolveLayoutMode(mode: FeedMode, config: HavenConfig): FeedLayoutMode =
            FeedLayoutMode.resolve(config.feedLayoutModes[mode.name])
                .clamped(isFeedModeFlat(mode))
    }
}

/** A feed list's items, as its screen holds them. */
class FeedListState {
    @JvmField
    val items: MutableStateFlow<List<Any?>> = MutableStateFlow(emptyList())
}
