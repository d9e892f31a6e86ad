/*
 * Loads a paged feed of reels from several relays and publishes it through state holders.
 * requestReels opens one session per relay URL, starts a collector job and a publisher job for
 * each, and sends them all the same subscription request. onRelayClosed then merges what arrived
 * into the reels list, advances the cursors, and may start the next page. A generation counter
 * ties each request to its callbacks. cancelRequests bumps that counter, so callbacks from an
 * earlier request are ignored. reset and setScope clear the page state and start over, and each
 * ja9 holder is paired with a b48 view built from it.
 */
package unnamed;

import kotlin.collections.SetsKt;
import kotlin.collections.MapsKt;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.Json;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;
import android.content.SharedPreferences;

import com.jaldafen.data.model.Reel;
import com.jaldafen.data.model.ReelCursors;
import com.jaldafen.data.model.ReelStream;
import com.jaldafen.data.model.ReelsScope;
import com.jaldafen.relay.HavenConfig;
import com.jaldafen.relay.RelayForegroundService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ReelsFeedController {
    public static final ReelsFeedControllerCompanion Companion = new ReelsFeedControllerCompanion();
    public final ConfigStore2 appState;
    public final NostrService keyNormalizer;
    public final FeedRepository followRepository;
    /**
     * The upload queue that the service graph passes (ComponentFactory case 74, from the uploadQueue
     * provider); the code named its type HttpClientHolder, a slip for what the graph gives.
     * RelayMessageHandler6 reads the reels' media content types from it (getCachedContentType).
     */
    public final UploadQueue profileRepository;
    public final CoroutineScope coroutineScope;
    public final Json feedCache;
    /**
     * Holds the "reels_muted" flag, which is read once here to seed muted.
     */
    public final SharedPreferences prefs;
    public final MutableStateFlow<List<Reel>> reels;
    public final StateFlow reelsFlow;
    public final MutableStateFlow isLoading;
    public final StateFlow isLoadingFlow;
    public final MutableStateFlow isLoadingMore;
    public final StateFlow isLoadingMoreFlow;
    public final MutableStateFlow isRefreshing;
    public final StateFlow isRefreshingFlow;
    public final MutableStateFlow isEndReached;
    public final StateFlow isEndReachedFlow;
    public final MutableStateFlow scope;
    public final StateFlow scopeFlow;
    public final MutableStateFlow muted;
    public final StateFlow mutedFlow;
    /**
     * The reels load error that the feed screen shows; null while there is none.
     */
    public final MutableStateFlow error = StateFlowKt.MutableStateFlow(null);
    /**
     * Index of the reel on screen, 0 until the reels pager moves.
     */
    public final MutableStateFlow currentIndex = StateFlowKt.MutableStateFlow(0);
    /**
     * Guards only resetIfIdle and setScope; the other methods touch the same state without it.
     */
    public final Object lock;
    /**
     * Sessions of the request in flight. cancelRequests empties this list, and onRelayClosed and
     * resetIfIdle treat an empty list as meaning no request is running.
     */
    public final ArrayList relaySessions;
    public final ArrayList relayJobs;
    public final HashMap<String, Reel> reelsById;
    /**
     * Video URLs of the reels in reelsById, so one video shows once (RelayMessageHandler6).
     */
    public final HashSet<String> seenVideoUrls;
    /**
     * Newest version's reel id by reel address (Reel.address), so a newer version replaces a
     * pending one.
     */
    public final HashMap<String, String> pendingByAddress;
    /**
     * Size of reelsById when the current request started; onRelayClosed compares against it to
     * tell afterPage whether the page added reels.
     */
    public int previousCount;
    public final HashSet<Integer> completedRelays;
    /**
     * Reel whose position in the list is passed to shouldContinue; null means position 0.
     */
    public String anchorReelId;
    public ReelCursors cursors;
    public final HashMap<Integer, Map<ReelStream, Long>> pageResults;
    /**
     * Incremented by every cancelRequests. Jobs and callbacks carry the value from their start,
     * and onRelayClosed drops any value that no longer matches.
     */
    public int generation;
    /**
     * Switches mergeReels between re-sorting everything and appending only new reels.
     */
    public boolean endReached;
    /**
     * Set by requestReels: the feed author set in GLOBAL scope, null in FOLLOWING scope.
     * RelayMessageHandler6 drops events of authors outside it while it is set.
     */
    public volatile Set<String> communityPubkeys;
    public Job loadJob;
    public Job pendingRefresh;

    public ReelsFeedController(Context context, ConfigStore2 appState, NostrService keyNormalizer, FeedRepository followRepository, UploadQueue profileRepository) {
        // These getClass calls fail fast on null arguments. Context is not checked, but a null
        // context fails at getSharedPreferences.
        appState.getClass();
        keyNormalizer.getClass();
        followRepository.getClass();
        profileRepository.getClass();
        this.appState = appState;
        this.keyNormalizer = keyNormalizer;
        this.followRepository = followRepository;
        this.profileRepository = profileRepository;
        this.coroutineScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
        // The relay frames are read with the project's Json configuration that ignores unknown keys
        // (ConfigureLambda 26, as NostrService's reader).
        this.feedCache = JsonKt.Json(Json.Default, new ConfigureLambda((byte) 26));
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = context.getSharedPreferences("reels_preferences", 0);
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.reels = stateFlow;
        this.reelsFlow = FlowKt.asStateFlow(stateFlow);
        MutableStateFlow stateFlow2 = StateFlowKt.MutableStateFlow(false);
        this.isLoading = stateFlow2;
        this.isLoadingFlow = FlowKt.asStateFlow(stateFlow2);
        MutableStateFlow stateFlow3 = StateFlowKt.MutableStateFlow(false);
        this.isLoadingMore = stateFlow3;
        this.isLoadingMoreFlow = FlowKt.asStateFlow(stateFlow3);
        MutableStateFlow stateFlow4 = StateFlowKt.MutableStateFlow(false);
        this.isRefreshing = stateFlow4;
        this.isRefreshingFlow = FlowKt.asStateFlow(stateFlow4);
        MutableStateFlow stateFlow5 = StateFlowKt.MutableStateFlow(false);
        this.isEndReached = stateFlow5;
        this.isEndReachedFlow = FlowKt.asStateFlow(stateFlow5);
        MutableStateFlow stateFlow6 = StateFlowKt.MutableStateFlow(ReelsScope.FOLLOWING);
        this.scope = stateFlow6;
        this.scopeFlow = FlowKt.asStateFlow(stateFlow6);
        MutableStateFlow stateFlow7 = StateFlowKt.MutableStateFlow(this.prefs.getBoolean("reels_muted", false));
        this.muted = stateFlow7;
        this.mutedFlow = FlowKt.asStateFlow(stateFlow7);
        this.lock = new Object();
        this.relaySessions = new ArrayList();
        this.relayJobs = new ArrayList();
        this.reelsById = new HashMap();
        this.seenVideoUrls = new HashSet();
        this.pendingByAddress = new HashMap();
        // Starting cursors; reset builds the same value again.
        this.cursors = new ReelCursors(MapsKt.emptyMap(), SetsKt.emptySet(), 0);
        this.pageResults = new HashMap();
        this.completedRelays = new HashSet();
    }

    /**
     * Decodes each blocked entry of the active account as an npub. Entries for which decodeNpub
     * returns null are dropped, so a list holding one valid npub and one malformed string yields a
     * one-element set.
     */
    public final Set blockedPubkeys() {
        Iterable usernames = ((HavenConfig) this.appState.configFlow.getValue()).blockedForActiveAccount();
        ArrayList destination = new ArrayList();
        for (Object element : usernames) {
            String decodeNpub = NostrService.decodeNpub((String) element);
            if (decodeNpub != null) {
                destination.add(decodeNpub);
            }
        }
        return CollectionsKt.toSet(destination);
    }

    public final void cancelRequests() {
        // Bumping the generation first invalidates in-flight callbacks. A request started at 4
        // leaves generation at 5 after this, so a later onRelayClosed(4) returns at once.
        int n = this.generation + 1;
        this.generation = n;
        Job loadJob = this.loadJob;
        if (loadJob != null) {
            loadJob.cancel(null);
        }
        this.loadJob = null;
        Job pendingRefresh = this.pendingRefresh;
        if (pendingRefresh != null) {
            pendingRefresh.cancel(null);
        }
        this.pendingRefresh = null;
        ArrayList arrayList = this.relayJobs;
        Iterable iterable = arrayList;
        for (Object next : iterable) {
            ((Job) next).cancel(null);
        }
        arrayList.clear();
        // Closing the sessions and clearing the list is what later makes onRelayClosed and
        // resetIfIdle see no request in flight.
        ArrayList arrayList2 = this.relaySessions;
        Iterable iterable2 = arrayList2;
        for (Object next2 : iterable2) {
            ((RelayClient2) next2).disconnect();
        }
        arrayList2.clear();
    }

    public final void requestReels() {
        // Cancelling first means the generation captured next is the new value, which every job of
        // this request carries.
        this.cancelRequests();
        final int generation = this.generation;
        Set feedAuthors;
        if (this.scope.getValue() == ReelsScope.GLOBAL) {
            feedAuthors = this.followRepository.followedPubkeys();
        } else {
            feedAuthors = null;
        }
        this.communityPubkeys = feedAuthors;
        List filters;
        if (this.scope.getValue() == ReelsScope.FOLLOWING) {
            // Following nobody marks the end as reached and opens no relay at all.
            if (((List) this.followRepository.feedAuthorsFlow.getValue()).isEmpty()) {
                this.isLoading.setValue(false);
                this.isLoadingMore.setValue(false);
                this.isEndReached.setValue(true);
                return;
            }
            filters = this.followRepository.followedAuthorsWithSelf();
        } else {
            Set globalPubkeys = this.communityPubkeys;
            if (globalPubkeys != null && !((Collection) globalPubkeys).isEmpty()) {
                // Builds the author list from the global set with the limit 500. When the set is
                // null or empty, cursors.filters receives null.
                filters = CollectionsKt.take(CollectionsKt.toList(globalPubkeys), 500);
            } else {
                filters = null;
            }
        }
        List<String> filters2 = this.cursors.filters(filters);
        // No filters ends the load quietly without touching isEndReached.
        if (filters2.isEmpty()) {
            this.isLoading.setValue(false);
            this.isLoadingMore.setValue(false);
            return;
        }
        final ReelsScope reelsScope = (ReelsScope) this.scope.getValue();
        final HavenConfig havenConfig = (HavenConfig) this.appState.configFlow.getValue();
        // Relay order is local relays first (FOLLOWING scope with the service ready), then the
        // fixed relay, then the configured read relays.
        final List relays = CollectionsKt.createListBuilder();
        if (reelsScope == ReelsScope.FOLLOWING) {
            RelayForegroundService.Companion.getClass();
            // The local relays are only asked while the relay service is running.
            if ((Boolean) RelayForegroundService.ready.getValue()) {
                final String nostrURL = havenConfig.getNostrURL();
                if (nostrURL != null) {
                    relays.add(nostrURL);
                }
                final String localRelayURL = havenConfig.localRelayURL("feed");
                if (localRelayURL != null) {
                    relays.add(localRelayURL);
                }
            }
        }
        relays.add("wss://relay.divine.video");
        relays.addAll(havenConfig.getReadRelays());
        final List relayUrls = CollectionsKt.distinct(relays);
        // With no relay URL left, the loading flags drop and isRefreshing is raised.
        if (relayUrls.isEmpty()) {
            this.isLoading.setValue(false);
            this.isLoadingMore.setValue(false);
            this.isRefreshing.setValue(true);
            return;
        }
        final long nanoTime = System.nanoTime();
        // The id is "reels-" followed by text that uc9.k1 takes from the base-36 form of the
        // current nano time, so successive requests get distinct ids.
        final String subscriptionId = "reels-" + StringsKt.takeLast(Long.toString(nanoTime, 36), 8);
        final String y0 = CollectionsKt.joinToString(filters2, ",", "", "", -1, "...", null);
        // For id "reels-x" and filters A and B, the message is ["REQ","reels-x",A,B], the Nostr
        // subscription request.
        final StringBuilder sb = new StringBuilder();
        sb.append("[\"REQ\",\"");
        sb.append(subscriptionId);
        sb.append("\",");
        sb.append(y0);
        sb.append("]");
        final String string = sb.toString();
        // Computed once and shared by every collector of this request.
        final Set blockedPubkeys2 = this.blockedPubkeys();
        // Snapshot and clearing happen before any relay starts, so onRelayClosed sees only this
        // page's results.
        this.previousCount = this.reelsById.size();
        this.completedRelays.clear();
        this.pageResults.clear();
        final Iterator iterator = relayUrls.iterator();
        int n = 0;
        while (iterator.hasNext()) {
            final String url = (String) iterator.next();
            final RelayClient2 session = new RelayClient2(url, this.coroutineScope, StringsKt.contains(url, "localhost", false) || StringsKt.contains(url, "127.0.0.1", false), NetworkConfig.httpClient);
            this.relaySessions.add(session);
            // The collector is started UNDISPATCHED, so it begins running in the calling thread
            // before the publisher job and session.connect() run. It receives the relay index n and this
            // request's generation.
            this.relayJobs.add(BuildersKt.launch(this.coroutineScope, Dispatchers.getDefault(), CoroutineStart.UNDISPATCHED, new ReelRelayCollector(session, this, subscriptionId, n, generation, blockedPubkeys2, null)));
            this.relayJobs.add(BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EventPublisher2(session, string, (byte) 7)));
            session.connect();
            ++n;
        }
        // loadJob belongs to this generation and is cancelled by the next cancelRequests.
        this.loadJob = BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendedTask(this, generation, null, (byte) 7));
    }

    public final void onRelayClosed(final int requestGeneration) {
        // Stale callbacks from a cancelled request are dropped here.
        if (requestGeneration != this.generation) {
            return;
        }
        // Empty sessions mean this page was already finished or cancelled, so a second close does
        // nothing.
        if (this.relaySessions.isEmpty()) {
            return;
        }
        // Merging happens even when nothing new arrived, so the list always reflects reelsById
        // before flags change.
        this.mergeReels();
        final HashMap results = this.pageResults;
        if (results.isEmpty() && this.completedRelays.isEmpty()) {
            // No relay delivered anything for this page.
            this.cancelRequests();
            this.isLoading.setValue(false);
            this.isLoadingMore.setValue(false);
            // isRefreshing stays raised only while nothing is shown and the end has not been
            // reached.
            this.isRefreshing.setValue(((List) this.reels.getValue()).isEmpty() && !((Boolean) this.isEndReached.getValue()).booleanValue());
            return;
        }
        final ReelCursors cursors = this.cursors;
        final Collection values = results.values();
        values.getClass();
        // The second argument says whether the page grew the map. With previousCount 20 and 26
        // reels now it is true; with 20 and 20 it is false.
        this.cursors = cursors.afterPage(values, this.reelsById.size() > this.previousCount);
        // The finished page's sessions are closed and the generation moves on before any follow-up
        // request.
        this.cancelRequests();
        this.isLoading.setValue(false);
        this.isLoadingMore.setValue(false);
        this.isRefreshing.setValue(false);
        final List list = (List) this.reels.getValue();
        final String anchorReelId = this.anchorReelId;
        // Position of the anchor reel, 0 when it is not set or not found.
        int index = 0;
        if (anchorReelId != null) {
            final Iterator iterator = list.iterator();
            int position = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    position = -1;
                    break;
                }
                if (Intrinsics.areEqual(((Reel) iterator.next()).getId(), anchorReelId)) {
                    break;
                }
                ++position;
            }
            // With list [a, b, c] and anchor b, position is 1; an anchor not in the list yields
            // -1, so index stays 0.
            if (position >= 0) {
                index = position;
            }
        }
        // When shouldContinue allows it, the matching spinner is raised and a new page is
        // requested right away under a new generation.
        if (ReelCursors.Companion.shouldContinue(list.size(), index, this.cursors.getReachedEnd())) {
            if (list.isEmpty()) {
                this.isLoading.setValue(true);
            } else {
                this.isLoadingMore.setValue(true);
            }
            this.requestReels();
        }
    }

    public final void resetIfIdle() {
        synchronized (this.lock) {
            // Resets only when no request is running and no reels are shown.
            if (this.relaySessions.isEmpty() && ((Collection) this.reels.getValue()).isEmpty()) {
                this.reset();
            }
        }
    }

    public final void mergeReels() {
        final List list = (List) this.reels.getValue();
        // After the end is reached, the current order is kept: only reels not yet in the list are
        // sorted with NEWEST_FIRST and joined to it through y21.H0.
        if (this.endReached) {
            final HashSet hashSet = new HashSet();
            final Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                hashSet.add(((Reel) iterator.next()).getId());
            }
            final HashMap m = this.reelsById;
            final Collection values = m.values();
            values.getClass();
            final Iterable iterable = values;
            final ArrayList destination = new ArrayList();
            for (final Object next2 : iterable) {
                if (!hashSet.contains(((Reel) next2).getId())) {
                    destination.add(next2);
                }
            }
            final Collection sorted = CollectionsKt.sortedWith(destination, Reel.Companion.getNEWEST_FIRST());
            // Nothing is published when there is nothing new, so the list is not re-emitted.
            if (!sorted.isEmpty()) {
                this.reels.setValue(CollectionsKt.plus(list, sorted));
            }
        } else {
            final HashMap m2 = this.reelsById;
            final Collection values2 = m2.values();
            values2.getClass();
            // Otherwise the whole map is re-sorted newest first and replaces the list.
            this.reels.setValue(CollectionsKt.sortedWith(values2, Reel.Companion.getNEWEST_FIRST()));
        }
    }

    public final void reset() {
        // Cancelling before clearing stops running collectors from refilling the maps.
        this.cancelRequests();
        this.reelsById.clear();
        this.seenVideoUrls.clear();
        this.pendingByAddress.clear();
        this.reels.setValue(CollectionsKt.emptyList());
        this.endReached = false;
        this.anchorReelId = null;
        this.cursors = new ReelCursors(MapsKt.emptyMap(), SetsKt.emptySet(), 0);
        this.isRefreshing.setValue(false);
        this.isEndReached.setValue(false);
        this.isLoadingMore.setValue(false);
        // isLoading is raised before requestReels, which may lower it again on its early exits.
        this.isLoading.setValue(true);
        this.requestReels();
    }

    public final void scheduleFetch(boolean refresh) {
        // At most one fetch stays pending: an earlier one is cancelled before the new one starts.
        final Job pendingRefresh = this.pendingRefresh;
        if (pendingRefresh != null) {
            pendingRefresh.cancel(null);
        }
        // The generation current at scheduling time is handed to HistoryLoadJob, together with the
        // refresh flag. The job runs on jd2.a.
        final int generation = this.generation;
        final CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        final HistoryLoadJob task = new HistoryLoadJob(refresh, this, generation, null);
        this.pendingRefresh = BuildersKt.launch(this.coroutineScope, dispatcher, CoroutineStart.DEFAULT, task);
    }

    public final void setScope(ReelsScope scope) {
        scope.getClass();
        synchronized (this.lock) {
            // Choosing the scope already active does nothing, so no reload happens.
            if (scope != this.scope.getValue()) {
                this.scope.setValue(scope);
                this.reset();
            }
        }
    }
}
