/*
 * Coordinates Nostr relay traffic for the app: relay connections, subscriptions, event routing,
 * profile queueing, local and global search, and list and report publishing. One instance owns the
 * UI-bound coroutine scope and the observable state holders (profiles, relay statuses, per-pubkey
 * relays, search results, reputation), and many static helpers receive it as their first argument
 * to do the actual relay I/O. The constructor installs callbacks into process-wide hooks, the
 * downloader and the vault client, so those components call back into the most recently built
 * instance. State maps are replaced through compare-and-set rather than mutated, while mutable
 * queues and sets are paired with a ReentrantLock each.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.collections.builders.MapBuilder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.sync.Semaphore;
import kotlinx.coroutines.sync.SemaphoreKt;
import kotlinx.serialization.json.JsonElementKt;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

import android.util.Log;

import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.GlobalSearchResults;
import com.jaldafen.data.model.PostingAccount;
import com.jaldafen.data.model.SearchTermMatcher;
import com.jaldafen.data.model.VertexReputation;
import com.jaldafen.fips.HomeVault;
import com.jaldafen.relay.HavenBridge;
import com.jaldafen.relay.HavenConfig;
import com.jaldafen.service.NostrEvent;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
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
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Central service; most public methods launch coroutines on scopeHolder and return immediately,
 * and results arrive through callbacks or the StateFlow fields.
 */
public final class NostrService {
    public static final NoteAuthorStoreCompanion Companion = new NoteAuthorStoreCompanion();
    public Job activeJob;
    public final ConfigStore2 appState;
    public final KeyValueStore accountStore;
    /**
     * Mutable sets and lists below are not thread-safe on their own and are expected to be touched
     * only while holding their matching lock (for example profileQueue with profileQueueLock, as
     * queueProfiles does).
     */
    public final LinkedHashSet pendingRelays;
    public final ReentrantLock relayLock;
    public final ConcurrentHashMap requestMap;
    public Job retryJob;
    public int retryCount;
    public int failureCount;
    public final CacheStore2 debouncer;
    public final LinkedHashMap relayPolicies;
    public final HashMap<String, RelayClient2> relayRetries;
    public final LinkedHashSet queuedIds;
    public final ConcurrentHashMap closedSubscriptions;
    public final ReentrantLock fetchLock;
    public final HashSet<String> fetchedNpubs;
    public final LinkedHashSet pendingIds;
    public final ReentrantLock pendingLock;
    public final ArrayList<PendingPost> pendingPosts;
    public final MutableStateFlow<Map<String, FeedProfile>> profilesFlow;
    /** The account's own events and profile entries, held for the screens (local copy; NostrEventDeleter drops deleted ones). */
    public final MutableStateFlow<OwnEventsState> localState = StateFlowKt.MutableStateFlow(new OwnEventsState(CollectionsKt.emptyList(), MapsKt.emptyMap()));
    /** The same for the feed's copy. */
    public final MutableStateFlow<OwnEventsState> feedState = StateFlowKt.MutableStateFlow(new OwnEventsState(CollectionsKt.emptyList(), MapsKt.emptyMap()));
    public Job keepAliveJob;
    public final ConcurrentHashMap activeSearches;
    public final ConcurrentHashMap relayMap;
    public final LinkedHashMap<String, Long> profileFetchTimes;
    public final LinkedHashMap relayInfo;
    public final short marker;
    public final VertexReputation.Cache reputationCache;
    public final Semaphore reputationLimiter;
    public final MutableStateFlow reputationFlow;
    public final Set knownKinds;
    public List<NostrEvent> cachedEvents;
    /** The profile search's recent matches (ProfileMatch: author and text); a deletion drops the owner's matches of its query (DispatchingSuspendLambda 13). */
    public List recentMatches = CollectionsKt.emptyList();
    public final CredentialStore2 settings;
    public final Job startupJob;
    public final EventBus eventBus;
    public final MutableStateFlow statusColor;
    public final Semaphore rateLimiter;
    public final MutableStateFlow busyFlag;
    public final MutableStateFlow<Map<String, Object>> searchResultsFlow;
    /**
     * Pubkeys waiting for a profile fetch, kept in insertion order with no duplicates; filled by
     * queueProfiles under profileQueueLock.
     */
    public final LinkedHashSet<String> profileQueue;
    public final ReentrantLock profileQueueLock;
    /**
     * Non-null while a profile fetch coroutine has been launched; queueProfiles checks it so only
     * one such coroutine is started at a time.
     */
    public Job profileFetchJob;
    public Job relayJob;
    public final MutableStateFlow<Map<String, Object>> relayStatusFlow;
    public final MutableStateFlow<Map<String, List<String>>> pubkeyRelaysFlow;
    public final ConnectionPool dataStore;
    public final MutableStateFlow connectionStatus;
    public final ConcurrentHashMap subscriptions;
    public final Json connectionState;
    public final HomeVault meshClient;
    public final CoroutineScope scopeHolder;
    public long lastSyncTime;
    public List<NostrEvent> pendingEvents;
    public Job sendJob;
    public final SharedFlow eventFlow;
    public final MutableSharedFlow replays;
    public final RelayConfigs relayPool;
    public final MutableSharedFlow requests;
    public final ReentrantLock retryLock;
    /**
     * Volatile so a value written on an IO dispatcher thread is seen by the main-thread code
     * without taking a lock.
     */
    public volatile String lastNpub;
    public final ConcurrentHashMap.KeySetView seenIds;
    public final ReentrantLock publishLock;
    public final HashMap zapRequests;
    public Job pendingJob;
    /** The job flushing pendingPosts (flushPendingPosts); cleared under publishLock with the snapshot. */
    public Job pendingFlush;
    /** The job draining profileFetchQueue (clearProfileQueues); cleared under fetchLock. */
    public Job pendingEventsRetry;
    /** Fetched profiles waiting to be merged into profilesFlow, by pubkey; guarded by fetchLock. */
    public final HashMap<String, FeedProfile> profileFetchQueue = new HashMap<>();
    /** Relay lists restored from the config directory (saveContactLists), by pubkey. */
    public final LinkedHashMap<String, List<String>> outboxRelayLists = new LinkedHashMap<>();
    public final LinkedHashMap<String, List<String>> dmRelayLists = new LinkedHashMap<>();
    public final LinkedHashMap<String, List<String>> serverLists = new LinkedHashMap<>();

    /**
     * Every kind in listKinds is also in ignoredKinds; ignoredKinds adds two more kinds on top of
     * that set.
     */
    public static final Set ignoredKinds;
    public static final Set listKinds;
    public static final List<String> defaultRelays;
    public final ReentrantLock subscriptionLock;
    /**
     * Read-only views of the matching mutable holders, exposed to observers; writes go through the
     * MutableStateFlow fields.
     */
    public final StateFlow<Map<String, FeedProfile>> profiles;
    public final StateFlow relayStatuses;
    public final StateFlow pubkeyRelays;
    public final StateFlow searchResults;
    public final StateFlow reputation;
    
    static {
        ignoredKinds = SetsKt.setOf(new Integer[]{0, 10000, 10002, 10050, 10063});
        listKinds = SetsKt.setOf(new Integer[]{10002, 10050, 10063});

        // Fixed relay URLs used as a fallback set; the list is built once at class load and shared
        // by every instance.
        defaultRelays = CollectionsKt.listOf(new String[]{"wss://relay.damus.io", "wss://user.kindpag.es", "wss://purplepag.es", "wss://index.relay.example"});
    }

    /**
     * Forwards with force=false, so the 7-day and 30-minute freshness checks in queueProfiles
     * still apply.
     */
    public static void queueStaleProfiles(NostrService service, List list) {
        service.queueProfiles(list, false);
    }

    /**
     * Same query path as queryLabeled but always with a fixed 6000 ms timeout and no label.
     */
    public static Object query(NostrService service, int kind, String filter, List relays, SuspendContinuation continuation) {
        return EventQueries.query(service, kind, filter, relays, 6000L, continuation);
    }

    /**
     * getClass() is used only to force a NullPointerException on a null argument; any exception
     * thrown by the bridge is turned into a null return.
     */
    public static String encodeNpub(String hex) {
        hex.getClass();
        try {
            return HavenBridge.INSTANCE.encodeNpub(hex);
        } catch (Exception e) {
            return null;
        }
    }

    /* Optional arguments are selected by the bits of mask: 8 = timeout, 0x10 = label. */
    public static Object queryLabeled(NostrService service, int kind, String filter, List relays, long timeoutMs, String label, SuspendContinuation continuation, int mask) {
        long timeout = (mask & 8) != 0 ? 6000L : timeoutMs;
        String usedLabel = (mask & 0x10) != 0 ? null : label;
        return EventQueries.queryLabeled(service, kind, filter, relays, timeout, usedLabel, continuation);
    }

    /**
     * A hex pubkey from an npub (decoded by decodeNpub) or from 64 lowercase hex characters (as
     * given); null for anything else. PollSession normalizes muted keys with it.
     */
    public static String normalizePubkey(String key) {
        key.getClass();
        if (StringsKt.startsWith(key, "npub1", false)) {
            return decodeNpub(key);
        }
        if (key.length() != 64) {
            return null;
        }
        for (int i = 0; i < key.length(); i++) {
            char c = key.charAt(i);
            if ((c < '0' || c > '9') && (c < 'a' || c > 'f')) {
                return null;
            }
        }
        return key;
    }

    /**
     * A null argument throws at getClass(); a string without the lowercase npub1 prefix returns
     * null without calling the bridge, and bridge failures also become null.
     */
    public static String decodeNpub(String npub) {
        npub.getClass();
        if (StringsKt.startsWith(npub, "npub1", false)) {
            try {
                return HavenBridge.INSTANCE.decodeNpub(npub);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    /* Optional arguments are selected by the bits of mask: 4 = extraEntries, 0x10 = exclusions, 0x20 clears the flag. */
    public static Object updateList(NostrService service, String label, List entries, List extraEntries, List moreEntries, Collection exclusions, Continuation step, int mask) {
        List usedExtraEntries = (mask & 4) != 0 ? CollectionsKt.emptyList() : extraEntries;
        Collection usedExclusions = (mask & 0x10) != 0 ? CollectionsKt.emptyList() : exclusions;
        boolean flag = (mask & 0x20) == 0;
        return ListPublishing.updateList(service, label, entries, usedExtraEntries, moreEntries, usedExclusions, flag, step);
    }

    /**
     * Reads the current config snapshot once, so the mirrors, add list and drop list are taken
     * from one consistent state. step gets the message of a publish that failed
     * (RelayConfigViewModel shows it).
     */
    public static void syncMeshServerList(NostrService service, Function1 step) {
        HavenConfig havenConfig = (HavenConfig) service.appState.configFlow.getValue();
        List<String> activeBlossomMirrors = havenConfig.getActiveBlossomMirrors();
        Set<String> serverListAddMesh = havenConfig.getServerListAddMesh();
        Set<String> serverListDropMesh = havenConfig.getServerListDropMesh();
        // Running the drop list through a set removes duplicate server entries before they are
        // handed to the list edit.
        List dropList = CollectionsKt.toList(CollectionsKt.toSet(CollectionsKt.plus(CollectionsKt.emptyList(), serverListDropMesh)));
        // With no active mirrors and nothing to add or drop there is nothing to publish, so no
        // list edit starts.
        if (activeBlossomMirrors.isEmpty() && serverListAddMesh.isEmpty() && dropList.isEmpty()) {
            return;
        }
        // The updater and the tag rebuild (RelayListUpdater 0: the list's "server" tags with the mesh
        // ids added and dropped) capture the same add and drop lists, so the edit applies exactly
        // the snapshot read above.
        ListPublishing.editList(service, 10063, "server", activeBlossomMirrors, new ServerListProvider(service, havenConfig, (byte) 29), true,
                new ServerListUpdater(service, serverListAddMesh, dropList, (byte) 28), step, new RelayListUpdater(CollectionsKt.toList(serverListAddMesh), dropList, (byte) 0));
    }

    /* Optional arguments are selected by the bits of mask: 4 = timeout, 8 = onDone, 0x10 = onEvent. */
    public static Object fetchFromRelays(NostrService service, List relays, List filters, long timeoutMs, Function0 onDone, Function1 onEvent, SuspendContinuation continuation, int mask) {
        long timeout = (mask & 4) != 0 ? 5000L : timeoutMs;
        Function0 usedOnDone = (mask & 8) != 0 ? null : onDone;
        Function1 usedOnEvent = (mask & 0x10) != 0 ? null : onEvent;
        return RelayFetcher.fetch(service, relays, filters, timeout, usedOnDone, usedOnEvent, continuation);
    }

    /* Optional arguments are selected by the bits of mask: 0x10 = option, 0x20 = lock, 0x40 = extraOption, 0x80 = timestamp. */
    public static Object publish(NostrService service, int kind, String content, List tags, boolean option, PostingAccount.Lock lock, boolean extraOption, long timestamp,
            Continuation continuation, int mask) {
        boolean usedOption = (mask & 0x10) != 0 ? false : option;
        PostingAccount.Lock usedLock = (mask & 0x20) != 0 ? null : lock;
        boolean usedExtraOption = (mask & 0x40) != 0 ? false : extraOption;
        long usedTimestamp = (mask & 0x80) != 0 ? 0L : timestamp;
        return SigningHelper.publishEvent(service, kind, content, tags, usedOption, usedLock, usedExtraOption, usedTimestamp, continuation);
    }

    /**
     * Field order matters here: every state holder and collection that the launched coroutines and
     * installed hooks read must exist before those coroutines start and hooks are set.
     */
    public NostrService(ConfigStore2 configStore2, EventBus eventBus, RelayConfigs relayConfigs, HashHelper hashHelper, CredentialStore2 credentialStore2, KeyValueStore accountStore, ConnectionPool connectionPool, HomeVault homeVault) {
        this.appState = configStore2;
        this.eventBus = eventBus;
        this.relayPool = relayConfigs;
        this.settings = credentialStore2;
        this.accountStore = accountStore;
        this.dataStore = connectionPool;
        this.meshClient = homeVault;
        CompletableJob rootJob = SupervisorKt.SupervisorJob(null);
        // The scope runs on the main dispatcher's immediate variant, so UI-side work started from
        // the main thread can run without an extra dispatch; IO work is launched explicitly with
        // IoDispatcher.
        this.scopeHolder = CoroutineScopeKt.CoroutineScope(rootJob.plus(Dispatchers.getMain().getImmediate()));
        this.connectionState = JsonKt.Json(Json.Default, new ConfigureLambda((byte) 26));
        this.connectionStatus = StateFlowKt.MutableStateFlow("Disconnected");
        this.statusColor = StateFlowKt.MutableStateFlow("gray");
        this.busyFlag = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.profilesFlow = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
        // Each read-only view is made right after its mutable holder so the pair always wraps the
        // same state object.
        this.profiles = FlowKt.asStateFlow(this.profilesFlow);
        this.relayStatusFlow = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
        this.relayStatuses = FlowKt.asStateFlow(this.relayStatusFlow);
        this.pubkeyRelaysFlow = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
        this.pubkeyRelays = FlowKt.asStateFlow(this.pubkeyRelaysFlow);
        this.searchResultsFlow = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
        this.searchResults = FlowKt.asStateFlow(this.searchResultsFlow);
        this.reputationFlow = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
        this.reputation = FlowKt.asStateFlow(this.reputationFlow);
        this.requests = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.replays = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        // eventFlow is built on replays, so the repository observes the shared flow that keeps one
        // replayed value.
        this.eventFlow = FlowKt.asSharedFlow(this.replays);
        this.cachedEvents = CollectionsKt.emptyList();
        this.pendingEvents = CollectionsKt.emptyList();
        this.subscriptions = new ConcurrentHashMap();
        this.closedSubscriptions = new ConcurrentHashMap();
        this.queuedIds = new LinkedHashSet();
        this.subscriptionLock = new ReentrantLock();
        this.rateLimiter = SemaphoreKt.Semaphore(8, 0);
        this.relayRetries = new HashMap();
        this.retryLock = new ReentrantLock();
        this.lastNpub = "";
        this.requestMap = new ConcurrentHashMap();
        this.relayMap = new ConcurrentHashMap();
        this.seenIds = ConcurrentHashMap.newKeySet();
        this.pendingIds = new LinkedHashSet();
        this.pendingLock = new ReentrantLock();
        this.pendingPosts = new ArrayList();
        this.publishLock = new ReentrantLock();
        this.profileQueue = new LinkedHashSet();
        this.profileQueueLock = new ReentrantLock();
        this.profileFetchTimes = new LinkedHashMap();
        this.zapRequests = new HashMap();
        this.fetchedNpubs = new HashSet();
        this.fetchLock = new ReentrantLock();
        this.pendingRelays = new LinkedHashSet();
        this.relayLock = new ReentrantLock();
        this.debouncer = new CacheStore2(new ConfigValueProvider(this, (byte) 2));
        // startupJob is kept so the startup work can be tracked; the two following launches are
        // fire-and-forget.
        this.startupJob = BuildersKt.launch(this.scopeHolder, Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) new RelaySyncContinuation2(this, (byte) 4));
        BuildersKt.launch(scopeHolder, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new RelaySyncContinuation2(this, (byte) 0));
        ConcurrentHashMap pendingMuteEvents = MuteListManager.INSTANCE.getPendingMuteEvents();
        BuildersKt.launch(scopeHolder, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new RelaySyncContinuation2(this, (byte) 2));

        Function0 prevProvider = ServiceHooks.primaryHook;
        // These static hooks are overwritten on every construction, so the last NostrService built
        // is the one the hooks call into.
        ServiceHooks.primaryHook = new ConfigValueProvider(this, (byte) 3);
        ServiceHooks.tertiaryHook = new ServiceCallbackB(this, (byte) 0);
        ServiceHooks.secondaryHook = new ConfigValueProvider(this, (byte) 4);
        
        BlossomDownloader blossomDownloader = BlossomDownloader.INSTANCE;
        blossomDownloader.setServerListSource(new ConfigValueProvider(this, (byte) 5));
        blossomDownloader.setServerListRequester(new ServiceCallbackB(this, (byte) 1));
        blossomDownloader.setFailedServers(new ConfigValueProvider(this, (byte) 6));

        // The vault client gets its owner npub, feature flags and signer through lambdas bound to
        // this instance, so it reads live config values rather than copies.
        homeVault.ownerNpubSupplier = new ConfigValueProvider(this, (byte) 7);
        homeVault.homeVaultEnabled = new ConfigValueProvider(this, (byte) 0);
        homeVault.autoSendEnabled = new ConfigValueProvider(this, (byte) 1);
        homeVault.signer = new ServiceCallbackC(this, null);
        this.relayInfo = new LinkedHashMap();
        this.relayPolicies = new LinkedHashMap();
        this.activeSearches = new ConcurrentHashMap();
        this.marker = 1111;
        this.reputationCache = new VertexReputation.Cache();
        this.reputationLimiter = SemaphoreKt.Semaphore(1, 0);
        this.knownKinds = SetsKt.setOf(new Integer[]{22242, 10002, 10050, 10063, 10000});
    }

    /**
     * Filters pubkeys under profileQueueLock, adds the survivors to profileQueue, and starts a
     * fetch coroutine only when something was added and none is already running. Example: with
     * force=false, a cached profile fetched 8 days ago and not requested in the last 30 minutes is
     * queued, while one fetched 2 days ago is skipped.
     */
    public final void queueProfiles(List<String> pubkeys, boolean force) {
        ArrayList arrayList;
        pubkeys.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        // The profile map is read once before locking, so every decision in the loop uses the same
        // snapshot.
        Map map = (Map) profilesFlow.getValue();
        ReentrantLock lock = profileQueueLock;
        lock.lock();
        try {
            arrayList = new ArrayList();
            for (String str : pubkeys) {
                FeedProfile profile = (FeedProfile) map.get(str);
                str.getClass();
                if (!force) {
                    // Skip profiles fetched within the last 7 days (or without a fetch time).
                    if (profile != null) {
                        Number fetchedAt = profile.getFetchedAt();
                        if (fetchedAt == null || currentTimeMillis - fetchedAt.longValue() < 604800000) {
                            continue;
                        }
                    }
                    // Skip profiles requested within the last 30 minutes.
                    Long l = (Long) profileFetchTimes.get(str);
                    if (l != null && currentTimeMillis - l.longValue() < 1800000) {
                        continue;
                    }
                }
                arrayList.add(str);
            }
            // Adding to a LinkedHashSet ignores pubkeys already waiting, so repeated calls never
            // queue the same key twice.
            profileQueue.addAll(arrayList);
        } finally {
            lock.unlock();
        }
        // The job check and assignment run outside the lock, so two threads calling at the same
        // moment can both see a null job.
        if (arrayList.isEmpty() || this.profileFetchJob != null) {
            return;
        }
        RelaySyncContinuation2 relaySyncContinuation2 = new RelaySyncContinuation2(this, (byte) 5);
        this.profileFetchJob = BuildersKt.launch(this.scopeHolder, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) relaySyncContinuation2);
    }

    /**
     * Subscribes with an ids filter for the single event and launches a companion task; the same
     * AtomicBoolean instance is passed to both the subscription callback and the task, so each
     * sees the other's state change.
     */
    public final void fetchEventById(String eventId, Function2 relays, Function1 onResult) {
        eventId.getClass();
        AtomicBoolean atomicBooleanAtomicBoolean = new AtomicBoolean(false);
        // Backslashes are escaped before quotes so that the backslashes added for quotes are not
        // doubled; example: a"b becomes a\"b, a valid JSON string body.
        String escapedId = eventId.replace("\\", "\\\\").replace("\"", "\\\"");
        RelaySubscriber.subscribe(this, CollectionsKt.listOf("{\"ids\":[\"" + escapedId + "\"]}"), relays, new NotificationDispatchLambda(atomicBooleanAtomicBoolean, eventId, onResult, (byte) 6));
        BuildersKt.launch(this.scopeHolder, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new SuspendTask3(atomicBooleanAtomicBoolean, onResult, null, (byte) 15));
    }

    /**
     * All relays share one subscription id ("ids-" plus 8 random characters) and one built filter,
     * with one IO coroutine launched per relay.
     */
    public final void fetchEventsFromRelays(ArrayList<String> relays, List<String> ids) {
        String strRandomId = ArrayListUtils.randomId(8, "ids-");
        MapBuilder filterBuilder = new MapBuilder();
        filterBuilder.put("ids", ids);
        Map filterBuilderBuild = filterBuilder.build();
        for (String str : relays) {
            BuildersKt.launch(this.scopeHolder, Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) new RelayListFetchBlock(this, str, strRandomId, filterBuilderBuild, null, (byte) 0));
        }
    }

    /**
     * A relay list lookup and event lookup start only when no relay list is known for the pubkey
     * yet; the server list request runs on every call.
     */
    public final void requestProfile(String pubkey) {
        Map map = (Map) pubkeyRelaysFlow.getValue();
        if (map.get(pubkey) == null) {
            RelayFetcher.fetchRelayLists(this, pubkey);
            BuildersKt.launch(this.scopeHolder, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new EventLookupCoroutine((byte) 2, this, pubkey));
        }
        RelayFetcher.requestServerLists(this, pubkey, false);
    }

    /**
     * Builds a single filter for kind 9735 with the given limit, encodes it once, and opens the
     * same "zaps-" subscription on every relay in its own IO coroutine.
     */
    public final void fetchZaps(List<String> relays, Map<String, ? extends Object> tags, int limit) {
        tags.getClass();
        String strTakeFirst = StringsKt.take(UUID.randomUUID().toString(), 8);
        String str = "zaps-".concat(strTakeFirst);
        MapBuilder filterBuilder = new MapBuilder();
        filterBuilder.put("kinds", CollectionsKt.listOf(9735));
        filterBuilder.put("limit", limit);
        // Caller tags are merged last, so a tags entry keyed "kinds" or "limit" replaces the
        // values set just above.
        filterBuilder.putAll(tags);
        String filters = RelayFetcher.encodeFilter(filterBuilder.build());
        for (String relay : relays) {
            BuildersKt.launch(this.scopeHolder, Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) new RelayCoroutine2(relay, this, str, filters, null));
        }
    }

    /** The hex key of an npub, or null when it is no npub (decodeNpub); the main screen's nav actions and the vault search use it. */
    public final String npubToHex(String npub) {
        return decodeNpub(npub);
    }

    /**
     * Returns the owner npub held in ownerNpubFlow when it is non-empty. Otherwise the result is
     * the empty string when the config has a non-blank active account npub, and ownerPubkey() when
     * it has none.
     */
    public final String resolveActiveNpub() {
        ConfigStore2 configStore2 = this.appState;
        CharSequence charSequence = (CharSequence) configStore2.ownerNpubFlow.getValue();
        if (charSequence.length() == 0) {
            String activeAccountNpub = ((HavenConfig) configStore2.configFlow.getValue()).getActiveAccountNpub();
            charSequence = activeAccountNpub != null && !StringsKt.isBlank(activeAccountNpub) ? "" : ownerPubkey();
        }
        return (String) charSequence;
    }

    /** The active account's key as hex (the npub itself when it doesn't decode); empty with none. */
    public final String currentPubkey() {
        String npub = resolveActiveNpub();
        String hex = decodeNpub(npub);
        return hex != null ? hex : npub;
    }

    /**
     * Normalizes the configured owner to a hex pubkey: npub1 strings are decoded, 64-character
     * lowercase hex is returned as is, and anything else yields the empty string.
     */
    public final String ownerPubkey() {
        String hex;
        String ownerNpub = ((HavenConfig) this.appState.configFlow.getValue()).getOwnerNpub();
        if (ownerNpub.length() == 0) {
            return "";
        }
        if (StringsKt.startsWith(ownerNpub, "npub1", false)) {
            hex = decodeNpub(ownerNpub);
            if (hex == null) {
                return "";
            }
            return hex;
        }
        notHex: {
            // The loop accepts only characters 0-9 and a-f (':' is the character after '9', 'g'
            // the one after 'f'); example: a 64-character key with one uppercase 'A' fails here,
            // then decodeNpub rejects it for lacking npub1, so the method returns "".
            if (ownerNpub.length() == 64) {
                for (int i = 0; i < ownerNpub.length(); i++) {
                    char cCharAt = ownerNpub.charAt(i);
                    if (('0' > cCharAt || cCharAt >= ':') && ('a' > cCharAt || cCharAt >= 'g')) {
                        break notHex;
                    }
                }
                return ownerNpub;
            }
        }
        hex = decodeNpub(ownerNpub);
        if (hex == null) {
            return "";
        }
        return hex;
    }

    /**
     * A new search for the same handle first cancels the previous one, setting its cancelled flag
     * before cancelling its job so late results can be told apart.
     */
    public final void startGlobalSearch(String query, SearchHandle searchHandle, Function1 ov) {
        query.getClass();
        SearchCoordinator searchCoordinator = (SearchCoordinator) this.activeSearches.remove(searchHandle);
        if (searchCoordinator != null) {
            searchCoordinator.cancelled = true;
            JobKt.cancel(searchCoordinator.job, null);
        }
        SearchTermMatcher searchTermMatcherCreate = SearchTermMatcher.Companion.create(query);
        String string = StringsKt.trim((CharSequence) query).toString();
        // When the query cannot be turned into a matcher, empty results are delivered at once and
        // nothing is registered in activeSearches.
        if (searchTermMatcherCreate == null) {
            ov.invoke(new GlobalSearchResults(CollectionsKt.emptyList(), CollectionsKt.emptyList()));
            return;
        }
        // The coordinator searches the configured active search relays, takes the owner keys from
        // the profile cache, and reports back through a lambda that carries this service and the
        // search handle.
        SearchCoordinator searchCoordinator2 = new SearchCoordinator(string, searchTermMatcherCreate, new RelaySearchConfig(null, null, ((HavenConfig) this.appState.configFlow.getValue()).getActiveSearchRelays()), ProfileCacheHelperKt.collectOwnerKeys(this), SetsKt.emptySet(), null, null, null, new NotificationDispatchLambda(this, searchHandle, ov, (byte) 8), 224);
        this.activeSearches.put(searchHandle, searchCoordinator2);
        searchCoordinator2.start();
    }

    /**
     * Scans the cached events in memory only; nothing is fetched from relays.
     */
    public final List<NostrEvent> searchLocalEvents(String query) {
        query.getClass();
        Set set = NostrEventTags.supportedKinds;
        List events = this.cachedEvents;
        String strResolveActiveNpub = resolveActiveNpub();
        events.getClass();
        String strLowerCase = query.toLowerCase(Locale.ROOT);
        strLowerCase.getClass();
        // Only a 64-character query is searched, and only when an active npub resolves; example: a
        // 10-character word returns an empty list without looking at any event.
        if (strResolveActiveNpub.length() == 0 || strLowerCase.length() != 64) {
            return CollectionsKt.emptyList();
        }
        ArrayList arrayList = new ArrayList();
        for (Object item : events) {
            NostrEvent nostrEvent = (NostrEvent) item;
            // An event is considered only when field b equals the active npub and field d is in
            // the supported kinds set; the match is case-insensitive on both sides because query
            // and event text are lowercased with Locale.ROOT.
            if (Intrinsics.areEqual(nostrEvent.pubkey, strResolveActiveNpub) && NostrEventTags.supportedKinds.contains(nostrEvent.kind)) {
                String strLowerCase2 = nostrEvent.content.toLowerCase(Locale.ROOT);
                strLowerCase2.getClass();
                matched: {
                    if (!StringsKt.contains(strLowerCase2, strLowerCase, false)) {
                        List list = nostrEvent.tags;
                        // An event whose content lacks the query and whose tag list is empty is
                        // skipped without a tag scan.
                        if (list != null && list.isEmpty()) {
                            continue;
                        }
                        // Otherwise the event matches when any tag value contains the query.
                        for (List list2 : (List<List>) list) {
                            if (list2 != null && list2.isEmpty()) {
                                continue;
                            }
                            Iterator it3 = list2.iterator();
                            while (it3.hasNext()) {
                                String strLowerCase3 = ((String) it3.next()).toLowerCase(Locale.ROOT);
                                strLowerCase3.getClass();
                                if (StringsKt.contains(strLowerCase3, strLowerCase, false)) {
                                    break matched;
                                }
                            }
                        }
                        continue;
                    }
                }
                // Reached either when the content contains the query or through break matched
                // after a tag value matched; the first match ends the search for that event.
                arrayList.add(nostrEvent);
            }
        }
        return arrayList;
    }

    /**
     * Publishes an event: the send to the relays (EventPublishJob, which hands ov the PublishStatus).
     * While the mesh runs, a regular event with known author relays goes through the mesh instead (RelayUtils.sendToMeshRelays, DeleteRemoteBlock).
     */
    public final void handleEvent(NostrEvent ev, Function1 ov) {
        ev.getClass();
        String strComputeId = HashHelper.computeId(ev);
        ConfigStore2 configStore2 = this.appState;
        // For kind 10002 authored by the owner (case-insensitive compare), the stored relay-list
        // time is advanced only when ev.createdAt is newer, so an older copy never overwrites a newer one;
        // a missing stored time counts as 0.
        if (ev.kind == 10002 && !StringsKt.isBlank(ownerPubkey()) && StringsKt.equals(ev.pubkey, ownerPubkey(), true)) {
            long j = ev.createdAt;
            Long relayListUpdatedAt = ((HavenConfig) configStore2.configFlow.getValue()).getRelayListUpdatedAt();
            long jLongValue = relayListUpdatedAt != null ? relayListUpdatedAt.longValue() : 0L;
            if (j > jLongValue) {
                configStore2.applyUpdate((Function1) new MultiActionLambda(ev, (byte) 11));
            }
        }
        // The mesh path: events sent through the FIPS mesh while a mesh state for the config's key is held (FipsStatusCollector keeps it while the mesh runs).
        HavenConfig havenConfig = (HavenConfig) this.appState.configFlow.getValue();
        FipsStateHolder fipsStateHolder = FipsStateHolder.INSTANCE;
        MeshState meshState = FipsStateHolder.current;
        havenConfig.getClass();
        // The mesh state is used only when the mesh is enabled and the current state's key equals
        // the key derived from config; any mismatch or missing key disables the mesh path.
        if (havenConfig.getFipsMeshEnabled()) {
            SyncStatusMapper syncStatusMapper = SyncStatusMapper.INSTANCE;
            String strMeshKeyOf = SyncStatusMapper.meshKeyOf(havenConfig);
            if (strMeshKeyOf == null || meshState == null || !meshState.key.equals(strMeshKeyOf)) {
                meshState = null;
            }
        } else {
            meshState = null;
        }
        if (meshState != null) {
            int i = ev.kind;
            NostrSignerHelper.Companion companion = NostrSignerHelper.Companion;
            List list = (List) ((Map) this.pubkeyRelaysFlow.getValue()).get(ev.pubkey);
            List<String> activeBlastrRelays = havenConfig.getActiveBlastrRelays();
            activeBlastrRelays.getClass();
            companion.getClass();
            // Only regular (non-replaceable) kinds with known author relays go through the mesh.
            MergedRelays relayMergeResultMergeUniqueRelays = (i > 0 && i != 3 && (10000 > i || i >= 40000) && !NostrSignerHelper.mergeRelayLists(list, CollectionsKt.emptyList()).getKept().isEmpty()) ? NostrSignerHelper.mergeRelayLists(list, activeBlastrRelays) : null;
            if (relayMergeResultMergeUniqueRelays != null) {
                List list2 = relayMergeResultMergeUniqueRelays.getKept();
                // The mesh send and the DeleteRemoteBlock coroutine both use the merged relay
                // list, and the early return skips the local path below. Example: kind 1 with
                // known author relays goes here; kind 30023 falls in 10000–39999 and takes the
                // local path.
                RelayUtils.sendToMeshRelays(this, ev, list2, ov);
                BuildersKt.launch(this.scopeHolder, Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) new DeleteRemoteBlock(this, ev, meshState, strComputeId, relayMergeResultMergeUniqueRelays, null));
                return;
            }
        }
        // Local path: the home vault's deletion step, the id marked seen, and the publish (EventPublishJob), on the IO dispatcher.
        this.meshClient.handleDeletion(ev.id, ev.pubkey, strComputeId);
        BuildersKt.launch(this.scopeHolder, Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) new RelaySubscriptionCoroutine(this, strComputeId, null, (byte) 0));
        BuildersKt.launch(this.scopeHolder, Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) new EventPublishJob(this, ev, ov, null));
    }

    /**
     * Parses one relay frame as a JSON array whose first element names the message type, and
     * dispatches EOSE and EVENT frames to RelaySubscriber with the relay URL.
     */
    public final void handleRelayMessage(String raw, String relayUrl) {
        String strC;
        raw.getClass();
        relayUrl.getClass();
        try {
            JsonArray aVarParseJsonArray = JsonElementKt.getJsonArray(this.connectionState.parseToJsonElement(raw));
            List list = aVarParseJsonArray;
            if (list.isEmpty()) {
                return;
            }
            JsonPrimitive dVarAsPrimitive = JsonElementKt.getJsonPrimitive(aVarParseJsonArray.get(0));
            // A JSON null type or an empty array ends processing without touching any state.
            if (dVarAsPrimitive instanceof JsonNull) {
                strC = null;
            } else {
                strC = dVarAsPrimitive.getContent();
            }
            if (strC == null) {
                return;
            }
            // Each case compares the string again with equals, because different strings can share
            // a hash code.
            switch (strC.hashCode()) {
                case -1986360616:
                    if (!strC.equals("NOTICE") || list.size() < 2) {
                        return;
                    }
                    JsonElementKt.getJsonPrimitive(aVarParseJsonArray.get(1));
                    return;
                case 2020776:
                    strC.equals("AUTH");
                    return;
                case 2134140:
                    // An EOSE frame needs a second element; that value is passed on with the relay
                    // URL, and a null second element is dropped.
                    if (!strC.equals("EOSE") || list.size() < 2) {
                        return;
                    }
                    JsonPrimitive dVarAsPrimitive2 = JsonElementKt.getJsonPrimitive(aVarParseJsonArray.get(1));
                    String strC2 = dVarAsPrimitive2 instanceof JsonNull ? null : dVarAsPrimitive2.getContent();
                    if (strC2 == null) {
                        return;
                    }
                    RelaySubscriber.onEose(this, strC2, relayUrl);
                    return;
                case 2524:
                    strC.equals("OK");
                    return;
                case 66353786:
                    // An EVENT frame needs at least three elements, and the third must parse as an
                    // object, or asObject throws into the catch below.
                    if (!strC.equals("EVENT") || list.size() < 3) {
                        return;
                    }
                    RelaySubscriber.onEventMessage(this, JsonElementKt.getJsonObject(aVarParseJsonArray.get(2)), relayUrl);
                    return;
                default:
                    return;
            }
        } catch (Exception e) {
            // Any parse or cast failure is logged and swallowed, so one malformed frame never
            // stops handling of later frames.
            HashUtils.logError("Failed to parse relay message: ", e.getMessage(), "NostrService");
        }
    }

    /**
     * Filtering happens in full before any send, so the event goes only to relays that pass both
     * the allow check and the reserved-URL check; a relay listed twice is sent to twice.
     */
    public final void sendEventToRelays(NostrEvent event, List<String> relays) {
        event.getClass();
        relays.getClass();
        ArrayList arrayList = new ArrayList();
        for (String str : relays) {
            if (RelayFetcher.isRelayUsable(this, str)) {
                Companion.getClass();
                if (!CountParser.isLocalUrl(str)) {
                    arrayList.add(str);
                }
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            NostrServiceCalls.sendToRelay(this, event, (String) it.next());
        }
    }

    public final void reportEvent(String eventId, String authorPubkey, String reason, String content) {
        // Publishes kind 1984 with e, p and reason tags, using an empty string when content is
        // null.
        SigningHelper.publishAsync(this, 1984, content == null ? "" : content, CollectionsKt.arrayListOf(new List[]{CollectionsKt.listOf(new String[]{"e", eventId}), CollectionsKt.listOf(new String[]{"p", authorPubkey}), CollectionsKt.listOf(new String[]{"reason", reason})}), false, 0L);
    }

    /**
     * Same as reportEvent but without an e tag, so the report targets only the pubkey.
     */
    public final void reportUser(String pubkey, String reason, String content) {
        pubkey.getClass();
        SigningHelper.publishAsync(this, 1984, content == null ? "" : content, CollectionsKt.arrayListOf(new List[]{CollectionsKt.listOf(new String[]{"p", pubkey}), CollectionsKt.listOf(new String[]{"reason", reason})}), false, 0L);
    }

    /**
     * Throws AccountChangedException when the posting account no longer matches the lock; callers
     * rely on the throw to stop a publish that started under another account.
     */
    public final void checkAccountUnchanged(PostingAccount.Lock lock, String signedPubkey) {
        lock.getClass();
        ConfigStore2 configStore2 = this.appState;
        HavenConfig havenConfig = (HavenConfig) configStore2.configFlow.getValue();
        // Without a signed pubkey, the resolved active account is compared with the lock's npub;
        // with one, PostingAccount.signedAsLocked decides using the signer's pubkey as well.
        boolean zSignedAsLocked = signedPubkey == null ? !Intrinsics.areEqual(PostingAccount.INSTANCE.resolve(havenConfig.getActiveAccountNpub(), havenConfig.getOwnerNpub()), lock.getNpub()) : !PostingAccount.INSTANCE.signedAsLocked(lock, havenConfig.getActiveAccountNpub(), havenConfig.getOwnerNpub(), signedPubkey);
        if (zSignedAsLocked) {
            // The log shows at most 20 characters of the locked npub and 8 of the signed pubkey.
            Log.w("NostrService", ("account changed while posting – locked=" + StringsKt.take(lock.getNpub(), 20) + " signed=" + (signedPubkey != null ? StringsKt.take(signedPubkey, 8) : null) + "; not publishing"));
            throw new PostingAccount.AccountChangedException(null, 1, null);
        }
    }

    /**
     * Sets or, with a null profile, removes one entry by building a new map and swapping it in, so
     * observers never see a map being changed in place.
     */
    public final void putProfile(String npub, FeedProfile profile) {
        MutableStateFlow stateFlow;
        Object value;
        Map map;
        // The compare-and-set loop rebuilds from the latest value and retries if another thread
        // changed the map in between, so concurrent puts are not lost.
        do {
            stateFlow = this.profilesFlow;
            value = stateFlow.getValue();
            Map current = (Map) value;
            if (profile == null) {
                map = MapsKt.minus(current, npub);
            } else {
                current.getClass();
                // An empty map is replaced by a singleton map; the next put copies it into a
                // LinkedHashMap, so the immutable singleton is never written to.
                if (current.isEmpty()) {
                    map = Collections.singletonMap(npub, profile);
                } else {
                    AbstractMap copy = new LinkedHashMap(current);
                    copy.put(npub, profile);
                    map = copy;
                }
            }
        } while (!stateFlow.compareAndSet(value, map));
        // Runs after every put, including removals, so a profile fetch is queued and a refresh
        // throttled even when the entry was just deleted.
        JaldaFenHelpers.queueProfileFetch(this, npub);
        JaldaFenHelpers.throttleRefresh(this);
    }

    /**
     * Drops the profile-metadata connections made for the previous account (refreshProfileRelays
     * opens them again for the new one) and forgets the last profile request.
     */
    public final void reconnectAllRelays() {
        clearProfileCache();
        this.lastNpub = "";
    }

    /**
     * Asks again for the profiles held so far, so the new account's relays answer for them
     * (queueProfiles skips the ones fetched recently).
     */
    public final void resubscribeAll() {
        queueProfiles(new ArrayList<>(this.profilesFlow.getValue().keySet()), false);
    }

    /** Closes and forgets every pooled profile-metadata ("meta-pool") connection. */
    public final void clearProfileCache() {
        ArrayList<RelayClient2> clients;
        this.relayLock.lock();
        try {
            clients = new ArrayList<>(this.relayRetries.values());
            this.relayRetries.clear();
        } finally {
            this.relayLock.unlock();
        }
        for (RelayClient2 client : clients) {
            client.disconnect();
        }
    }

    /**
     * Keeps the profile map within MAX_PROFILES entries: the owner's and the whitelisted pubkeys'
     * profiles always stay, the others newest first (createdAt, missing counts as 0).
     */
    public final Map<String, FeedProfile> limitProfilesToWhitelist(Map<String, FeedProfile> profiles) {
        if (profiles.size() <= MAX_PROFILES) {
            return profiles;
        }
        HashSet<String> kept = new HashSet<>();
        HavenConfig config = (HavenConfig) this.appState.configFlow.getValue();
        List<String> whitelisted = config.getWhitelistedNpubs();
        if (whitelisted != null) {
            for (String npub : whitelisted) {
                String hex = normalizePubkey(npub);
                kept.add(hex != null ? hex : npub);
            }
        }
        String owner = ownerPubkey();
        if (owner != null) {
            kept.add(owner);
        }
        LinkedHashMap<String, FeedProfile> limited = new LinkedHashMap<>();
        ArrayList<Map.Entry<String, FeedProfile>> others = new ArrayList<>();
        for (Map.Entry<String, FeedProfile> entry : profiles.entrySet()) {
            if (kept.contains(entry.getKey())) {
                limited.put(entry.getKey(), entry.getValue());
            } else {
                others.add(entry);
            }
        }
        others.sort((a, b) -> Long.compare(createdAtOf(b.getValue()), createdAtOf(a.getValue())));
        for (Map.Entry<String, FeedProfile> entry : others) {
            if (limited.size() >= MAX_PROFILES) {
                break;
            }
            limited.put(entry.getKey(), entry.getValue());
        }
        return limited;
    }

    /** The most profiles profilesFlow keeps (limitProfilesToWhitelist). */
    public static final int MAX_PROFILES = 5000;

    private static long createdAtOf(FeedProfile profile) {
        Long createdAt = profile.getCreatedAt();
        return createdAt != null ? createdAt.longValue() : 0L;
    }

    /**
     * Takes the relay lists restored from the config directory: the NIP-65 lists into
     * pubkeyRelaysFlow, the outbox, DM relay and server lists into their maps. A list already
     * held in memory is newer and stays.
     */
    public final void saveContactLists(Map<String, List<String>> relayLists, Map<String, List<String>> outboxLists, Map<String, List<String>> dmLists, Map<String, List<String>> servers) {
        if (!relayLists.isEmpty()) {
            Map<String, List<String>> current;
            LinkedHashMap<String, List<String>> merged;
            do {
                current = this.pubkeyRelaysFlow.getValue();
                merged = new LinkedHashMap<>(relayLists);
                merged.putAll(current);
            } while (!this.pubkeyRelaysFlow.compareAndSet(current, merged));
        }
        for (Map.Entry<String, List<String>> entry : outboxLists.entrySet()) {
            this.outboxRelayLists.putIfAbsent(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, List<String>> entry : dmLists.entrySet()) {
            this.dmRelayLists.putIfAbsent(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, List<String>> entry : servers.entrySet()) {
            this.serverLists.putIfAbsent(entry.getKey(), entry.getValue());
        }
    }

    /**
     * The kind-0 filter for the authors that refreshProfileRelays stamped with [now] in
     * profileFetchTimes, as the JSON object a REQ carries; null when none is stamped.
     */
    public final String buildProfileRequest(long now) {
        ArrayList<String> authors = new ArrayList<>();
        this.profileQueueLock.lock();
        try {
            for (Map.Entry<String, Long> entry : this.profileFetchTimes.entrySet()) {
                if (entry.getValue() != null && entry.getValue().longValue() == now) {
                    authors.add(entry.getKey());
                }
            }
        } finally {
            this.profileQueueLock.unlock();
        }
        if (authors.isEmpty()) {
            return null;
        }
        StringBuilder filter = new StringBuilder("{\"kinds\":[0],\"authors\":[");
        for (int i = 0; i < authors.size(); i++) {
            if (i > 0) {
                filter.append(',');
            }
            filter.append('"').append(authors.get(i)).append('"');
        }
        return filter.append("],\"limit\":").append(authors.size()).append('}').toString();
    }

    /** Whether profiles can be asked of [url]: a websocket URL that is not a local address. */
    public final boolean isProfileFetchable(String url) {
        String lower = url.trim().toLowerCase(Locale.ROOT);
        return (lower.startsWith("wss://") || lower.startsWith("ws://")) && !CountParser.isLocalUrl(lower);
    }
}
