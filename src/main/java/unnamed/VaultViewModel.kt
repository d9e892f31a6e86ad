/*
 * Holds the state of a vault screen, mostly as MutableStateFlows, each paired with a read-only
 * asStateFlow view, alongside concurrent caches keyed by strings. On construction it restores the
 * view mode, note scope and recipes-only flag from saved state. It then launches a fixed set of
 * coroutines in viewModelScope, which are cancelled with the view model. refreshFollowers loads a
 * follower snapshot on the IO dispatcher and caches it. Before syncing or refreshing the feed, it
 * checks that the signed-in owner is unchanged. applyMode sends a mode choice either to the emoji
 * defaults or to note scope and view mode changes, and onCleared passes teardown to
 * VaultSubscriptions.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.data.model.VaultAccountChip
import com.jaldafen.data.model.FollowerSnapshot
import com.jaldafen.data.model.VaultContentFilter
import com.jaldafen.data.model.VaultFollowersFilter
import com.jaldafen.data.model.VaultLikesFilter
import com.jaldafen.data.model.VaultMode
import com.jaldafen.data.model.VaultNoteScope
import com.jaldafen.data.model.VaultPageCursor
import com.jaldafen.data.model.VaultViewMode
import com.jaldafen.data.model.VaultZapsFilter
import com.jaldafen.service.NostrEvent
import com.jaldafen.relay.HavenBridge
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.Date
import kotlinx.coroutines.withContext
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job

class VaultViewModel(
    val accountRepository: AccountRepository,
    val settingsStore: ConfigStore2,
    val nostrService: NostrService,
    val preferences: FollowersSeenTracker,
    val appConfig: AppConfig,
    val feedRepository: FeedRepository,
    val dispatcherHolder: ZapReceiptFetcher,
    val relayClientHolder: CoroutineDispatcher,
    noteCache: FileStore,
    @JvmField val settingsSource: SettingsSource,
    val savedState: SavedStateHandle,
) : ViewModel() {

    @Volatile
    var pageCount: Int = 0

    /**
     * "account|wallet URI" of the last wallet history fetch; a new key starts a new fetch, and a
     * fetch whose first page fails clears it so that the next visit tries again.
     */
    @Volatile
    var currentPubkey: String? = null

    /** The wallet history generation a ZAPS fetch is started with (WalletHistoryLoader gets it with the key). */
    @Volatile
    var pendingRequestCount: Int = 0

    @Volatile
    var activeJobCount: Int = 0

    /** The latest debounced refresh request (VaultFilterRefreshJob runs only while its index is still this one). */
    @Volatile
    var requestIndex: Int = 0

    @Volatile
    var lastRefreshTime: Long = 0L

    /**
     * Four optional relay client slots, all null until connectToLocalRelay assigns them: the
     * vault's outbox (A) and inbox (B), and the Mac relay's outbox (C) and inbox (D).
     */
    var relayClientA: RelayClient2? = null
    var relayClientB: RelayClient2? = null
    var relayClientC: RelayClient2? = null
    var relayClientD: RelayClient2? = null

    var initialized = false

    var started = false

    var viewModeOwner: VaultViewMode? = null

    var pageSize: Int = 0

    var pendingTask: Job? = null
    /** The feed load that choosing an account chip launched last (CallableDispatcher 26), cancelled by the next choice. */
    @JvmField var loadJob: Job? = null

    var noteStateOwner: Job? = null

    var likesOwner: Job? = null

    var followersOwner: Job? = null

    var zapsOwner: Job? = null

    val appConfigFlow = appConfig.configFlow
    /**
     * The wallet history of the ZAPS page: empty until WalletHistoryLoader replaces it as a whole
     * (a new fetch starts from an empty one again).
     */
    @Volatile
    var lazyNoteState = WalletHistoryState()
    /** Set when the dashboard's refresh finds events already queued (ActionDispatch 23). */
    @JvmField val refreshRequested = MutableStateFlow(false)
    val unseenCount = MutableStateFlow(0)
    val draftText = MutableStateFlow("")
    val scrollOffset = MutableStateFlow(0)
    val pageIndex = MutableStateFlow(0)
    val totalCount = MutableStateFlow(0)
    val filterText = MutableStateFlow("")
    val autoRefresh = MutableStateFlow(true)
    /**
     * These settings flows come straight from settingsSource, so they reflect its current values
     * rather than a copy taken at construction.
     */
    val firstSettingFlow = settingsSource.firstFlow
    val secondSettingFlow = settingsSource.secondFlow
    val thirdSettingFlow = settingsSource.thirdFlow
    val fourthSettingFlow = settingsSource.fourthFlow

    val isLoadingMore = MutableStateFlow(false)
    val isLoadingMoreFlow = isLoadingMore.asStateFlow()
    val isPosting = MutableStateFlow(false)
    val isPostingFlow = isPosting.asStateFlow()

    init {
        MutableStateFlow<Any?>(null)
    }

    val queryText = MutableStateFlow("")
    val queryTextFlow = queryText.asStateFlow()
    val isLoadingProfiles = MutableStateFlow(false)
    val isLoadingProfilesFlow = isLoadingProfiles.asStateFlow()

    val pageCache: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    /**
     * Keeps insertion order and is not a concurrent collection, unlike the ConcurrentHashMap
     * caches around it; applyMode only checks whether it is empty.
     */
    val seenNoteIds: LinkedHashSet<String> = LinkedHashSet()

    val viewMode = MutableStateFlow(VaultViewMode.NOTES)
    val viewModeFlow = viewMode.asStateFlow()
    val contentFilter = MutableStateFlow(VaultContentFilter.ALL)
    val contentFilterFlow = contentFilter.asStateFlow()
    val likesFilter = MutableStateFlow(VaultLikesFilter.ON_MY_NOTES)
    val likesFilterFlow = likesFilter.asStateFlow()
    val zapsFilter = MutableStateFlow(VaultZapsFilter.ON_MY_NOTES)
    val zapsFilterFlow = zapsFilter.asStateFlow()
    val followersFilter = MutableStateFlow(VaultFollowersFilter.WEB)
    val followersFilterFlow = followersFilter.asStateFlow()
    val noteScope = MutableStateFlow(VaultNoteScope.NOTES)
    val noteScopeFlow = noteScope.asStateFlow()
    val recipesOnly = MutableStateFlow(false)
    val recipesOnlyFlow = recipesOnly.asStateFlow()
    val showReplies = MutableStateFlow(false)
    val showRepliesFlow = showReplies.asStateFlow()
    val hiddenIds = MutableStateFlow<Set<String>>(emptySet())
    val hiddenIdsFlow = hiddenIds.asStateFlow()

    val reactionCache: ConcurrentHashMap<String, Any> = ConcurrentHashMap()

    /**
     * distinctUntilChanged drops consecutive equal lists, and SharingStarted.Eagerly starts
     * collecting in viewModelScope straight away, so readers see emptyList() until the first value
     * arrives.
     */
    val filteredItems = SettingsMapFlow(settingsStore.configFlow, this, 4)
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val errorMessage = MutableStateFlow<String?>(null)
    /** The last message shown through VaultUiHelpers.showMessage (a backup shared or failed, ...); null before any. */
    val userMessage = MutableStateFlow<VaultUiHelpers.Message?>(null)
    /** True while BackupExportTask zips the relay's media folder (mode 1); it clears it when done. */
    val mediaExportingState = MutableStateFlow(false)
    /** True while BackupExportTask writes the notes backup (mode 0); it clears it when done. */
    val exportingState = MutableStateFlow(false)
    /** The notes backup's progress, a fraction from 0 to 1. */
    val _exportProgress = MutableStateFlow(0f)
    val errorMessageFlow = errorMessage.asStateFlow()

    /**
     * The whole map is replaced rather than mutated, so the volatile reference gives readers
     * either the old map or the new one.
     */
    @Volatile
    var lookupMap: Map<String, Any> = emptyMap()

    /**
     * Keyed by the owner pubkey lowercased with Locale.ROOT, as written in refreshFollowers.
     */
    val followerCache: ConcurrentHashMap<String, FollowerSnapshot> = ConcurrentHashMap()
    /** The snapshot whose first entries subscribeFollowers subscribes; null until one is loaded. */
    val followerSnapshot = MutableStateFlow<FollowerSnapshot?>(null)
    /** The view modes recorded as visited by setViewMode (FOLLOWERS is not recorded). */
    val visitedModes = MutableStateFlow<Set<VaultViewMode>>(emptySet())
    /** Reset to false whenever a filter or scope change restarts the note pages. */
    val allNotesLoaded = MutableStateFlow(false)
    /** True while a wallet history fetch runs, so no second one starts. */
    val loadingState = MutableStateFlow(false)
    /** Set once the extended zap receipt history has been requested for this view model. */
    var zapHistoryRequested = false
    /** Reset to false whenever the likes filter changes, like allNotesLoaded for notes. */
    val allLikesLoaded = MutableStateFlow(false)
    /** Reset to false whenever the zaps filter changes. */
    val allZapsLoaded = MutableStateFlow(false)
    /** Set to false when the note scope leaves ARTICLES. */
    val articlesExpanded = MutableStateFlow(false)
    /** Cleared by refreshFeed when the followers history is cleared. */
    val followersReady = MutableStateFlow(false)

    val selectedNoteId = MutableStateFlow<String?>(null)
    val selectedNoteIdFlow = selectedNoteId.asStateFlow()
    val hasNewFollowers = MutableStateFlow(false)
    /** The lit modes: tabs with new items since the mark (only grows; DotsLoader clears it). */
    @JvmField val litModesFlow = MutableStateFlow<Set<VaultViewMode>>(emptySet())

    /**
     * The pages with items not yet seen, as the vault screen's switcher marks them
     * (VaultUiKt2.VaultScreen collects it): the pages of the lit view modes (litModesFlow). Written
     * from the screen's reads; markModeSeen puts a page out.
     */
    val newModes = litModesFlow
        .map { lit -> VaultMode.entries.filter { it.viewMode != null && it.viewMode in lit }.toSet() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptySet())

    /** [mode]'s page has been seen on the vault screen: its view mode is no longer lit. */
    fun markModeSeen(mode: VaultMode) {
        val viewMode = mode.viewMode ?: return
        if (viewMode in litModesFlow.value) litModesFlow.value = litModesFlow.value - viewMode
    }
    /** The view mode on screen, which VaultDots.lit never lights. */
    val currentMode: VaultViewMode get() = viewMode.value

    val threadCache: ConcurrentHashMap<String, Any> = ConcurrentHashMap()

    /**
     * combine emits only after all four sources have produced a value, and again whenever any of
     * them changes; until then the eagerly started state holds emptySet().
     */
    val combinedState = combine(
        litModesFlow,
        hasNewFollowers,
        SettingsFilterFlow(settingsStore.configFlow, 12).distinctUntilChanged(),
        CombineTransform(4, null, 2),
    ).stateIn(viewModelScope, SharingStarted.Eagerly, emptySet<Any>())

    /** The accent colour's hex (the config's themeColor), which the vault screen collects and parses. */
    @JvmField val accentColor = settingsStore.configFlow.map { it.themeColor }
        .stateIn(viewModelScope, SharingStarted.Eagerly, settingsStore.configFlow.value.themeColor)

    val recentlyViewed = MutableStateFlow<List<Any>>(emptyList())
    val recentlyViewedFlow = recentlyViewed.asStateFlow()
    val recentSearches = MutableStateFlow<List<Any>>(emptyList())
    val recentSearchesFlow = recentSearches.asStateFlow()
    val recentAuthors = MutableStateFlow<List<Any>>(emptyList())
    val recentAuthorsFlow = recentAuthors.asStateFlow()
    val noteStats = MutableStateFlow<Map<String, Any>>(emptyMap())
    val noteStatsFlow = noteStats.asStateFlow()
    val reactionsByNote = MutableStateFlow<Map<String, Any>>(emptyMap())
    val reactionsByNoteFlow = reactionsByNote.asStateFlow()
    val zapsByNote = MutableStateFlow<Map<String, Any>>(emptyMap())
    val zapsByNoteFlow = zapsByNote.asStateFlow()
    val repliesByNote = MutableStateFlow<Map<String, Any>>(emptyMap())
    val repliesByNoteFlow = repliesByNote.asStateFlow()
    val repostsByNote = MutableStateFlow<Map<String, Any>>(emptyMap())
    val repostsByNoteFlow = repostsByNote.asStateFlow()
    val hasUnread = MutableStateFlow(false)
    val hasUnreadFlow = hasUnread.asStateFlow()
    val isRefreshing = MutableStateFlow(false)
    val isRefreshingFlow = isRefreshing.asStateFlow()
    /**
     * The initial status is "Connecting..." with colour "yellow", and it stays so until a launched
     * coroutine updates it.
     */
    val connectionStatus = MutableStateFlow("Connecting...")
    val statusColor = MutableStateFlow("yellow")
    val statusColorFlow = statusColor.asStateFlow()
    /**
     * True once the vault's notes have loaded from the local relay; until then a relay that is
     * ready reconnects, and relay state changes show in the status (DashboardEventHandler 4 and 5).
     */
    val notesLoaded = MutableStateFlow(false)
    /** The loaded notes' groups, published with them and their lookup map (DispatchingSuspendLambda 3 and 4). */
    @JvmField val noteGroups = MutableStateFlow<Map<*, *>>(emptyMap<Any, Any>())
    /** The view modes the vault offers; LIKES is added when its flow turns true (DashboardEventHandler 1). */
    val availableViewModes = MutableStateFlow<Set<VaultViewMode>>(emptySet())
    /** The account chip the pages are narrowed to; null for none, cleared when it leaves the chip list. */
    val selectedAccountChip = MutableStateFlow<VaultAccountChip?>(null)
    /** The same chip as the account chip bar reads it (DeviceScreens.accountChipsBar). */
    val selectedChip: kotlinx.coroutines.flow.StateFlow<VaultAccountChip?> get() = selectedAccountChip
    /** Set when the account chips change, before the vault resubscribes, reloads and syncs. */
    @Volatile
    var accountChipsChanged = false
    val relayStatus = MutableStateFlow(0)
    val relayStatusFlow = relayStatus.asStateFlow()
    val isSyncing = MutableStateFlow(false)
    val isSyncingFlow = isSyncing.asStateFlow()
    val isExpanded = MutableStateFlow(false)
    val isExpandedFlow = isExpanded.asStateFlow()
    val showDetails = MutableStateFlow(false)
    val showDetailsFlow = showDetails.asStateFlow()
    @Suppress("UNCHECKED_CAST")
    val feedProfiles = nostrService.profilesFlow as MutableStateFlow<Map<String, FeedProfile>>

    val queuedEvents: ArrayList<NostrEvent> = ArrayList()
    /**
     * The loaded events (queuedEvents) as last published for the screen, newest first; the status
     * line counts them ("Local (n)"). publishEvents replaces it, after a burst of events has settled
     * (restartDebounceJob) or at once when every relay has sent EOSE (mergeAndLoadNextPage).
     */
    val loadedEvents = MutableStateFlow<List<NostrEvent>>(emptyList())
    /** The older page that mergeAndLoadNextPage started (FeedLoader's history variant), while it runs. */
    var historyJob: Job? = null
    val mutex = Mutex()

    @Volatile
    var currentSearch: String = ""

    val loadGeneration = AtomicInteger(0)
    /**
     * A second Mutex that is separate from mutex, so holding one does not block code that takes
     * the other.
     */
    val eventChannel = Mutex()
    /**
     * newKeySet gives a thread-safe set backed by a ConcurrentHashMap, so concurrent adds of the
     * same id keep only one entry.
     */
    val requestedIds: MutableSet<String> = ConcurrentHashMap.newKeySet()
    var pendingNotesList: ArrayList<Job> = ArrayList()
    val authorCache: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    val loadedKeys: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val pendingKeys: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /**
     * Replaced as a whole object, with the volatile reference making each new state visible to
     * every thread.
     */
    @Volatile
    var loadState = VaultLoadState()

    val isSelecting = MutableStateFlow(false)
    val isSelectingFlow = isSelecting.asStateFlow()

    /**
     * The note scopes paged by button (articles, highlights) whose first page has been asked for,
     * so opening the scope again does not load it again.
     */
    val loadedScopes = MutableStateFlow<Set<VaultNoteScope>>(emptySet())
    /** True while an older page of a scope paged by button loads; a second request waits for it. */
    val isLoading = MutableStateFlow(false)
    /**
     * The paging epoch a page load starts under: the load generation, which a restart or reset
     * bumps, so a page that finishes under another value is dropped.
     */
    val pageCursor: Int get() = loadGeneration.get()
    /** Each paged scope's two cursors, its own notes and the notes that tag the held keys (FeedPageLoader). */
    val pageCursors: ConcurrentHashMap<VaultNoteScope, Pair<VaultPageCursor, VaultPageCursor>> = ConcurrentHashMap()

    /**
     * A scope's older page has loaded: a scope whose two cursors are both done leaves the
     * scopes with more pages (incompleteScopes), and paging may be asked for again.
     */
    fun publishCursors(outbound: VaultPageCursor, inbound: VaultPageCursor, scope: VaultNoteScope) {
        if (outbound.done && inbound.done) {
            incompleteScopes.value = incompleteScopes.value - scope
        }
        isLoading.value = false
    }

    /** The paged scopes that may still have older pages. */
    val incompleteScopes = MutableStateFlow<Set<VaultNoteScope>>(VaultNoteScope.entries.filter { it.pagesByButton }.toSet())

    /**
     * A mutable limit that starts at 50.
     */
    var pageLimit: Int = 50

    /**
     * What VaultCoroutine's resetVault clears besides the page state above: the next page's
     * cursor, the oldest timestamp seen, the refresh counter, the media and liked note lists, the
     * vault's own profile map and highlighted note, the events opened by focusEvent, and the
     * in-vault search (its job, seen ids, matches, generation, cache, results and flags).
     */
    var nextCursor: String? = null
    var oldestSeen: Long = 0L
    var refreshCount: Int = 0
    val mediaNotes = MutableStateFlow<List<NostrEvent>>(emptyList())
    val likedNotes = MutableStateFlow<List<NostrEvent>>(emptyList())
    val profiles = MutableStateFlow<Map<String, FeedProfile>>(emptyMap())
    val highlight = MutableStateFlow<String?>(null)
    val focusedEvents: ConcurrentHashMap<String, NostrEvent> = ConcurrentHashMap()
    val searching = MutableStateFlow(false)
    var searchJob: Job? = null
    val searchSeen: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val searchMatches = MutableStateFlow<Set<String>>(emptySet())
    var searchGeneration: Int = 0
    val searchCache: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    val searchResults = MutableStateFlow<Set<String>>(emptySet())
    val searchActive = MutableStateFlow(false)

    init {
        // A saved view mode that is missing, or whose name matches no VaultViewMode entry, leaves
        // the default NOTES in place.
        val s = savedState.get("vault.viewMode") as String?
        if (s != null) {
            val mode = VaultViewMode.entries.firstOrNull { it.name == s }
            if (mode != null) {
                viewMode.value = mode
            }
        }
        // Likes polling starts here only when the restored mode is LIKES; any other restored mode
        // does not start it.
        if (viewMode.value == VaultViewMode.LIKES) {
            VaultLikes.startPolling(this)
        }
        val s2 = savedState.get("vault.noteScope") as String?
        if (s2 != null) {
            val scope = VaultNoteScope.entries.firstOrNull { it.name == s2 }
            if (scope != null) {
                noteScope.value = scope
            }
        }
        // The flag is true only when the scope is ARTICLES and the saved value is exactly Boolean
        // true. For example, scope NOTES with a saved true gives false, and a missing or
        // non-Boolean entry also gives false.
        recipesOnly.value = noteScope.value == VaultNoteScope.ARTICLES && savedState.get("vault.recipesOnly") as? Boolean == true
        // Every block is launched as a child of viewModelScope, so all of them are cancelled when
        // the view model is cleared. The integer argument selects which task each VaultLaunchBlock
        // runs, and the block given 0 on Dispatchers.IO runs its work off the main thread.
        viewModelScope.launch(block = VaultLaunchBlock(this, null, 16))
        startInitialLoad()
        viewModelScope.launch(block = VaultLaunchBlock(this, null, 12))
        viewModelScope.launch(block = VaultLaunchBlock(this, null, 2))
        viewModelScope.launch(Dispatchers.IO, block = VaultIoBlock(this, null, 0))
        viewModelScope.launch(block = VaultLaunchBlock(this, null, 3))
        viewModelScope.launch(block = VaultLaunchBlock(this, null, 4))
        viewModelScope.launch(block = VaultLaunchBlock(this, null, 5))
        viewModelScope.launch(block = VaultLaunchBlock(this, null, 6))
        viewModelScope.launch(block = VaultLaunchBlock(this, null, 7))
        viewModelScope.launch(block = VaultLaunchBlock(this, null, 8))
        viewModelScope.launch(block = VaultLaunchBlock(this, null, 9))
        viewModelScope.launch(block = VaultLaunchBlock(this, null, 0))
        viewModelScope.launch(block = VaultLaunchBlock(this, null, 1))
    }

    /**
     * Property initializers and init blocks run in declaration order, so this map is still unset
     * while the init block above runs. Code that runs synchronously during that block must not
     * read it.
     */
    val profileCache: ConcurrentHashMap<String, Any> = ConcurrentHashMap()

    override fun onCleared() {
        disconnectRelays()
    }

    /** The request's key plus every key read from the tags of its event, without duplicates. */
    suspend fun fetchEventAuthors(request: RelayFocusRequest): List<String> {
        // When no event is found for the key, the tag list is empty and the result is just the
        // key.
        val key = request.eventId
        val event: NostrEvent? = findEvent(this, key)
        val tags = event?.tags ?: emptyList()
        // toSet keeps the first occurrence of each value in order, so key "a" with tag keys ["b",
        // "a"] gives ["a", "b"].
        @Suppress("UNCHECKED_CAST")
        return (listOf(key) + (NoteReferences.extractEventIds(tags) as List<String>)).toSet().toList()
    }

    /**
     * What to open when the request's note never shows in the list (revealRequestedNote hands it to
     * onNotFound): the id its kind points to, NoteReferences.resolveTarget over its event's tags (a
     * reaction, repost or zap gives the note it is about); null when there is none.
     */
    suspend fun fallbackFor(request: RelayFocusRequest): String? =
        NoteReferences.resolveTarget(request.type, request.eventId, findEvent(this, request.eventId)?.tags ?: emptyList<List<String>>())

    /**
     * The items of the page in view, newest first (revealRequestedNote looks a deep link's note up
     * in them): the loaded events of the notes page's scope, the likes (kind 7) or the zap
     * receipts (kind 9735); the followers and bookmarks pages list none of the loaded events.
     */
    fun currentItems(): List<NostrEvent> {
        val events = loadedEvents.value
        return when (viewMode.value) {
            VaultViewMode.NOTES -> noteScope.value.kinds().let { kinds -> events.filter { it.kind in kinds } }
            VaultViewMode.LIKES -> events.filter { it.kind == 7 }
            VaultViewMode.ZAPS -> events.filter { it.kind == 9735 }
            else -> emptyList()
        }
    }

    /** The configuration that the backup settings show (its fields and its status line). */
    @JvmField val appConfigSource: AppConfig = appConfig

    /**
     * Starts the vault's notes import (the backup settings' Import button): the list-history opt-in
     * goes to the vault's environment, then the bridge's "setup" job starts; its answer is the
     * vault's message (0 started, 2 another import runs, else the vault isn't running).
     */
    fun importNotes(listHistory: Boolean) {
        viewModelScope.launch {
            val code = withContext(Dispatchers.IO) {
                if (HavenBridge.isLoaded()) HavenBridge.setEnv("HAVEN_IMPORT_LIST_HISTORY", if (listHistory) "1" else "0")
                com.jaldafen.service.startImportJob("setup")
            }
            when (code) {
                0 -> VaultUiHelpers.showMessage(this@VaultViewModel, "Import started.")
                2 -> VaultUiHelpers.showMessage(this@VaultViewModel, "Another import is running.", isError = true)
                else -> VaultUiHelpers.showMessage(this@VaultViewModel, "Start your vault to import or back up.", isError = true)
            }
        }
    }

    /**
     * Copies the media of the loaded notes into the device relay's Blossom folder (the backup
     * settings' Import media button): each blob URL (a 64-hex SHA-256 as its last path part) not
     * stored yet is fetched and kept under its hash when its bytes match it. [copyState] is active
     * with the progress while it runs; the vault's message tells how many were copied.
     */
    fun importMedia(copyState: androidx.compose.runtime.MutableState<UploadState>) {
        if (copyState.value.active) return
        copyState.value = UploadState(active = true)
        viewModelScope.launch {
            val urls = loadedEvents.value.flatMap { event -> BLOB_URL.findAll(event.content).map { it.value }.toList() }.distinct()
            // The device relay's Blossom folder, as the media backup reads it (relay_data/blossom under files before the config has its data dir).
            val settings = settingsStore.configFlow.value
            val dir = settings.relayDataDir?.let { java.io.File(it, settings.blossomPath) }
                ?: java.io.File(settingsStore.context.filesDir, "relay_data/blossom")
            val copied = withContext(Dispatchers.IO) {
                dir.mkdirs()
                val client = okhttp3.OkHttpClient()
                var count = 0
                urls.forEachIndexed { index, url ->
                    val hash = BLOB_URL.find(url)!!.groupValues[1].lowercase(Locale.ROOT)
                    val target = java.io.File(dir, hash)
                    if (!target.exists()) {
                        val bytes = runCatching {
                            client.newCall(okhttp3.Request.Builder().url(url).build()).execute().use { if (it.isSuccessful) it.body?.bytes() else null }
                        }.getOrNull()
                        if (bytes != null && com.jaldafen.data.model.BlossomUri.sha256Hex(bytes) == hash) {
                            target.writeBytes(bytes)
                            count++
                        }
                    }
                    copyState.value = UploadState(true, (index + 1f) / urls.size, "Copying media\u2026 ${index + 1} of ${urls.size}")
                }
                count
            }
            copyState.value = UploadState()
            VaultUiHelpers.showMessage(this@VaultViewModel, if (copied == 0) "No new media to copy." else "Copied $copied media files.")
        }
    }

    fun startInitialLoad() {
        // Returns at once; the load itself runs in the launched coroutine.
        viewModelScope.launch(block = VaultLaunchBlock(this, null, 10))
    }

    /**
     * Restarts the publish that follows incoming events (pendingTask): each event pushes it back, so
     * a burst of events is published once, 300 ms after the last.
     */
    fun restartDebounceJob() {
        pendingTask?.cancel()
        pendingTask = viewModelScope.launch {
            delay(300L)
            publishEvents()
        }
    }

    /** Publishes a snapshot of the loaded events, newest first, and refreshes the status line. */
    suspend fun publishEvents() {
        val snapshot = eventChannel.withLock { queuedEvents.sortedByDescending { it.createdAt } }
        loadedEvents.value = snapshot
        updateStatus()
    }

    /**
     * Every relay has sent EOSE: the loaded events are published at once and the notes count as
     * loaded; then one page older than the oldest loaded event is fetched from the vault's outbox
     * and inbox (FeedLoader's history variant), unless one is still running or all are loaded.
     */
    fun mergeAndLoadNextPage() {
        pendingTask?.cancel()
        viewModelScope.launch(Dispatchers.Main.immediate) {
            publishEvents()
            notesLoaded.value = true
            if (allNotesLoaded.value || historyJob?.isActive == true) return@launch
            val config = settingsStore.configFlow.value
            val outboxUrl = config.nostrURL ?: return@launch
            val inboxUrl = config.localInboxURL ?: return@launch
            val oldest = loadedEvents.value.lastOrNull() ?: return@launch
            val activeNpub = nostrService.resolveActiveNpub()
            // The #p filter names the active key and the other held keys, as buildFilters does.
            val mentionKeys = if (activeNpub.isEmpty()) emptyList() else
                listOf(activeNpub) + knownPubkeys().filter { it != activeNpub.lowercase() }
            historyJob = viewModelScope.launch(Dispatchers.IO) {
                FeedLoader(
                    Date(oldest.createdAt * 1000L),
                    collectVaultAuthors(),
                    activeNpub,
                    mentionKeys.joinToString(",") { "\"$it\"" },
                    this@VaultViewModel,
                    outboxUrl,
                    inboxUrl,
                ).run()
            }
        }
    }

    /** An older page has been merged and published: one more history page is loaded. */
    fun onHistoryLoaded() {
        pageCount++
    }

    /** Refreshes the follower snapshot once a minute while the calling coroutine is active. */
    suspend fun pollFollowers() {
        // Cancelling the calling coroutine ends the loop, either at the isActive check or when
        // delay throws CancellationException, which gives one refresh per 60000 ms.
        while (coroutineContext.isActive) {
            refreshFollowers()
            delay(60000L)
        }
    }

    fun getFeedProfile(s: String): FeedProfile? {
        // Returns null when the current profiles map has no entry for the key.
        return feedProfiles.value[s]
    }

    suspend fun refreshFollowers() {
        val owner = nostrService.ownerPubkey()
        val snapshot: FollowerSnapshot? = withContext(Dispatchers.IO, FollowerSnapshotLoader(owner, null) as suspend CoroutineScope.() -> FollowerSnapshot?)
        // The owner is read again after the IO load, so a snapshot fetched for an account that was
        // switched away during the load is discarded.
        if (snapshot == null || owner != nostrService.ownerPubkey()) {
            return
        }
        // Locale.ROOT keeps the key the same whatever the device locale, so cache lookups match
        // across locales.
        val key = owner.lowercase(Locale.ROOT)
        followerCache[key] = snapshot
        VaultSupport.refreshFollowers(this, owner)
        // The owner is checked again after the refresh, so the sync, the feed update and the
        // subscription run only for the account that is still current.
        if (owner == nostrService.ownerPubkey()) {
            VaultSupport.mergeFollowerSnapshots(this)
            if (currentWatchedMode(this) == VaultViewMode.FOLLOWERS) {
                refreshFeed(this)
            } else {
                // The seen timestamp is stored per owner, and 0 is used when the owner has no
                // stored value.
                val seen = preferences.prefs.getLong("followersSeenAt.$owner", 0L)
                hasNewFollowers.value = snapshot.hasNewSince(seen)
            }
            subscribeFollowers(this)
        }
    }

    /** The privacy settings' "Follower Counts from Vertex" switch: stores whether Vertex is asked. */
    fun setVertexLookups(enabled: Boolean) {
        settingsStore.applyUpdate { it.copy(vertexLookups = enabled) }
    }

    /** The privacy settings' "Check Fanfares Articles" switch. */
    fun setFanfaresAutoCheck(enabled: Boolean) {
        settingsStore.applyUpdate { it.copy(fanfaresAutoCheck = enabled) }
    }

    fun applyMode(mode: VaultMode) {
        // Emoji mode returns early, so the note scope, the view mode and the media flag are left
        // unchanged.
        if (mode == VaultMode.EMOJI) {
            VaultTabState.restored = true
            VaultTabState.pendingSwitch?.cancel(null)
            VaultTabState.mediaMutable.value = false
            VaultTabState.activityMutable.value = false
            VaultTabState.emojiMutable.value = true
            return
        }
        val noteScope = mode.noteScope
        if (noteScope != null) {
            setNoteScope(this, noteScope)
        }
        val viewMode = mode.viewMode
        // The view mode is switched only when it differs, so choosing the mode that is already
        // active does not reselect it.
        if (viewMode != null && this.viewMode.value != viewMode) {
            onViewModeSelected(this, viewMode)
        }
        // This is true only for MEDIA and false for every other non-emoji mode.
        VaultTabState.setMediaMode(mode == VaultMode.MEDIA)
        // Queued items are processed only after EOSE is complete and at least one note id has been
        // seen.
        if (isEoseComplete() && seenNoteIds.isNotEmpty()) {
            mergeAndLoadNextPage()
        }
    }

    companion object {
        /** A Blossom blob URL: an http(s) URL whose last path part is a SHA-256 (an extension may follow). */
        private val BLOB_URL = Regex("https?://[^\\s\"'<>]+/([0-9a-fA-F]{64})(?:\\.[A-Za-z0-9]+)?")
    }
}
