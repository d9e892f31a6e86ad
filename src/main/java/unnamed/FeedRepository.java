/*
 * Central feed state for a Nostr client: it holds the timeline notes, a note-by-id cache, quoted
 * notes by address, follow and block lists, and reaction state as observable state values, each
 * paired with a read-only flow for observers. The constructor wires these states, derives some of
 * them from the settings config, and launches long-running background tasks on its own
 * main-dispatcher scope. Lookups such as findNote and resolveQuote search the in-memory maps in a
 * fixed order, while fetchNotesById, fetchQuotes and fetchProfiles queue only what is missing.
 * Follow, unfollow, mute, block and reaction changes update local state first, then hand
 * publishing to coroutines and toasts.
 */
package unnamed;

import coil.ImageLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlin.collections.MapsKt;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Result;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptySet;
import kotlin.collections.builders.SetBuilder;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import kotlinx.serialization.json.Json;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;

import com.jaldafen.data.local.EngagementTracker$MyReaction;
import com.jaldafen.data.model.BackgroundAccumulator;
import com.jaldafen.data.model.FeedMode;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FollowerSnapshot;
import com.jaldafen.data.model.MediaFeedMode;
import com.jaldafen.data.model.PollStatusFilter;
import com.jaldafen.data.model.PopularFilter;
import com.jaldafen.data.model.QuoteRef;
import com.jaldafen.relay.HavenBridge;
import com.jaldafen.relay.HavenConfig;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

public final class FeedRepository {
    public static final EventStoreCompanion Companion = new EventStoreCompanion();
    /**
     * Fixed list of nine relay websocket addresses shared by every instance.
     */
    public static final List DEFAULT_RELAYS = CollectionsKt.listOf(new String[]{"wss://nostr.wine", "wss://nostr.oxtr.dev", "wss://nostr.land", "wss://relay.nostrplebs.com", "wss://relay.snort.social", "wss://relay.primal.net", "wss://relay.damus.io", "wss://relay.nostr.net", "wss://relay.fountain.fm"});
    public Job discoveryJob;
    public boolean initialLoadDone;
    public boolean isStarted;
    public boolean backgroundMode;
    public String lastFeedSubId;
    /** The account's contact list as ContactListSyncContinuation last resolved or signed it (null: none yet). */
    public volatile ContactList contactList;
    /** The contact-list sync's state: the list it works from and the lists it signed that still wait to be seen on relays. */
    public final java.util.concurrent.atomic.AtomicReference<ContactSyncState> syncState =
            new java.util.concurrent.atomic.AtomicReference<>(new ContactSyncState(null, kotlin.collections.CollectionsKt.emptyList()));
    public Long oldestTimestamp;
    public volatile long lastEventAt;
    public volatile Long feedUntil;
    public volatile int pendingEventCount;
    public long lastFlushAt;
    public String lastSearchQuery;
    public Job searchJob;
    public volatile int feedGeneration;
    public boolean catchUpActive;
    public String activeHashtag;
    public int loadAttempts;
    public int emptyPageCount;
    public Job refreshJob;
    /** The one watcher that reloads the web-of-trust cache when the device relay rewrites it. */
    public volatile android.os.FileObserver wotWatcher;
    /**
     * The since cursor of the running refresh: refreshFeed sets it from the newest note held for
     * the same feed context (null when there is none), and sendFeedRequest uses it for the relays
     * marked in blockedIds.
     */
    public volatile Long lastSeenTimestamp;
    /** Set when the feed's notes change (FeedStateResetter 1, after FeedServiceTask kind 11). */
    public volatile boolean needsRefresh;
    /**
     * The account whose feed the per-mode cache holds: loadFeedForMode and FeedStateResetter 5 set
     * it from the active npub while it is null.
     */
    public volatile String lastFetchedNpub;
    /** The feed's notes, forwarded on the IO dispatcher as they change (FeedServiceTask kind 12). */
    public final kotlinx.coroutines.flow.MutableSharedFlow noteCollector = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(1, 0, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
    /** The account's zapped event ids with their amounts, as its stored interaction state holds them. */
    public final MutableStateFlow<Map<String, Integer>> zappedEventIds = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
    /** Zaps sent and waiting for their receipt, by receipt key; ZapConfirmJob drops each when its wait ends. */
    public final ConcurrentHashMap<String, ZapRequest> pendingZaps = new ConcurrentHashMap<>();
    /** The feed's paging cursor (restoreFromCache sets it from the cache, FeedStateResetter clears it). */
    public String lastCursor;
    /** The running page loader's job, cancelled when a cached feed is restored or the feed reset. */
    public Job loadingState;
    public volatile int relayGeneration;
    /**
     * Time of the last discovery fetch in epoch milliseconds. setFeedMode compares it against a
     * 5-minute or 1-hour window, so while it is still 0 any switch to DISCOVERY counts as stale.
     */
    public long lastFetchAt;
    /**
     * Chooses the discovery staleness window in setFeedMode: true gives 300000 ms (5 minutes),
     * false gives 3600000 ms (1 hour).
     */
    public boolean shortCacheTtl;
    public Pair followCache;
    public volatile int scrollOffset;
    public volatile int scrollIndex;
    public Job quoteJob;
    public volatile boolean isPaginating;
    public volatile boolean isReconnecting;
    public Job reactionJob;
    /**
     * Pairs the last blocked-npub list seen by blockedPubkeys with the hex set decoded from it. It
     * is volatile so that a replacement made on one thread is visible to others.
     */
    public volatile Pair blockedCache;
    /** Read and written nowhere; its type stands in no file. */
    public Object lastSnapshot;
    public volatile Pair authorIndexCache;
    /**
     * Pairs the quotedNotesByAddress map instance that findNote last indexed with its id-keyed
     * index. The index is reused only while that exact map instance is still current.
     */
    public volatile Pair quoteIndexCache;
    /** Read and written nowhere; its type stands in no file. */
    public volatile Object relaySession;
    public final Context context;
    public final ConfigStore2 settingsStore;
    public final NostrService accountKeys;
    public final NoteFilters relayPool;
    public final InteractionStateStore subscriptionManager;
    public final DatabaseHolder eventStore;
    public final ContactListUtils feedEngine;
    public final ImageLoader relayClient;
    public final ToastManager requestDispatcher;
    public final ContactListPersister noteRepository;
    public final ConnectionPool clock;
    public final kotlinx.coroutines.internal.ContextScope scope;
    public final CoroutineDispatcher ioDispatcher;
    public final Json feedState;
    public final MutableStateFlow<FeedMode> feedModeMutable;
    public final StateFlow<FeedMode> feedMode;
    public final MutableStateFlow<MediaFeedMode> mediaModeMutable;
    public final StateFlow<MediaFeedMode> mediaMode;
    public final MutableStateFlow articlesModeMutable;
    public final StateFlow articlesMode;
    public final MutableStateFlow recipesModeMutable;
    public final StateFlow recipesMode;
    public final MutableStateFlow pollsModeMutable;
    public final StateFlow pollsMode;
    public final MutableStateFlow pollStatusMutable;
    public final StateFlow pollStatus;
    public final MutableStateFlow<List<FeedNote>> feedNotes;
    public final StateFlow<List<FeedNote>> feedNotesFlow;
    public final StateFlow connectionStatus;
    public final MutableStateFlow mutedThreads;
    public final StateFlow mutedThreadsFlow;
    public final MutableStateFlow pinnedIds;
    public final StateFlow pinnedIdsFlow;
    public final MutableStateFlow<Map<String, FeedNote>> notesById;
    public final StateFlow<Map<String, FeedNote>> notesByIdFlow;
    public final MutableStateFlow<Map<String, FeedNote>> quotedNotesByAddress;
    public final StateFlow visibleNotes;
    public final MutableStateFlow<List<String>> feedAuthors;
    public final StateFlow<List<String>> feedAuthorsFlow;
    /** feedAuthors as a set, kept current (FeedController's follow checks). */
    public final StateFlow<Set<String>> followedPubkeys;
    /**
     * Cache for followedPubkeys. It holds the feedAuthors list instance last converted together
     * with its set, and the constructor seeds it so its entry is never null.
     */
    public final SetCache followerSetCache;
    public final MutableStateFlow<List<FeedNote>> pendingNotes;
    public final StateFlow pendingNotesFlow;
    public final MutableStateFlow isLoggedIn;
    public final StateFlow isLoggedInFlow;
    public final MutableStateFlow discoveryRefreshing;
    public final StateFlow discoveryRefreshingFlow;
    public final MutableStateFlow canFetch;
    public final StateFlow canFetchFlow;
    public final MutableStateFlow hasUnreadNotes;
    public final StateFlow hasUnreadNotesFlow;
    public final MutableStateFlow isPaused;
    public final StateFlow isPausedFlow;
    public final MutableStateFlow pendingRelay;
    public final StateFlow pendingRelayFlow;
    public final ConcurrentHashMap.KeySetView<String, Boolean> inFlightIds;
    /**
     * Authors whose relay lists fetchMissingNotes has already asked for, so each is asked once; it
     * clears the set once it holds more than 5000 keys.
     */
    public final HashSet<String> requestedRelayListPubkeys = new HashSet<>();
    /**
     * Ids whose release waits for a fetch (BatchSyncCoroutine's releaseInFlightIds): each leaves
     * the set when its fetchMissingNotes ends, however it ends.
     */
    public final Set<String> extraIdsToRelease = ConcurrentHashMap.newKeySet();
    public final MutableStateFlow isFetchingMore;
    public final MutableStateFlow relayStatus;
    public final StateFlow relayStatusFlow;
    public final MutableStateFlow statusColor;
    public final MutableStateFlow<Integer> unseenCount;
    public final MutableStateFlow<List<FeedNote>> pendingIds;
    public final StateFlow pendingIdsFlow;
    public final MutableStateFlow<Set<String>> reactingIds;
    public final StateFlow reactingIdsFlow;
    public final MutableStateFlow<Map<String, EngagementTracker$MyReaction>> myReactions;
    public final StateFlow myReactionsFlow;
    /**
     * Event ids of the user's own reactions that toggleReaction removed. Each addition replaces
     * the set with a new one instead of changing it.
     */
    public Set<String> hiddenNoteIds;
    /**
     * Per-note marker objects for reaction publishes started by toggleReaction. A removal that
     * finds a marker here drops it and skips the undo toast.
     */
    public final HashMap reactionJobs;
    public final MutableStateFlow trustedPubkeys;
    public final StateFlow trustedPubkeysFlow;
    public final MutableStateFlow newNoteIds;
    public final StateFlow newNoteIdsFlow;
    public final MutableStateFlow seenIds;
    public final StateFlow seenIdsFlow;
    public final StateFlow showReposts;
    public final StateFlow showReplies;
    public final MutableStateFlow popularFilter;
    public final StateFlow popularFilterFlow;
    public final MutableStateFlow showOnlyFollowed;
    public final StateFlow showOnlyFollowedFlow;
    public final MutableStateFlow collapsedIds;
    public final StateFlow collapsedIdsFlow;
    public final FeedModeCompanion selectionState;
    public final HashSet fetchedIds;
    public final HashSet requestedAuthors;
    public final HashSet requestedQuotes;
    public final HashSet failedIds;
    public final HashSet blockedIds;
    public final MutableStateFlow<Map<String, FeedNote>> cachedNotes;
    /** Whether a contact list is being applied (DmFileLoader kind 1 sets it; StatusKt.refreshStatus clears it). */
    public final MutableStateFlow<Boolean> syncing = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /** The contact list last applied by DmFileLoader kind 1: its owner, content, p tags and time. */
    public volatile ListCopy pendingPublish;
    /** The account whose mode caches were last merged in (BackgroundTaskCoroutine2 kind 19 sets it). */
    public volatile String searchQuery;
    /** The key of the account in use, as DmFileLoader kind 1 asks it (over accountKeys). */
    public AccountStore accountStore;
    /** The refreshing flag as DmFileLoader kind 1 clears it: isRefreshing. */
    public MutableStateFlow refreshing;
    /** The generation of the shown notes: a note sweep (RelaySweepContinuation kind 1) merges into cachedNotes only while it still holds the generation it was started with. */
    public volatile int visibleCount;
    public final StateFlow cachedNotesFlow;
    public final Object syncLock;
    public final HashSet<String> pendingNoteIds;
    public final LinkedHashSet<String> pendingFetchQueue;
    public final MutableStateFlow unsentIds;
    public final StateFlow unsentIdsFlow;
    public final MutableStateFlow followerCache;
    public final NoteLoader noteLoader;
    public final MutableStateFlow selectedNoteId;
    public final StateFlow selectedNoteIdFlow;
    public final MutableStateFlow<Boolean> isRefreshing;
    public final StateFlow isRefreshingFlow;
    /**
     * The contact lists (kind 3) of the own account and of each followed author, by author: what
     * startSync fetched last; null until a sync has filled it (the search screen's vouched people).
     */
    public final MutableStateFlow<Map<String, List<String>>> selfAndFollowRaw;
    public final StateFlow<Map<String, List<String>>> selfAndFollowRawFlow;
    public final MutableStateFlow hiddenIds;
    public final StateFlow hiddenIdsFlow;
    public final LinkedHashSet<String> recentlyViewed;
    public final ReentrantLock stateLock;
    /**
     * True while a drain of backgroundAccumulator is scheduled (FeedRelayMessages.processEvent
     * sets it, the delayed drain clears it); read and written under loadingMoreLock.
     */
    public boolean loadingMore;
    public final ReentrantLock loadingMoreLock = new ReentrantLock();
    /**
     * Raw event JSON by event id (putNoteAlias, the relay fetches' raw-event callback, and
     * FeedRelayMessages); a later event under the same id replaces the earlier one.
     */
    public final ConcurrentHashMap<String, String> noteAliases;
    public final ConcurrentHashMap.KeySetView subscribedRelays;
    /**
     * Relay clients that setFeedMode walks to send CLOSE frames. Only those whose connection state
     * is CONNECTED receive one.
     */
    public final ConcurrentHashMap relayConnections;
    public final EventSink subscriptionRegistry;
    public final ConcurrentHashMap relayPending;
    public final MutableStateFlow relayMessageCounts;
    public final ConcurrentHashMap.KeySetView relayFailures;
    public volatile Map notesSnapshot;
    public final ConcurrentHashMap.KeySetView fetchingAuthors;
    public final ConcurrentHashMap lastFetchTimes;
    public final BackgroundAccumulator backgroundAccumulator;
    public final MutableStateFlow isLoadingProfiles;
    /**
     * True while BatchWorker.loadFeedFromRelays builds the extended network; FeedController2 shows
     * it as the feed's loading state.
     */
    public final MutableStateFlow<Boolean> isLoading;
    /**
     * The feed screen's own state (FeedController2 forwards it): the last load error, whether
     * paging found no older notes, the hashtag the HASHTAGS feed follows, the newest createdAt the
     * user has seen (epoch ms), and the replies fetched for the threaded layout by note id with
     * their counts and a version bumped on each batch.
     */
    public final MutableStateFlow<String> errorMessage = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<Boolean> reachedEnd = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow<String> selectedHashtag = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<Long> lastSeenAt = StateFlowKt.MutableStateFlow(0L);
    public final MutableStateFlow<Map<String, FeedNote>> replyNotes = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
    public final MutableStateFlow<Map<String, Integer>> replyCounts = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
    public final MutableStateFlow<Integer> repliesVersion = StateFlowKt.MutableStateFlow(0);
    /** Where each note was seen: note id to its sources (relay URLs), in the order first recorded (recordSource). */
    public final MutableStateFlow<Map<String, Set<String>>> noteSources = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
    /** Whether the feed screen shows its details panel (ActionDispatcher kind 23 toggles it). */
    public final MutableStateFlow<Boolean> detailsVisible = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /**
     * A local DVM feed's result (DispatchingSuspendLambda): the profiles that came with its notes,
     * by pubkey, and the UNDERRATED feed's paging cursor, cleared when underrated notes arrive.
     */
    public final MutableStateFlow<Map> profiles = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
    public final MutableStateFlow underratedCursor = StateFlowKt.MutableStateFlow(null);
    /**
     * The extended network's batch (DispatchingSuspendLambda kind 9, beside the web of trust): its
     * members, whether it has loaded, and the trust score of each pubkey.
     */
    public final MutableStateFlow<Set> batchMembers = StateFlowKt.MutableStateFlow(SetsKt.emptySet());
    public final MutableStateFlow<Boolean> batchLoaded = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow<Map> trustScores = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
    /** The reply fetch running for pendingFetchQueue (null when none) and the pass it belongs to. */
    public Job pendingNoteIdsJob;
    public int retryCount;
    /** The first load of the feed, started once (FeedController2) unless notes or a cache restore are there. */
    public Job initialLoadJob;
    public volatile boolean initialLoadStarted;
    public volatile boolean restoringCache;
    /** Only one page of older notes loads at a time. */
    public final AtomicBoolean loadMoreInFlight = new AtomicBoolean(false);
    /** Local DVM modes: how many ranked notes the backend holds and how many the feed shows. */
    public volatile int dvmAvailableCount;
    public volatile int dvmVisibleCount;
    /**
     * Local DVM runs (FeedHelpers.requestLocalDvmFeed): the modes already started, whether POPULAR
     * and any DVM mode are computing, the status line shown meanwhile, and the hashtags that the
     * catch-up feed asks about (the account's interest list, once loaded).
     */
    public final Set<FeedMode> startedDvmModes = ConcurrentHashMap.newKeySet();
    public final MutableStateFlow<Boolean> popularLoading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow<Boolean> dvmLoading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow<String> dvmStatus = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<List<String>> catchUpHashtags = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    public final MutableStateFlow<Boolean> hashtagsLoaded = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /**
     * The account's contact list (FeedSyncJob.loadContactList): the created_at of the newest list
     * this device holds (applied or published), and of the relay list applied last; a relay list
     * older than the first is stale, one at the second is already applied.
     */
    public volatile long lastRequestTime;
    public volatile long lastEventTime;
    /** The authors DISCOVERY draws from. */
    public final MutableStateFlow<List<String>> discoveryList = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    /** The muted authors and words the feed hides. */
    public final MutableStateFlow<Set<String>> mutedPubkeys = StateFlowKt.MutableStateFlow(SetsKt.emptySet());
    public final MutableStateFlow<List<String>> mutedWords = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    /** The MEDIA feed: its notes, items shown, loading and error state and whether it reached the end. */
    public final MutableStateFlow<List<FeedNote>> mediaNotes = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    public final MutableStateFlow<List<FeedNote>> mediaItems = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    public final MutableStateFlow<Boolean> mediaLoading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow<String> mediaError = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<Boolean> mediaReachedEnd = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /**
     * The ids of the shown notes that reply directly to the note shown right after them
     * (FeedUtils.refreshVisibleNotes replaces the set on every refresh).
     */
    public final MutableStateFlow<Set<String>> replyChainIds = StateFlowKt.MutableStateFlow(SetsKt.emptySet());
    /**
     * Side panels of the feed screen that FeedController2 forwards: trending hashtags and notes
     * with their loading and error state, the user's follow and interest sets (their list
     * events), note counts per feed mode, the wallet balance in sats, zap receipts and poll
     * results and votes by note id, the live-stream count and the bookmarked note ids.
     */
    public final MutableStateFlow<List<String>> trendingHashtags = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    public final MutableStateFlow<List<FeedNote>> trendingNotes = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    public final MutableStateFlow<Boolean> trendingLoading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow<String> trendingError = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<List<com.jaldafen.service.NostrEvent>> followSets = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    public final MutableStateFlow<List<com.jaldafen.service.NostrEvent>> interestSets = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    public final MutableStateFlow<Map<String, Integer>> feedStats = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
    public final MutableStateFlow<Long> walletBalance = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<Map<String, List<com.jaldafen.service.NostrEvent>>> zapEvents = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
    public final MutableStateFlow<Map<String, Map<String, Integer>>> pollResults = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
    public final MutableStateFlow<Integer> liveCount = StateFlowKt.MutableStateFlow(0);
    public final MutableStateFlow<Map<String, String>> pollVotes = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
    public final MutableStateFlow<Set<String>> bookmarks = StateFlowKt.MutableStateFlow(SetsKt.emptySet());
    /** The ids of the notes the account reposted (FeedViewModel reads them beside the bookmarks). */
    public final MutableStateFlow<Set<String>> reposts = StateFlowKt.MutableStateFlow(SetsKt.emptySet());
    public final ArrayList incomingEvents;
    public final ArrayList outgoingEvents;
    public final ReentrantLock queueLock;
    public String lastQuery;
    public List searchResults;
    public final kotlinx.coroutines.sync.Mutex throttle;
    public final AtomicLong lastUpdateMillis;
    public final AtomicInteger requestCounter;
    public volatile String activeAccountPubkey;
    public final MutableStateFlow noteToSelect;
    public final StateFlow noteToSelectFlow;
    public final Channel refreshChannel;
    public final Flow refreshSignal;
    public final Channel loadMoreChannel;
    public final Flow loadMoreSignal;
    public final Channel quoteChannel;
    public final Flow quoteSignal;
    public final AtomicBoolean isInitialized;
    public final MutableStateFlow hasPendingSync;
    public final StateFlow hasPendingSyncFlow;
    public final ArrayList retryQueue;
    public final MutableStateFlow canMutate;
    public final StateFlow canLoadMore;
    public final ConcurrentHashMap noteTimestamps;
    public final MutableStateFlow seenNoteIds;
    public final StateFlow seenNoteIdsFlow;
    /**
     * Last request time per event id in epoch milliseconds. fetchNotesById skips an id requested
     * less than 60000 ms ago and removes the entry once the note is stored.
     */
    public final ConcurrentHashMap<String, Long> fetchTimestamps;
    /**
     * Fetch bookkeeping with fetched and queued id sets and a job per priority. fetchNotesById
     * changes all three only inside synchronized(fetchTracker).
     */
    public final FetchTracker fetchTracker;
    /**
     * Event ids that fetchNotesById never queues for fetching.
     */
    public final ConcurrentHashMap.KeySetView ignoredIds;
    public volatile int maxCacheSize;
    public final ConcurrentHashMap.KeySetView pendingRefreshIds;

    public FeedRepository(Context context, ConfigStore2 configStore2, NostrService nostrService, NoteFilters coroutineScopes, InteractionStateStore interactionStateStore, DatabaseHolder databaseHolder, ContactListUtils contactListUtils, ImageLoader relayClient, ToastManager requestDispatcher, ContactListPersister eventStore, ConnectionPool connectionPool) {
        // Each getClass call throws NullPointerException for a null dependency, so construction
        // fails before any state is built. Context is not checked this way.
        configStore2.getClass();
        nostrService.getClass();
        coroutineScopes.getClass();
        interactionStateStore.getClass();
        databaseHolder.getClass();
        contactListUtils.getClass();
        relayClient.getClass();
        requestDispatcher.getClass();
        eventStore.getClass();
        connectionPool.getClass();
        this.context = context;
        this.settingsStore = configStore2;
        this.accountKeys = nostrService;
        this.accountStore = new AccountStore(nostrService);
        this.relayPool = coroutineScopes;
        this.subscriptionManager = interactionStateStore;
        this.eventStore = databaseHolder;
        this.feedEngine = contactListUtils;
        this.relayClient = relayClient;
        this.requestDispatcher = requestDispatcher;
        this.noteRepository = eventStore;
        this.clock = connectionPool;
        CompletableJob job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher defaultIo = kotlinx.coroutines.Dispatchers.getIO();
        // Coroutines launched without an explicit dispatcher run in this scope: a fresh job
        // combined with the main dispatcher's immediate variant, so they start on the main thread
        // without re-dispatch when already there.
        this.scope = (kotlinx.coroutines.internal.ContextScope) kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(job.plus(kotlinx.coroutines.Dispatchers.getMain().getImmediate()));
        this.ioDispatcher = kotlinx.coroutines.Dispatchers.getIO();
        this.feedState = kotlinx.serialization.json.JsonKt.Json(Json.Default, (kotlin.jvm.functions.Function1) new FeedSwitch((byte) 13));
        // Resolves the configured default feed mode by exact enum-name match. The loop stops at
        // the first match, or leaves next null when no entry matches.
        String defaultFeedMode = ((HavenConfig) configStore2.getConfigFlow().getValue()).getDefaultFeedMode();
        Iterator iterator = FeedMode.getEntries().iterator();
        Object next;
        do {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
        } while (!Intrinsics.areEqual(((FeedMode) next).name(), defaultFeedMode));
        FeedMode feedMode = (FeedMode) next;
        // A stored name that matches no FeedMode entry falls back to FOLLOWING, so the feed always
        // starts in a usable mode.
        this.feedModeMutable = StateFlowKt.MutableStateFlow(feedMode == null ? FeedMode.FOLLOWING : feedMode);
        this.feedMode = FlowKt.asStateFlow(this.feedModeMutable);
        // The media, articles, recipes and polls sub-modes all start at FOLLOWING. Each mutable
        // state gets a read-only flow for observers.
        MediaFeedMode mediaFeedMode = MediaFeedMode.FOLLOWING;
        this.mediaModeMutable = StateFlowKt.MutableStateFlow(mediaFeedMode);
        this.mediaMode = FlowKt.asStateFlow(this.mediaModeMutable);
        this.articlesModeMutable = StateFlowKt.MutableStateFlow(mediaFeedMode);
        this.articlesMode = FlowKt.asStateFlow(this.articlesModeMutable);
        this.recipesModeMutable = StateFlowKt.MutableStateFlow(mediaFeedMode);
        this.recipesMode = FlowKt.asStateFlow(this.recipesModeMutable);
        this.pollsModeMutable = StateFlowKt.MutableStateFlow(mediaFeedMode);
        this.pollsMode = FlowKt.asStateFlow(this.pollsModeMutable);
        this.pollStatusMutable = StateFlowKt.MutableStateFlow(PollStatusFilter.ALL);
        this.pollStatus = FlowKt.asStateFlow(this.pollStatusMutable);
        List emptyList = CollectionsKt.emptyList();
        this.feedNotes = StateFlowKt.MutableStateFlow(emptyList);
        this.feedNotesFlow = FlowKt.asStateFlow(this.feedNotes);
        // Connection status is the DatabaseHolder's own state object, shared rather than copied
        // into this class.
        this.connectionStatus = this.eventStore.connectionState;
        this.mutedThreads = StateFlowKt.MutableStateFlow(emptyList);
        this.mutedThreadsFlow = FlowKt.asStateFlow(this.mutedThreads);
        this.pinnedIds = StateFlowKt.MutableStateFlow(emptyList);
        this.pinnedIdsFlow = FlowKt.asStateFlow(this.pinnedIds);
        Map mapStateOf = MapsKt.emptyMap();
        this.notesById = StateFlowKt.MutableStateFlow(mapStateOf);
        this.notesByIdFlow = FlowKt.asStateFlow(this.notesById);
        this.quotedNotesByAddress = StateFlowKt.MutableStateFlow(mapStateOf);
        NoteMapMerger merger = new NoteMapMerger(3, null, (byte) 2);
        // visibleNotes recombines notesById and quotedNotesByAddress on the IO dispatcher whenever
        // either changes. It starts as the empty map until the first combined value arrives.
        Flow combined = FlowKt.flowOn(new CombinedFlow(this.notesById, this.quotedNotesByAddress, merger, (byte) 2), kotlinx.coroutines.Dispatchers.getIO());
        kotlinx.coroutines.flow.SharingStarted stateFlow = kotlinx.coroutines.flow.SharingStarted.Companion.getEagerly();
        this.visibleNotes = FlowKt.stateIn(combined, this.scope, stateFlow, mapStateOf);
        this.feedAuthors = StateFlowKt.MutableStateFlow(emptyList);
        this.feedAuthorsFlow = FlowKt.asStateFlow(this.feedAuthors);
        this.followedPubkeys = FollowedPubkeys.followedSet(this.feedAuthors, this.scope);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new FeedServiceTask(this, null, (byte) 0));
        SetCache twVar = new SetCache();
        Set predicate = SetsKt.emptySet();
        // The seed uses the same empty list instance that feedAuthors starts with. The first
        // followedPubkeys call therefore hits the cache and returns the empty set without building
        // one.
        twVar.entry = new Pair(emptyList, predicate);
        this.followerSetCache = twVar;
        this.pendingNotes = StateFlowKt.MutableStateFlow(emptyList);
        this.pendingNotesFlow = FlowKt.asStateFlow(this.pendingNotes);
        Boolean tag = Boolean.FALSE;
        this.isLoggedIn = StateFlowKt.MutableStateFlow(tag);
        this.isLoggedInFlow = FlowKt.asStateFlow(this.isLoggedIn);
        this.discoveryRefreshing = StateFlowKt.MutableStateFlow(tag);
        this.discoveryRefreshingFlow = FlowKt.asStateFlow(this.discoveryRefreshing);
        this.canFetch = StateFlowKt.MutableStateFlow(tag);
        this.canFetchFlow = FlowKt.asStateFlow(this.canFetch);
        this.hasUnreadNotes = StateFlowKt.MutableStateFlow(tag);
        this.hasUnreadNotesFlow = FlowKt.asStateFlow(this.hasUnreadNotes);
        this.isPaused = StateFlowKt.MutableStateFlow(tag);
        this.isPausedFlow = FlowKt.asStateFlow(this.isPaused);
        this.pendingRelay = StateFlowKt.MutableStateFlow(null);
        this.pendingRelayFlow = FlowKt.asStateFlow(this.pendingRelay);
        ConcurrentHashMap.KeySetView keySetView = ConcurrentHashMap.newKeySet();
        keySetView.getClass();
        this.inFlightIds = keySetView;
        this.isFetchingMore = StateFlowKt.MutableStateFlow(tag);
        this.relayStatus = StateFlowKt.MutableStateFlow("Disconnected");
        this.relayStatusFlow = FlowKt.asStateFlow(this.relayStatus);
        this.statusColor = StateFlowKt.MutableStateFlow("gray");
        this.unseenCount = StateFlowKt.MutableStateFlow(0);
        this.pendingIds = StateFlowKt.MutableStateFlow(emptyList);
        this.pendingIdsFlow = FlowKt.asStateFlow(this.pendingIds);
        this.reactingIds = StateFlowKt.MutableStateFlow(predicate);
        this.reactingIdsFlow = FlowKt.asStateFlow(this.reactingIds);
        this.myReactions = StateFlowKt.MutableStateFlow(mapStateOf);
        this.myReactionsFlow = FlowKt.asStateFlow(this.myReactions);
        this.hiddenNoteIds = predicate;
        this.reactionJobs = new HashMap();
        this.trustedPubkeys = StateFlowKt.MutableStateFlow(predicate);
        this.trustedPubkeysFlow = FlowKt.asStateFlow(this.trustedPubkeys);
        this.newNoteIds = StateFlowKt.MutableStateFlow(mapStateOf);
        this.newNoteIdsFlow = FlowKt.asStateFlow(this.newNoteIds);
        this.seenIds = StateFlowKt.MutableStateFlow(mapStateOf);
        this.seenIdsFlow = FlowKt.asStateFlow(this.seenIds);
        StateFlowKt.MutableStateFlow(tag);
        StateFlowKt.MutableStateFlow("");
        StateFlowKt.MutableStateFlow(emptyList);
        StateFlowKt.MutableStateFlow(tag);
        StateFlow configFlow = this.settingsStore.getConfigFlow();
        // showReposts and showReplies follow the config flow. They are seeded with the config's
        // current values, so readers see real settings before the first emission.
        this.showReposts = FlowKt.stateIn(new FlowSelector(configFlow, (byte) 16), this.scope, stateFlow, ((HavenConfig) configFlow.getValue()).getShowReposts());
        StateFlow configFlow2 = this.settingsStore.getConfigFlow();
        this.showReplies = FlowKt.stateIn(new FlowSelector(configFlow2, (byte) 17), this.scope, stateFlow, ((HavenConfig) configFlow2.getValue()).getShowReplies());
        this.popularFilter = StateFlowKt.MutableStateFlow(PopularFilter.ALL);
        this.popularFilterFlow = FlowKt.asStateFlow(this.popularFilter);
        this.showOnlyFollowed = StateFlowKt.MutableStateFlow(tag);
        this.showOnlyFollowedFlow = FlowKt.asStateFlow(this.showOnlyFollowed);
        this.collapsedIds = StateFlowKt.MutableStateFlow(mapStateOf);
        this.collapsedIdsFlow = FlowKt.asStateFlow(this.collapsedIds);
        this.selectionState = new FeedModeCompanion();
        this.fetchedIds = new HashSet();
        this.requestedAuthors = new HashSet();
        this.requestedQuotes = new HashSet();
        this.failedIds = new HashSet();
        this.blockedIds = new HashSet();
        this.cachedNotes = StateFlowKt.MutableStateFlow(mapStateOf);
        this.cachedNotesFlow = FlowKt.asStateFlow(this.cachedNotes);
        this.syncLock = new Object();
        this.pendingNoteIds = new HashSet();
        this.pendingFetchQueue = new LinkedHashSet();
        this.unsentIds = StateFlowKt.MutableStateFlow(predicate);
        this.unsentIdsFlow = FlowKt.asStateFlow(this.unsentIds);
        this.followerCache = StateFlowKt.MutableStateFlow(predicate);
        this.noteLoader = new NoteLoader();
        this.selectedNoteId = StateFlowKt.MutableStateFlow(null);
        this.selectedNoteIdFlow = FlowKt.asStateFlow(this.selectedNoteId);
        this.isRefreshing = StateFlowKt.MutableStateFlow(tag);
        this.refreshing = this.isRefreshing;
        this.isRefreshingFlow = FlowKt.asStateFlow(this.isRefreshing);
        this.selfAndFollowRaw = StateFlowKt.MutableStateFlow(null);
        this.selfAndFollowRawFlow = FlowKt.asStateFlow(this.selfAndFollowRaw);
        this.hiddenIds = StateFlowKt.MutableStateFlow(predicate);
        this.hiddenIdsFlow = FlowKt.asStateFlow(this.hiddenIds);
        StateFlowKt.MutableStateFlow(tag);
        this.recentlyViewed = new LinkedHashSet();
        this.stateLock = new ReentrantLock();
        this.noteAliases = new ConcurrentHashMap();
        this.subscribedRelays = ConcurrentHashMap.newKeySet();
        this.relayConnections = new ConcurrentHashMap();
        Object defaultEventSink = EventSink.DEFAULT;
        kotlinx.coroutines.internal.ContextScope coroutineScopeImpl2 = this.scope;
        EventSinkCallback callback = new EventSinkCallback(this, (byte) 0);
        coroutineScopeImpl2.getClass();
        // The event sink is assembled by hand: it shares this repository's scope, reports through
        // an EventSinkCallback bound to this instance, and gets a lock object of its own.
        EventSink eventSink = new EventSink();
        eventSink.scope = coroutineScopeImpl2;
        eventSink.callback = callback;
        eventSink.lock = new Object();
        this.subscriptionRegistry = eventSink;
        this.relayPending = new ConcurrentHashMap();
        this.relayMessageCounts = StateFlowKt.MutableStateFlow(mapStateOf);
        this.relayFailures = ConcurrentHashMap.newKeySet();
        this.notesSnapshot = mapStateOf;
        this.fetchingAuthors = ConcurrentHashMap.newKeySet();
        this.lastFetchTimes = new ConcurrentHashMap();
        this.backgroundAccumulator = new BackgroundAccumulator();
        this.isLoadingProfiles = StateFlowKt.MutableStateFlow(tag);
        this.isLoading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.incomingEvents = new ArrayList();
        this.outgoingEvents = new ArrayList();
        this.queueLock = new ReentrantLock();
        this.lastQuery = "";
        this.searchResults = emptyList;
        this.throttle = kotlinx.coroutines.sync.MutexKt.Mutex(false);
        this.lastUpdateMillis = new AtomicLong(0L);
        this.requestCounter = new AtomicInteger(0);
        this.activeAccountPubkey = "";
        new ConcurrentHashMap();
        this.noteToSelect = StateFlowKt.MutableStateFlow(null);
        this.noteToSelectFlow = FlowKt.asStateFlow(this.noteToSelect);
        this.refreshChannel = kotlinx.coroutines.channels.ChannelKt.Channel(1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        this.refreshSignal = FlowKt.receiveAsFlow(this.refreshChannel);
        this.loadMoreChannel = kotlinx.coroutines.channels.ChannelKt.Channel(1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        this.loadMoreSignal = FlowKt.receiveAsFlow(this.loadMoreChannel);
        this.quoteChannel = kotlinx.coroutines.channels.ChannelKt.Channel(8, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        this.quoteSignal = FlowKt.receiveAsFlow(this.quoteChannel);
        this.isInitialized = new AtomicBoolean(false);
        this.hasPendingSync = StateFlowKt.MutableStateFlow(tag);
        this.hasPendingSyncFlow = FlowKt.asStateFlow(this.hasPendingSync);
        this.retryQueue = new ArrayList();
        this.canMutate = StateFlowKt.MutableStateFlow(tag);
        // canLoadMore recomputes from canFetch, isLoggedIn and canMutate together and starts as
        // false.
        this.canLoadMore = FlowKt.stateIn(FlowKt.combine(this.canFetch, this.isLoggedIn, this.canMutate, new RefreshZipCoroutine(this, null)), this.scope, stateFlow, tag);
        this.noteTimestamps = new ConcurrentHashMap();
        this.seenNoteIds = StateFlowKt.MutableStateFlow(predicate);
        this.seenNoteIdsFlow = FlowKt.asStateFlow(this.seenNoteIds);
        this.fetchTimestamps = new ConcurrentHashMap();
        this.fetchTracker = new FetchTracker();
        this.ignoredIds = ConcurrentHashMap.newKeySet();
        this.maxCacheSize = 500;
        this.pendingRefreshIds = ConcurrentHashMap.newKeySet();
        // These background tasks are launched only after every field is assigned, so they see
        // fully initialised state. One of them is given the IO dispatcher explicitly; the rest
        // inherit the scope's main dispatcher.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new FeedServiceTask(this, null, (byte) 11));
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReactionSyncCoroutine(this, null));
        BuildersKt.launch(this.scope, this.ioDispatcher, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new FeedServiceTask(this, null, (byte) 12));
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new FeedServiceTask(this, null, (byte) 9));
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new FeedServiceTask(this, null, (byte) 13));
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new FeedServiceTask(this, null, (byte) 15));
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new FeedServiceTask(this, null, (byte) 16));
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new FeedServiceTask(this, null, (byte) 17));
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new FeedServiceTask(this, null, (byte) 19));
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new FeedServiceTask(this, null, (byte) 10));
        // The account's follows come from its contact list (kind 3) on its relays.
        FeedContactSyncKt.loadContactListForAccount(this);
    }

    /**
     * Toggles the current user's reaction on note str, updating local state before publishing.
     * Bitmask i picks which optional arguments fall back to null: bit 2 clears str2, bit 4 clears
     * list, bit 8 clears list2. With no emoji given, the configured default emoji is applied when
     * the note has no reaction, and the reaction is removed otherwise. With an emoji given,
     * choosing the emoji already shown removes the reaction, and any other emoji replaces it.
     */
    public static void toggleReaction$default(FeedRepository feedRepository, String str, String str2, List list, List list2, int i) {
        if ((i & 2) != 0) {
            str2 = null;
        }
        List list3 = (i & 4) != 0 ? null : list;
        List list4 = (i & 8) != 0 ? null : list2;
        feedRepository.getClass();
        kotlinx.coroutines.internal.ContextScope scope = feedRepository.scope;
        str.getClass();
        NostrSignerHelper removal = NostrSignerHelper.KIND_28;
        ToastManager toastManager = feedRepository.requestDispatcher;
        HashMap hashMap = feedRepository.reactionJobs;
        MutableStateFlow mutableStateFlow = feedRepository.reactingIds;
        // contains and content capture the reaction state before this call. They decide between
        // the apply and remove paths.
        boolean contains = ((Set) mutableStateFlow.getValue()).contains(str);
        MutableStateFlow mutableStateFlow2 = feedRepository.myReactions;
        EngagementTracker$MyReaction engagementTracker$MyReaction = (EngagementTracker$MyReaction) ((Map) mutableStateFlow2.getValue()).get(str);
        String content = engagementTracker$MyReaction != null ? engagementTracker$MyReaction.content : null;
        // Either a new emoji to apply or the removal marker
        Object reactionLambda;
        if (str2 == null) {
            String emojiPattern = ReactionEmojiHelper.defaultEmoji;
            String defaultReactionEmoji = ((HavenConfig) feedRepository.settingsStore.getConfigFlow().getValue()).getDefaultReactionEmoji();
            defaultReactionEmoji.getClass();
            if (!contains) {
                reactionLambda = new ReactionChange(defaultReactionEmoji);
            } else {
                reactionLambda = removal;
            }
        } else if (!str2.equals(ReactionEmojiHelper.emojiFor(content, contains))) {
            reactionLambda = new ReactionChange(str2);
        } else {
            reactionLambda = removal;
        }
        // Apply path: the state is read again here. Nothing happens when the note already carries
        // exactly this emoji.
        if (reactionLambda instanceof ReactionChange) {
            String newEmoji = ((ReactionChange) reactionLambda).emoji;
            EngagementTracker$MyReaction engagementTracker$MyReaction2 = (EngagementTracker$MyReaction) ((Map) mutableStateFlow2.getValue()).get(str);
            boolean contains2 = ((Set) mutableStateFlow.getValue()).contains(str);
            if (!contains2 || !Intrinsics.areEqual(engagementTracker$MyReaction2 != null ? engagementTracker$MyReaction2.content : null, newEmoji)) {
                // Any pending undo toast is closed first: its job is cancelled and its stored
                // showJob callback is invoked before the new reaction replaces local state.
                Function0 func0 = toastManager.showJob;
                Job job = toastManager.sink;
                toastManager.sink = null;
                toastManager.showJob = null;
                toastManager.hideJob = null;
                String message = toastManager.lastMessage;
                if (message != null) {
                    toastManager.dismiss(message);
                }
                toastManager.lastMessage = null;
                if (job != null) {
                    job.cancel(null);
                }
                if (func0 != null) {
                    func0.invoke();
                }
                // If the previous reaction has an eventId, NoteReactions.addTag is called with it.
                // If a reaction is shown but has neither an eventId nor a pending marker, a
                // ReactionSyncCoroutine is launched for the note instead.
                String eventId = engagementTracker$MyReaction2 != null ? engagementTracker$MyReaction2.eventId : null;
                if (eventId != null) {
                    NoteReactions.addTag(feedRepository, eventId);
                } else if (contains2 && !hashMap.containsKey(str)) {
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReactionSyncCoroutine(feedRepository, str, null, (byte) 1));
                }
                // A new identity marker replaces any earlier one for this note and is handed to
                // the publishing coroutine. The removal path treats its presence as a publish
                // still pending.
                Object r1 = new Object();
                hashMap.put(str, r1);
                mutableStateFlow.setValue(SetsKt.plus((Set) mutableStateFlow.getValue(), str));
                // myReactions is rebuilt as a new map, using a singleton map when the old one is
                // empty, so observers receive a distinct value. The new reaction is stored without
                // an eventId.
                Map mapParameters = (Map) mutableStateFlow2.getValue();
                EngagementTracker$MyReaction reaction = new EngagementTracker$MyReaction(newEmoji, null);
                mapParameters.getClass();
                Map plus;
                if (mapParameters.isEmpty()) {
                    plus = Collections.singletonMap(str, reaction);
                } else {
                    AbstractMap copy = new LinkedHashMap(mapParameters);
                    copy.put(str, reaction);
                    plus = copy;
                }
                mutableStateFlow2.setValue(plus);
                // The count rises only for a first reaction. For example, a count of 4 stays 4
                // when one emoji is swapped for another, and becomes 5 on a new reaction.
                if (!contains2) {
                    NoteReactions.adjustReactionCount(feedRepository, str, 1);
                }
                NoteReactions.flushEngagementState(feedRepository);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new ReactionPublishTask(list3, feedRepository, str, newEmoji, list4, r1, null));
                return;
            }
        } else {
            // Removal path: any other decision value is reported as an error and ignored.
            if (!reactionLambda.equals(removal)) {
                throw new NoWhenBranchMatchedException();
            }
            // Removing does nothing when reactingIds does not mark the note as reacted.
            if (((Set) mutableStateFlow.getValue()).contains(str)) {
                EngagementTracker$MyReaction engagementTracker$MyReaction3 = (EngagementTracker$MyReaction) ((Map) mutableStateFlow2.getValue()).get(str);
                // z is true when a publish marker for this note was still present and has now been
                // dropped.
                boolean z = hashMap.remove(str) != null;
                mutableStateFlow.setValue(SetsKt.minus((Set) mutableStateFlow.getValue(), str));
                mutableStateFlow2.setValue(MapsKt.minus((Map) mutableStateFlow2.getValue(), str));
                if (engagementTracker$MyReaction3 != null) {
                    String eventId2 = engagementTracker$MyReaction3.eventId;
                    // The event id of a removed reaction that has one is added to hiddenNoteIds.
                    if (eventId2 != null) {
                        feedRepository.hiddenNoteIds = SetsKt.plus(feedRepository.hiddenNoteIds, eventId2);
                    }
                }
                // Unlike the apply path, removal always lowers the count by one, for example from
                // 5 to 4.
                NoteReactions.adjustReactionCount(feedRepository, str, -1);
                NoteReactions.flushEngagementState(feedRepository);
                // An undo toast is shown only when no publish was pending. The two ReactionLambda
                // callbacks are stored as showJob and hideJob, a fresh toast id becomes
                // lastMessage, and the toast's job is kept in sink so the next toggle can cancel
                // it.
                if (!z) {
                    ReactionLambda r1 = new ReactionLambda(engagementTracker$MyReaction3, feedRepository, str);
                    ReactionLambda r3 = new ReactionLambda(feedRepository, str, engagementTracker$MyReaction3);
                    toastManager.getClass();
                    Function0 func0 = toastManager.showJob;
                    Job job = toastManager.sink;
                    toastManager.sink = null;
                    toastManager.showJob = null;
                    toastManager.hideJob = null;
                    String message = toastManager.lastMessage;
                    if (message != null) {
                        toastManager.dismiss(message);
                    }
                    toastManager.lastMessage = null;
                    if (job != null) {
                        job.cancel(null);
                    }
                    if (func0 != null) {
                        func0.invoke();
                    }
                    toastManager.showJob = r1;
                    toastManager.hideJob = r3;
                    String toastId = ToastMessageKt.newToastId();
                    ToastRequest toastRequest = new ToastRequest(toastId, 3.0f, 0L);
                    toastManager.lastMessage = toastId;
                    toastManager.enqueue(toastRequest);
                    toastManager.sink = BuildersKt.launch(toastManager.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new CoroutineBlock(toastManager, toastRequest, null));
                    return;
                }
            }
        }
    }

    /**
     * Removes str from the follow list and returns Unit on success, or a Result.Failure saying why
     * not. The change is attempted only while canFetch is true and isLoggedIn is false. Otherwise
     * the followed-profile flag is reset to false and FollowListNotLoadedException is returned. On
     * success, feedAuthors is replaced first; then applyMutation receives the previous list and a
     * callback, followed by resubscription and a toast.
     */
    public final Object unfollowAuthor(String str, Function0<Unit> ul) {
        str.getClass();
        // When the busy check reports this pubkey as busy, NoSignerUnavailable is returned at once
        // without touching state.
        if (FollowMutationHelper.isBusy(this, str, false)) {
            return ResultKt.createFailure(NoSignerUnavailable.INSTANCE);
        }
        MutableStateFlow mutableStateFlow = this.canFetch;
        if (((Boolean) mutableStateFlow.getValue()).booleanValue()) {
            MutableStateFlow mutableStateFlow2 = this.isLoggedIn;
            if (!((Boolean) mutableStateFlow2.getValue()).booleanValue()) {
                String key = FollowMutationHelper.resolveAccountKey(this, str);
                MutableStateFlow mutableStateFlow3 = this.feedAuthors;
                Iterable iterable = (Iterable) mutableStateFlow3.getValue();
                // Rebuilds the follow tags from feedAuthors as ["p", pubkey] pairs, one per
                // author.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(CollectionsKt.listOf(new String[]{"p", (String) it.next()}));
                }
                String npub = this.accountKeys.resolveActiveNpub();
                Iterable iterable2 = (List) mutableStateFlow3.getValue();
                boolean booleanValue = ((Boolean) mutableStateFlow.getValue()).booleanValue();
                boolean booleanValue2 = ((Boolean) mutableStateFlow2.getValue()).booleanValue();
                boolean booleanValue3 = ((Boolean) this.canMutate.getValue()).booleanValue();
                this.feedEngine.getClass();
                iterable2.getClass();
                Object wrapInFailure;
                // The flags are read again, and NotReadyException is returned if they no longer
                // pass. canMutate false gives FollowListException, and unfollowing the value from
                // resolveActiveNpub gives SelfFollowException.
                if (booleanValue && !booleanValue2) {
                    if (!booleanValue3) {
                        wrapInFailure = ResultKt.createFailure(FollowListException.INSTANCE);
                    } else if (str.equals(npub)) {
                        wrapInFailure = ResultKt.createFailure(SelfFollowException.INSTANCE);
                    } else {
                        // Drop the "p" tag and the pubkey of the unfollowed author
                        ArrayList remainingTags = new ArrayList();
                        for (Object tagItem : arrayList) {
                            List pTag = (List) tagItem;
                            // A tag is dropped only when it has at least two entries and its
                            // second entry equals str. For example, unfollowing B from [p, A], [p,
                            // B] leaves [p, A].
                            if (pTag.size() >= 2 && Intrinsics.areEqual(pTag.get(1), str)) {
                                continue;
                            }
                            remainingTags.add(tagItem);
                        }
                        ArrayList remainingPubkeys = new ArrayList();
                        // Every occurrence of str is removed, so duplicates in feedAuthors all go.
                        for (Object pubkeyItem : iterable2) {
                            if (!Intrinsics.areEqual((String) pubkeyItem, str)) {
                                remainingPubkeys.add(pubkeyItem);
                            }
                        }
                        wrapInFailure = new FollowChanges(remainingTags, remainingPubkeys);
                    }
                } else {
                    wrapInFailure = ResultKt.createFailure(NotReadyException.INSTANCE);
                }
                Throwable th = wrapInFailure instanceof Result.Failure ? ((Result.Failure) wrapInFailure).exception : null;
                ToastManager toastManager = this.requestDispatcher;
                if (th == null) {
                    FollowChanges closeExpandedKey = (FollowChanges) wrapInFailure;
                    List pubkeys = closeExpandedKey.pubkeys;
                    List list = (List) mutableStateFlow3.getValue();
                    // feedAuthors is set to the reduced list before applyMutation runs. The old
                    // list captured just above is passed along with it.
                    mutableStateFlow3.setValue(pubkeys);
                    FollowMutationHelper.applyMutation(this, pubkeys, new ListMerger2(null, CollectionsKt.listOf(str), null, 5), list, new FollowCallback(this, key, (byte) 1));
                    FeedUtils.refreshVisibleNotes(this);
                    FeedSubscriptions.resubscribeAll(this);
                    toastManager.showOrReplace(key, OperationState.Success.INSTANCE, ul, str);
                    return Unit.INSTANCE;
                }
                // FollowListException returns without an error toast and only resets the
                // followed-profile flag. Other failures show their message, or "Failed" when the
                // message is null.
                if (th instanceof FollowListException) {
                    FollowEdits.updateFollowedProfile(this, str, false);
                    return ResultKt.createFailure(th);
                }
                String msg = th.getMessage();
                toastManager.showOrReplace(key, new OperationState.Failed(msg == null ? "Failed" : msg), null, str);
                return ResultKt.createFailure(th);
            }
        }
        FollowEdits.updateFollowedProfile(this, str, false);
        return ResultKt.createFailure(FollowListNotLoadedException.INSTANCE);
    }

    /**
     * Blocks pubkey for the active account by its npub form and drops that author's notes from
     * feedNotes. Nothing happens when the pubkey cannot be encoded or is already blocked, so
     * repeated calls change nothing after the first.
     */
    public final void muteAuthor(String pubkey) {
        pubkey.getClass();
        this.accountKeys.getClass();
        String encodeNpub = NostrService.encodeNpub(pubkey);
        if (encodeNpub != null) {
            ConfigStore2 configStore2 = this.settingsStore;
            if (!((HavenConfig) configStore2.getConfigFlow().getValue()).blockedForActiveAccount().contains(encodeNpub)) {
                // The config update comes first. The feed is then filtered by comparing each
                // note's pubkey with pubkey, and a new list replaces the state value.
                configStore2.applyUpdate(new BlockPubkeyUpdate(encodeNpub, (byte) 20));
                FeedMuteSync.publishMuteChange(this, CollectionsKt.listOf(encodeNpub), null, null);
                MutableStateFlow notes = this.feedNotes;
                Iterable list = (Iterable) notes.getValue();
                ArrayList remaining = new ArrayList();
                for (Object item : list) {
                    if (!Intrinsics.areEqual(((FeedNote) item).getPubkey(), pubkey)) {
                        remaining.add(item);
                    }
                }
                notes.setValue(remaining);
                FeedUtils.refreshVisibleNotes(this);
            }
        }
    }

    /**
     * Returns the active account's blocked list decoded to hex pubkeys, leaving out npubs that
     * fail to decode. The result is cached against the config's list and reused while areEqual
     * reports that list unchanged.
     */
    public final Set<String> blockedPubkeys() {
        Iterable blockedForActiveAccount = ((HavenConfig) this.settingsStore.getConfigFlow().getValue()).blockedForActiveAccount();
        Pair wcVar = this.blockedCache;
        if (wcVar != null) {
            List cachedBlocked = (List) wcVar.getFirst();
            Set cachedSet = (Set) wcVar.getSecond();
            if (Intrinsics.areEqual(cachedBlocked, blockedForActiveAccount)) {
                return cachedSet;
            }
        }
        ArrayList arrayList = new ArrayList();
        Iterator it = blockedForActiveAccount.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            this.accountKeys.getClass();
            String hexPubkey = NostrService.decodeNpub(str);
            if (hexPubkey != null) {
                arrayList.add(hexPubkey);
            }
        }
        // For example, three blocked npubs of which one fails to decode give a two-element set
        // against three distinct inputs, so nothing is cached and decoding repeats on every call.
        // Duplicates in the list do not block caching, because both sides are de-duplicated before
        // comparing.
        Set set = CollectionsKt.toSet(arrayList);
        // Only cache when every entry decoded
        if (set.size() == CollectionsKt.toSet(blockedForActiveAccount).size()) {
            this.blockedCache = new Pair(blockedForActiveAccount, set);
        }
        return set;
    }

    /**
     * Stores note in notesById under its id and, when different, also under its effective event
     * id, so a lookup by either key finds it. An existing entry under either key is overwritten.
     * Muted notes are never stored, and a copied map is set as the new state value.
     */
    /**
     * Records that the note [noteId] was seen on [source] (a relay URL; FeedNoteHandler records each
     * thread note with the relay it came from). No file held it; written from that caller: each source
     * is kept once per note, in the order first seen.
     */
    public final void recordSource(String noteId, String source) {
        while (true) {
            Map<String, Set<String>> current = this.noteSources.getValue();
            Set<String> known = current.get(noteId);
            if (known != null && known.contains(source)) {
                return;
            }
            LinkedHashSet<String> sources = known != null ? new LinkedHashSet<>(known) : new LinkedHashSet<>();
            sources.add(source);
            LinkedHashMap<String, Set<String>> next = new LinkedHashMap<>(current);
            next.put(noteId, sources);
            if (this.noteSources.compareAndSet(current, next)) {
                return;
            }
        }
    }

    /** Keeps the note in the feed's note cache (cacheNote). */
    public final void store(FeedNote note) {
        cacheNote(note);
    }

    public final void cacheNote(FeedNote note) {
        note.getClass();
        FeedEventCache noteCache = EventCacheIngest.cache;
        if (NoteMuteFilter.isNoteMuted(this, note)) {
            return;
        }
        MutableStateFlow mutableStateFlow = this.notesById;
        Map currentMap = (Map) mutableStateFlow.getValue();
        String id = note.getId();
        currentMap.getClass();
        Map map;
        if (currentMap.isEmpty()) {
            map = Collections.singletonMap(id, note);
        } else {
            LinkedHashMap copy = new LinkedHashMap(currentMap);
            copy.put(id, note);
            map = copy;
        }
        if (!Intrinsics.areEqual(note.getEffectiveEventId(), note.getId())) {
            String id2 = note.getEffectiveEventId();
            if (map.isEmpty()) {
                map = Collections.singletonMap(id2, note);
            } else {
                LinkedHashMap copy = new LinkedHashMap(map);
                copy.put(id2, note);
                map = copy;
            }
        }
        mutableStateFlow.setValue(map);
    }

    /**
     * Keeps the raw JSON of an event under its id: the raw-event callback of a relay fetch (the
     * function references to it are named cacheRawEvent). Both must be non-null, and a later call
     * for the same eventId replaces the earlier JSON.
     */
    public final void putNoteAlias(String eventId, String canonicalHex) {
        eventId.getClass();
        canonicalHex.getClass();
        this.noteAliases.put(eventId, canonicalHex);
    }

    /**
     * Gathers the keys of every configured account plus the whitelisted npubs into a frozen
     * SetBuilder. The value from resolveActiveNpub is added as returned when non-empty. Every
     * configured npub is trimmed and decoded through HavenBridge, and entries that fail to decode
     * are skipped. A null whitelist counts as empty.
     */
    public final SetBuilder collectAccountPubkeys() {
        HavenConfig havenConfig = (HavenConfig) this.settingsStore.getConfigFlow().getValue();
        SetBuilder result = new SetBuilder();
        String pubkey = this.accountKeys.resolveActiveNpub();
        if (pubkey.length() <= 0) {
            pubkey = null;
        }
        if (pubkey != null) {
            result.add(pubkey);
        }
        List<String> accountNpubs = havenConfig.allAccountNpubs();
        List<String> whitelisted = havenConfig.getWhitelistedNpubs();
        List npubs = CollectionsKt.plus(accountNpubs, whitelisted == null ? CollectionsKt.emptyList() : whitelisted);
        int size = npubs.size();
        int index = 0;
        while (index < size) {
            Object item = npubs.get(index);
            index++;
            String decoded = HavenBridge.INSTANCE.decodeNpub(StringsKt.trim((CharSequence) (String) item).toString());
            if (decoded != null) {
                result.add(decoded);
            }
        }
        return (SetBuilder) result.build();
    }

    /**
     * Returns the followed set with the active account key added. The cached set itself is
     * returned unchanged when that key is empty or already present, so a new set exists only when
     * an element is actually added.
     */
    public final Set followingWithSelf() {
        String npub = this.accountKeys.resolveActiveNpub();
        Set set = followedPubkeys();
        if (npub.length() == 0) {
            return set;
        }
        if (set.contains(npub)) {
            return set;
        }
        return SetsKt.plus(set, npub);
    }

    /**
     * List counterpart of followingWithSelf: appends the active key to feedAuthors unless the key
     * is empty or already followed. The membership test uses the cached set from followedPubkeys
     * instead of scanning the list.
     */
    public final List followedAuthorsWithSelf() {
        String npub = this.accountKeys.resolveActiveNpub();
        List authors = (List) this.feedAuthors.getValue();
        if (npub.length() == 0 || followedPubkeys().contains(npub)) {
            return authors;
        }
        return CollectionsKt.plus(authors, npub);
    }

    /**
     * Single-id form of fetchNotesById at REST priority.
     */
    public final void fetchNoteById(String eventId) {
        eventId.getClass();
        fetchNotesById(CollectionsKt.listOf(eventId), false);
    }

    /**
     * Makes the given event ids available in notesById, fetching from relays only what cannot be
     * satisfied locally. Notes already in the feed index are copied into notesById, and ids judged
     * muted are marked seen. Every remaining id that is not stored, not ignored and not requested
     * within the last minute goes to the fetch tracker. z selects NEAR_SCREEN priority; otherwise
     * REST is used.
     */
    public final void fetchNotesById(List eventIds, boolean z) {
        eventIds.getClass();
        FeedEventCache noteCache = EventCacheIngest.cache;
        MutableStateFlow mutableStateFlow = this.seenNoteIds;
        MutableStateFlow mutableStateFlow2 = this.notesById;
        Map index = FeedUiUtilsKt.buildNoteIndex(this);
        List value = (List) this.feedNotes.getValue();
        ArrayList matched = new ArrayList();
        for (Object item : eventIds) {
            String eventId = (String) item;
            index.getClass();
            value.getClass();
            eventId.getClass();
            // The index can return a note whose id differs from the requested one. Such hits are
            // discarded, so only exact id matches are copied.
            FeedNote note = (FeedNote) index.get(eventId);
            if (!(note != null && Intrinsics.areEqual(note.getId(), eventId))) {
                note = null;
            }
            if (note != null) {
                matched.add(note);
            }
        }
        ArrayList unmatched = new ArrayList();
        // unmatched holds the index hits not yet present in notesById. When it is empty, nothing
        // is written.
        for (Object next : matched) {
            if (!((Map) mutableStateFlow2.getValue()).containsKey(((FeedNote) next).getId())) {
                unmatched.add(next);
            }
        }
        Set set;
        if (unmatched.isEmpty()) {
            set = SetsKt.emptySet();
        } else {
            Object value2;
            Map map;
            Map byId;
            // Compare-and-set loop: the merged map is rebuilt from the latest value on each retry,
            // so writes made concurrently to notesById are not lost.
            do {
                value2 = mutableStateFlow2.getValue();
                map = (Map) value2;
                // The new map's capacity is sized for the number of notes, with a floor of 16.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(unmatched, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                byId = new LinkedHashMap(capacity);
                for (Object next2 : unmatched) {
                    byId.put(((FeedNote) next2).getId(), next2);
                }
            } while (!mutableStateFlow2.compareAndSet(value2, MapsKt.plus(map, byId)));
            HashSet ids = new HashSet();
            for (Object next : unmatched) {
                ids.add(((FeedNote) next).getId());
            }
            // Ids just stored no longer need a fetch timestamp.
            for (Object next3 : ids) {
                this.fetchTimestamps.remove(next3);
            }
            // seenNoteIds is rewritten only when it actually contains one of the stored ids, which
            // avoids a needless state update. The removal retries until its compare-and-set
            // succeeds.
            Iterable iterable = (Iterable) mutableStateFlow.getValue();
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    if (ids.contains((String) it.next())) {
                        Object value3;
                        do {
                            value3 = mutableStateFlow.getValue();
                        } while (!mutableStateFlow.compareAndSet(value3, SetsKt.minus((Set) value3, ids)));
                        break;
                    }
                }
            }
            set = ids;
        }
        Map mutedCache = NoteMuteFilter.mutedCache;
        ArrayList blocked = new ArrayList();
        for (Object next4 : eventIds) {
            // isPubkeyMuted is asked about each requested id as given. Ids it reports are added to
            // seenNoteIds and excluded from fetching below.
            if (NoteMuteFilter.isPubkeyMuted(this, (String) next4)) {
                blocked.add(next4);
            }
        }
        if (!blocked.isEmpty()) {
            MutableStateFlow seen = this.seenNoteIds;
            Object value4;
            do {
                value4 = seen.getValue();
            } while (!seen.compareAndSet(value4, SetsKt.plus((Set) value4, blocked)));
        }
        long currentTimeMillis = System.currentTimeMillis();
        ArrayList notFresh = new ArrayList();
        for (Object next5 : eventIds) {
            String str = (String) next5;
            // An id is requested only when it was not just stored, is not muted, is not already in
            // notesById and is not in ignoredIds.
            if (!set.contains(str) && !blocked.contains(str) && !((Map) this.notesById.getValue()).containsKey(str) && !this.ignoredIds.contains(str)) {
                // For example, a timestamp 30000 ms old is skipped, while one 90000 ms old is
                // requested again. An id with no entry has never been requested and always passes.
                Long l = (Long) this.fetchTimestamps.get(str);
                // Skip ids requested within the last minute
                if (l != null && currentTimeMillis - l < 60000L) {
                    continue;
                }
                notFresh.add(next5);
            }
        }
        if (notFresh.isEmpty()) {
            return;
        }
        FetchPriority priority = z ? FetchPriority.NEAR_SCREEN : FetchPriority.REST;
        FetchTracker fetchTracker = this.fetchTracker;
        synchronized (fetchTracker) {
            AbstractCollection fetched = fetchTracker.fetched;
            LinkedHashSet queued = fetchTracker.queued;
            // Tracker bookkeeping by priority ordinal. Ordinal 0 moves the ids out of queued and
            // into fetched. Ordinal 1 adds to queued only the ids not already fetched. Any other
            // ordinal is reported as an error.
            int ordinal = priority.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    for (Object next6 : notFresh) {
                        if (!fetched.contains((String) next6)) {
                            queued.add(next6);
                        }
                    }
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                queued.removeAll((Collection) CollectionsKt.toSet(notFresh));
                fetched.addAll(notFresh);
            }
            // A job is launched on the background dispatcher and recorded only when none is
            // recorded for this priority. Otherwise the ids are only added to the tracker's sets.
            if (fetchTracker.jobsByPriority.get(priority) == null) {
                HashMap jobsByPriority = fetchTracker.jobsByPriority;
                kotlinx.coroutines.internal.ContextScope scope = this.scope;
                CoroutineDispatcher io = kotlinx.coroutines.Dispatchers.getIO();
                jobsByPriority.put(priority, BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getDefault(), CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new PriorityFetchJob(priority, fetchTracker, this, null, (byte) 11)));
                return;
            }
        }
    }

    /**
     * Fetches quoted notes referenced by event keys or address keys. Duplicate keys are dropped
     * and keys that QuoteRef cannot parse are ignored. Event keys go through fetchNotesById with
     * the same priority flag. Address keys not already in quotedNotesByAddress are fetched
     * together by one RelayUrlsCoroutine on the background dispatcher.
     */
    public final void fetchQuotes(List eventIds, boolean z) {
        eventIds.getClass();
        FeedEventCache noteCache = EventCacheIngest.cache;
        Iterable list = CollectionsKt.toList(CollectionsKt.distinct(eventIds));
        ArrayList arrayList = new ArrayList();
        for (Object item : list) {
            String str = (String) item;
            QuoteRef.Key key = QuoteRef.INSTANCE.key(str);
            Pair wc = key != null ? new Pair(str, key) : null;
            if (wc != null) {
                arrayList.add(wc);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object conforms : arrayList) {
            String eventId = null;
            QuoteRef.Key key1 = (QuoteRef.Key) ((Pair) conforms).getSecond();
            QuoteRef.Key.Event event = key1 instanceof QuoteRef.Key.Event ? (QuoteRef.Key.Event) key1 : null;
            if (event != null) {
                eventId = event.getHexId();
            }
            if (eventId != null) {
                arrayList2.add(eventId);
            }
        }
        if (!arrayList2.isEmpty()) {
            fetchNotesById(arrayList2, z);
        }
        ArrayList arrayList3 = new ArrayList();
        for (Object conforms2 : arrayList) {
            Pair wc2 = (Pair) conforms2;
            String first = (String) wc2.getFirst();
            QuoteRef.Key key2 = (QuoteRef.Key) wc2.getSecond();
            QuoteRef.Key.Address address = key2 instanceof QuoteRef.Key.Address ? (QuoteRef.Key.Address) key2 : null;
            // Each address pair keeps the original key string first, because quotedNotesByAddress
            // and resolveQuote look notes up by that string. The coordinate comes second.
            Pair wc3 = address != null ? new Pair(first, address.getCoordinate()) : null;
            if (wc3 != null) {
                arrayList3.add(wc3);
            }
        }
        ArrayList arrayList4 = new ArrayList();
        for (Object conforms3 : arrayList3) {
            String coordinateKey = (String) ((Pair) conforms3).getFirst();
            if (!((Map) this.quotedNotesByAddress.getValue()).containsKey(coordinateKey)) {
                arrayList4.add(conforms3);
            }
        }
        if (!arrayList4.isEmpty()) {
            CoroutineDispatcher ioDispatcher = kotlinx.coroutines.Dispatchers.getIO();
            CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            RelayUrlsCoroutine relayUrlsCoroutine = new RelayUrlsCoroutine(this, arrayList4, null);
            BuildersKt.launch(this.scope, dispatcher, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) relayUrlsCoroutine);
        }
    }

    /**
     * Queues profile loads for the authors of the given note keys. Each key is resolved with
     * resolveQuote, and keys with no known note are skipped. Only authors missing from the
     * profiles map are queued, each once, and nothing is queued when none remain.
     */
    public final void fetchProfiles(List noteIds) {
        noteIds.getClass();
        FeedEventCache noteCache = EventCacheIngest.cache;
        ArrayList arrayList = new ArrayList();
        for (Object item : noteIds) {
            FeedNote note = resolveQuote((String) item);
            String pubkey = note != null ? note.getPubkey() : null;
            if (pubkey != null) {
                arrayList.add(pubkey);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        NostrService nostrService = this.accountKeys;
        for (Object conforms : arrayList) {
            if (((Map) nostrService.profiles.getValue()).get((String) conforms) == null) {
                arrayList2.add(conforms);
            }
        }
        List list = CollectionsKt.toList(CollectionsKt.distinct(arrayList2));
        if (!list.isEmpty()) {
            NoteAuthorStoreCompanion companion = NostrService.Companion;
            nostrService.queueProfiles(list, false);
        }
    }

    /**
     * Looks a note up by event id in four places and stops at the first hit: the feed index,
     * notesById, cachedNotes, then quoted notes. Quoted notes are stored by address, so an id
     * index over them is built and cached against the map instance. When two quoted notes share an
     * id, the first one met in the map's iteration order is kept.
     */
    public final FeedNote findNote(String eventId) {
        eventId.getClass();
        FeedEventCache noteCache = EventCacheIngest.cache;
        FeedNote feedNote = (FeedNote) FeedUiUtilsKt.buildNoteIndex(this).get(eventId);
        if (feedNote == null && (feedNote = (FeedNote) ((Map) this.notesById.getValue()).get(eventId)) == null && (feedNote = (FeedNote) ((Map) this.cachedNotes.getValue()).get(eventId)) == null) {
            Map map = (Map) this.quotedNotesByAddress.getValue();
            Pair wcVar = this.quoteIndexCache;
            if (wcVar != null) {
                Map cachedSource = (Map) wcVar.getFirst();
                Map cachedIndex = (Map) wcVar.getSecond();
                // The comparison is by identity, so an equal but newly created map still forces a
                // rebuild.
                if (cachedSource == map) {
                    return (FeedNote) cachedIndex.get(eventId);
                }
            }
            // Re-index quoted notes by event id
            HashMap byId = new HashMap(map.size() * 2);
            for (Object item : map.values()) {
                FeedNote quoted = (FeedNote) item;
                byId.putIfAbsent(quoted.getId(), quoted);
            }
            this.quoteIndexCache = new Pair(map, byId);
            return (FeedNote) byId.get(eventId);
        }
        return feedNote;
    }

    /**
     * Adds str to the follow list, mirroring unfollowAuthor: the same busy check and readiness
     * flags, and the same update of feedAuthors before applyMutation, resubscription and the
     * toast. Following an author already in feedAuthors fails with AlreadyFollowingException, and
     * that toast uses the success status instead of an error text.
     */
    public final Object followAuthor(String str, Function0<Unit> ul) {
        str.getClass();
        if (FollowMutationHelper.isBusy(this, str, true)) {
            return ResultKt.createFailure(NoSignerUnavailable.INSTANCE);
        }
        MutableStateFlow mutableStateFlow = this.canFetch;
        if (((Boolean) mutableStateFlow.getValue()).booleanValue()) {
            MutableStateFlow mutableStateFlow2 = this.isLoggedIn;
            if (!((Boolean) mutableStateFlow2.getValue()).booleanValue()) {
                String str2 = FollowMutationHelper.resolveAccountKey(this, str);
                MutableStateFlow mutableStateFlow3 = this.feedAuthors;
                Iterable iterable = (Iterable) mutableStateFlow3.getValue();
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(CollectionsKt.listOf(new String[]{"p", (String) it.next()}));
                }
                List value = (List) mutableStateFlow3.getValue();
                boolean booleanValue = ((Boolean) mutableStateFlow.getValue()).booleanValue();
                boolean booleanValue2 = ((Boolean) mutableStateFlow2.getValue()).booleanValue();
                boolean booleanValue3 = ((Boolean) this.canMutate.getValue()).booleanValue();
                this.feedEngine.getClass();
                value.getClass();
                // The new tags are the existing ["p", pubkey] pairs plus one for str. The new
                // pubkey list is feedAuthors with str appended, so [A, B] becomes [A, B, C] when
                // str is C.
                Object wrapInFailure = booleanValue && !booleanValue2 ? !booleanValue3 ? ResultKt.createFailure(FollowListException.INSTANCE) : value.contains(str) ? ResultKt.createFailure(AlreadyFollowingException.INSTANCE) : new FollowChanges(CollectionsKt.plus(arrayList, CollectionsKt.listOf(CollectionsKt.listOf(new String[]{"p", str}))), CollectionsKt.plus(value, str)) : ResultKt.createFailure(NotReadyException.INSTANCE);
                Throwable th = wrapInFailure instanceof Result.Failure ? ((Result.Failure) wrapInFailure).exception : null;
                ToastManager toastManager = this.requestDispatcher;
                OperationState toastStatus = OperationState.Success.INSTANCE;
                if (th == null) {
                    FollowChanges closeExpandedKey = (FollowChanges) wrapInFailure;
                    List pubkeys = closeExpandedKey.pubkeys;
                    List list = (List) mutableStateFlow3.getValue();
                    mutableStateFlow3.setValue(pubkeys);
                    FollowMutationHelper.applyMutation(this, pubkeys, new ListMerger2(CollectionsKt.listOf(str), null, null, 6), list, new FollowCallback(this, str2, (byte) 0));
                    FeedUtils.refreshVisibleNotes(this);
                    FeedSubscriptions.resubscribeAll(this);
                    toastManager.showOrReplace(str2, toastStatus, ul, str);
                    return Unit.INSTANCE;
                }
                if (th instanceof FollowListException) {
                    FollowEdits.updateFollowedProfile(this, str, true);
                    return ResultKt.createFailure(th);
                }
                String msg = th.getMessage();
                toastManager.showOrReplace(str2, !(th instanceof AlreadyFollowingException) ? new OperationState.Failed(msg != null ? msg : "Failed") : toastStatus, null, str);
                return ResultKt.createFailure(th);
            }
        }
        FollowEdits.updateFollowedProfile(this, str, true);
        return ResultKt.createFailure(FollowListNotLoadedException.INSTANCE);
    }

    /**
     * Returns feedAuthors as a set, cached by list identity. The set is reused while feedAuthors
     * still holds the same list instance; the follow changes in this class replace the list rather
     * than modify it.
     */
    public final Set followedPubkeys() {
        SetCache twVar = this.followerSetCache;
        List authors = (List) this.feedAuthors.getValue();
        twVar.getClass();
        authors.getClass();
        Pair wcVar = twVar.entry;
        if (wcVar.getFirst() == authors) {
            return (Set) wcVar.getSecond();
        }
        Set result = CollectionsKt.toSet(authors);
        twVar.entry = new Pair(authors, result);
        return result;
    }

    /**
     * Reads the follower snapshot that HavenBridge stores for pubkey and judges it with
     * judgeSnapshot; null when none is stored. Blocking: callers run it on the IO dispatcher.
     */
    public final FollowerSnapshot loadFollowerSnapshot(String pubkey) {
        pubkey.getClass();
        FollowerSnapshot snapshot = FollowerSnapshot.Companion.parse(HavenBridge.INSTANCE.getFollowers(pubkey));
        return snapshot == null ? null : judgeSnapshot(snapshot, pubkey);
    }

    /**
     * Returns snapshot judged by a FollowerJudge built from pubkey str, the whitelisted npubs
     * decoded to hex, and the follower set from getFollowersFor. A missing whitelist gives the
     * empty set, and undecodable entries are left out.
     */
    public final FollowerSnapshot judgeSnapshot(FollowerSnapshot snapshot, String str) {
        str.getClass();
        Iterable whitelistedNpubs = ((HavenConfig) this.settingsStore.getConfigFlow().getValue()).getWhitelistedNpubs();
        Set pubkeys;
        if (whitelistedNpubs != null) {
            ArrayList arrayList = new ArrayList();
            Iterator it = whitelistedNpubs.iterator();
            while (it.hasNext()) {
                String str2 = (String) it.next();
                this.accountKeys.getClass();
                String hexPubkey = NostrService.decodeNpub(str2);
                if (hexPubkey != null) {
                    arrayList.add(hexPubkey);
                }
            }
            pubkeys = CollectionsKt.toSet(arrayList);
        } else {
            pubkeys = null;
        }
        Set whitelisted = pubkeys == null ? SetsKt.emptySet() : pubkeys;
        Set set = getFollowersFor(str);
        return new FollowerJudge(str, whitelisted, set, (byte) 0).judge(snapshot);
    }

    /**
     * Builds a flow that reruns FeedPipelineCoroutine with the latest unsentIds, feedAuthors and a
     * value selected from the config whenever any of the three changes.
     */
    public final Flow feedFlow() {
        StateFlow configFlow = this.settingsStore.getConfigFlow();
        Flow flow = new FlowSelector(configFlow, (byte) 18);
        FeedPipelineCoroutine pipeline = new FeedPipelineCoroutine(this, null, (byte) 1);
        return FlowKt.combine(this.unsentIds, this.feedAuthors, flow, (kotlin.jvm.functions.Function4) pipeline);
    }

    /**
     * Recomputes the visible feed (FeedUtils.refreshVisibleNotes); EventCacheIngest calls it when
     * a note of a blocked author came in, so the note does not stay shown.
     */
    public final void refreshFollowingSnapshot() {
        FeedUtils.refreshVisibleNotes(this);
    }

    /**
     * True only while isRefreshing is true and unsentIds is empty; a single unsent id makes it
     * false.
     */
    public final boolean isIdle() {
        return ((Boolean) this.isRefreshing.getValue()).booleanValue() && ((Set) this.unsentIds.getValue()).isEmpty();
    }

    /**
     * Checks the active account's blocked npubs for pubkey's npub form. A pubkey that cannot be
     * encoded is reported as not blocked.
     */
    public final boolean isBlocked(String pubkey) {
        pubkey.getClass();
        this.accountKeys.getClass();
        String encodeNpub = NostrService.encodeNpub(pubkey);
        if (encodeNpub == null) {
            return false;
        }
        return ((HavenConfig) this.settingsStore.getConfigFlow().getValue()).blockedForActiveAccount().contains(encodeNpub);
    }

    /**
     * Finds the note for eventId with findNote and asks FeedNote to resolve its quote target
     * through a lookup bound to this repository. Returns null when the note itself is unknown.
     */
    public final FeedNote findQuoteTarget(String eventId) {
        eventId.getClass();
        FeedEventCache noteCache = EventCacheIngest.cache;
        FeedNote feedNote = findNote(eventId);
        if (feedNote == null) {
            return null;
        }
        return FeedNote.Companion.quoteTarget(feedNote, new QuoteTargetLookup(this, (byte) 4));
    }

    /**
     * Resolves a quote key string to a note. Event keys check notesById by hex id, then fall back
     * to the full findNote search. Address keys look in quotedNotesByAddress by the original key
     * string. Unparsable keys give null, and any other key kind is reported as an error and also
     * gives null.
     */
    public final FeedNote resolveQuote(String key) {
        key.getClass();
        FeedEventCache noteCache = EventCacheIngest.cache;
        QuoteRef.Key key2 = QuoteRef.INSTANCE.key(key);
        if (key2 instanceof QuoteRef.Key.Event) {
            FeedNote feedNote = (FeedNote) ((Map) this.notesById.getValue()).get(((QuoteRef.Key.Event) key2).getHexId());
            return feedNote == null ? findNote(((QuoteRef.Key.Event) key2).getHexId()) : feedNote;
        } else if (key2 instanceof QuoteRef.Key.Address) {
            return (FeedNote) ((Map) this.quotedNotesByAddress.getValue()).get(key);
        } else {
            if (key2 == null) {
                return null;
            }
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * canLoadMore is derived in part from this flag.
     */
    /** Marks a contact list as being applied (DmFileLoader kind 1). */
    public final void setSyncing(boolean z) {
        this.syncing.setValue(Boolean.valueOf(z));
    }

    public final void setCanMutate(boolean z) {
        this.canMutate.setValue(Boolean.valueOf(z));
    }

    /**
     * Changes the sub-mode of the ARTICLES, RECIPES or POLLS feed. Any other mode is ignored, and
     * setting the value already held does nothing. A real change resets feed state and clears
     * pendingIds, syncs first when switching to GLOBAL, then refreshes the feed and notifies
     * observers.
     */
    public final void setMediaMode(FeedMode mode, MediaFeedMode mediaFeedMode) {
        mode.getClass();
        mediaFeedMode.getClass();
        MutableStateFlow mutableStateFlow;
        switch (mode) {
            case ARTICLES:
                mutableStateFlow = this.articlesModeMutable;
                break;
            case RECIPES:
                mutableStateFlow = this.recipesModeMutable;
                break;
            case POLLS:
                mutableStateFlow = this.pollsModeMutable;
                break;
            default:
                return;
        }
        if (mutableStateFlow.getValue() != mediaFeedMode) {
            mutableStateFlow.setValue(mediaFeedMode);
            FeedStateResetter.reset(this);
            MutableStateFlow mutableStateFlow2 = this.pendingIds;
            mutableStateFlow2.getClass();
            mutableStateFlow2.setValue(CollectionsKt.emptyList());
            if (mediaFeedMode == MediaFeedMode.GLOBAL) {
                FeedUiUtilsKt.ensureSynced(this);
            }
            FeedSubscriptions.refreshFeed(this);
            FeedUtils.refreshVisibleNotes(this);
        }
    }

    /**
     * Switches the main feed mode; selecting the current mode does nothing. The old mode goes to
     * loadFeedForMode, and the old subscription id is captured before the switch. Scroll offset,
     * pending ids and feed state are then reset before the mode-specific start.
     */
    public final void setFeedMode(FeedMode mode) {
        mode.getClass();
        if (mode == this.feedModeMutable.getValue()) {
            return;
        }
        // Read before the mode changes, because the cases below that close a subscription close it
        // under this old id.
        String feedSubId = FeedSubscriptions.getFeedSubId(this);
        FeedUiUtilsKt.loadFeedForMode(this, (FeedMode) this.feedModeMutable.getValue());
        MutableStateFlow mutableStateFlow = this.feedModeMutable;
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(mode);
        this.scrollOffset = 0;
        MutableStateFlow mutableStateFlow2 = this.pendingIds;
        List n = CollectionsKt.emptyList();
        mutableStateFlow2.getClass();
        mutableStateFlow2.setValue(n);
        FeedStateResetter.reset(this);
        // restoreFromCache runs for every mode, but its result is passed on only for POPULAR,
        // CATCH_UP and UNDERRATED.
        Long restoreFromCache = FeedUiUtilsKt.restoreFromCache(this, mode);
        switch (mode) {
            case POPULAR:
            case CATCH_UP:
            case UNDERRATED:
                FeedUiUtilsKt.onFeedModeSelected(this, mode, restoreFromCache);
                break;
            case GLOBAL:
                FeedUiUtilsKt.ensureSynced(this);
                FeedSubscriptions.refreshFeed(this);
                break;
            case DISCOVERY: {
                FeedUiUtilsKt.ensureSynced(this);
                // For example, with the long window and lastFetchAt 40 minutes ago, 2400000 ms
                // have elapsed, which is within the limit, so the feed only refreshes. At 61
                // minutes discoveryRefreshing is set true and a discovery refresh task starts.
                long j = this.shortCacheTtl ? 300000L : 3600000L;
                if (System.currentTimeMillis() - lastFetchAt > j) {
                    MutableStateFlow mutableStateFlow3 = this.discoveryRefreshing;
                    Boolean tag = Boolean.TRUE;
                    mutableStateFlow3.getClass();
                    mutableStateFlow3.setValue(tag);
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new FeedServiceTask(this, null, (byte) 20));
                    break;
                }
                FeedSubscriptions.refreshFeed(this);
                break;
            }
            case MEDIA:
                if (this.mediaModeMutable.getValue() == MediaFeedMode.GLOBAL) {
                    FeedUiUtilsKt.ensureSynced(this);
                }
                FeedSubscriptions.refreshFeed(this);
                break;
            case ARTICLES:
            case RECIPES:
            case POLLS:
                if (FeedUtils.mediaFeedModeOf(this) == MediaFeedMode.GLOBAL) {
                    FeedUiUtilsKt.ensureSynced(this);
                }
                FeedSubscriptions.refreshFeed(this);
                break;
            // These modes only close the old feed subscription; refreshFeed is not called for them
            // here.
            case REELS:
            case LIVE:
            case MARKETPLACE:
            case MUSIC:
            case HASHTAGS:
                // Close the previous feed subscription on every connected relay
                for (Object next : this.relayConnections.values()) {
                    next.getClass();
                    RelayClient2 relayClient2 = (RelayClient2) next;
                    if (relayClient2.connectionState.getValue() == RelayStatus2.CONNECTED) {
                        // Sends the standard Nostr CLOSE message with the captured subscription
                        // id, for example ["CLOSE","abc"] for id abc.
                        relayClient2.send("[\"CLOSE\",\"" + feedSubId + "\"]");
                    }
                }
                break;
            // Any mode not listed, FOLLOWING among them, just refreshes the feed.
            default:
                FeedSubscriptions.refreshFeed(this);
                break;
        }
        FeedUtils.refreshVisibleNotes(this);
    }

    /**
     * Returns the trust set without blocked keys for an empty pubkey or for the active account,
     * compared case-insensitively. For any other pubkey it returns followerCache's current set,
     * which does not depend on the pubkey. When that set is empty, a sync is requested, but the
     * empty set is still returned on this call.
     */
    public final Set getFollowersFor(String pubkey) {
        pubkey.getClass();
        if (pubkey.length() == 0 || pubkey.equalsIgnoreCase(this.accountKeys.resolveActiveNpub())) {
            return FeedUiUtilsKt.getTrustSetWithoutBlocked(this);
        }
        MutableStateFlow mutableStateFlow = this.followerCache;
        if (((Set) mutableStateFlow.getValue()).isEmpty()) {
            FeedUiUtilsKt.ensureSynced(this);
        }
        return (Set) mutableStateFlow.getValue();
    }

    /**
     * Unblocks pubkey for the active account when its npub form is currently blocked. Keys that
     * cannot be encoded, or are not blocked, change nothing.
     */
    /** True while any author or word is muted. */
    public final boolean hasMuteFilters() {
        return !mutedPubkeys.getValue().isEmpty() || !mutedWords.getValue().isEmpty();
    }

    /**
     * True when the thread's root (its first entry) is by a muted author or its text holds a
     * muted word, case ignored.
     */
    public final boolean isMuted(com.jaldafen.data.model.FeedThread thread) {
        List<com.jaldafen.data.model.FeedThreadEntry> entries = thread.getEntries();
        if (entries.isEmpty()) {
            return false;
        }
        FeedNote root = entries.get(0).getNote();
        if (mutedPubkeys.getValue().contains(root.getPubkey())) {
            return true;
        }
        for (String word : mutedWords.getValue()) {
            if (!word.isEmpty() && StringsKt.contains(root.getContent(), word, true)) {
                return true;
            }
        }
        return false;
    }

    /** Clears the MEDIA feed's items and state before it loads for another scope. */
    public final void resetMediaFeed() {
        mediaItems.setValue(CollectionsKt.emptyList());
        mediaLoading.setValue(Boolean.FALSE);
        mediaError.setValue(null);
        mediaReachedEnd.setValue(Boolean.FALSE);
    }

    /**
     * Marks the global MEDIA feed as loading; the resubscription and feed refresh that follow
     * (FeedController2.setReelsScope) fill it.
     */
    public final void loadGlobalMedia() {
        mediaLoading.setValue(Boolean.TRUE);
        mediaError.setValue(null);
    }

    public final void unblockPubkey(String pubkey) {
        pubkey.getClass();
        this.accountKeys.getClass();
        String encodeNpub = NostrService.encodeNpub(pubkey);
        if (encodeNpub != null) {
            ConfigStore2 configStore2 = this.settingsStore;
            if (((HavenConfig) configStore2.getConfigFlow().getValue()).blockedForActiveAccount().contains(encodeNpub)) {
                HavenConfig havenConfig = (HavenConfig) configStore2.getConfigFlow().getValue();
                // The private blocked list for the active or owner account is read before
                // unblockPerson runs, so the notification receives the list as it was before the
                // change. A missing entry counts as empty.
                List<String> list = (List) havenConfig.getPrivateBlockedNpubsPerAccount().get(havenConfig.activeOrOwnerNpub());
                List privateBlocked = list == null ? CollectionsKt.emptyList() : list;
                configStore2.unblockPerson(encodeNpub);
                FeedMuteSync.publishMuteChange(this, null, CollectionsKt.listOf(encodeNpub), privateBlocked);
            }
        }
    }
}
