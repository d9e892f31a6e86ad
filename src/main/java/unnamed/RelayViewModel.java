/*
 * Manages the editable relay lists and per-relay connection status for the account. The
 * constructor builds the first RelayListState from configuration defaults, the account's relay set
 * and extra relays. It then starts tracking every listed URL in a status map keyed by normalized
 * URL. updateState applies edits to that state, and buildRelayState diffs the edited lists against
 * the published ones into a RelayListSnapshot. setBlockedRelays stores a new block list, drops or
 * resumes live connections, recomputes follow statistics and schedules a publish. The
 * pendingBlockSync flag and syncJob link that method with publishBlockedRelays and onCleared, so a
 * pending block-list change is published once.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import kotlin.collections.MapsKt;

import kotlin.collections.ArraysKt;

import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.collections.SetsKt;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Pair;
import kotlinx.coroutines.flow.StateFlow;

import com.jaldafen.relay.HavenConfig;

import java.util.AbstractMap;
import java.util.Comparator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RelayViewModel extends ViewModel {
    /**
     * Holds the latest job launched by setBlockedRelays; it is cancelled before a new one starts
     * and when the view model is cleared.
     */
    public Job syncJob;
    /**
     * Set when the blocked list changes and cleared by publishBlockedRelays, so each change is
     * published at most once.
     */
    public boolean pendingBlockSync;
    public final ConfigStore2 relayRepository;
    public final NostrService accountRepository;
    public final FeedRepository userRelayRepository;
    public final StateFlow relayConfigFlow;
    /**
     * Read as a Map from normalized relay URL to status; every change publishes a new map instead
     * of mutating the current one.
     */
    public final MutableStateFlow relayStateFlow;
    public final StateFlow relayStateFlowReader;
    /**
     * Holds the RelayListState being edited; it is null until the constructor stores the first
     * state, and every reader falls back or returns early on null.
     */
    public final MutableStateFlow connectionStateFlow;
    public final StateFlow connectionStateReader;
    public final MutableStateFlow hasSyncedFlow;
    public final StateFlow hasSyncedReader;
    /**
     * Collects, in order, each transform passed to updateState that actually changed the state, as
     * long as the list is non-null.
     */
    public ArrayList updateCallbacks;
    public final MutableStateFlow relayCountsFlow;
    public final StateFlow relayCountsReader;
    public final MutableStateFlow relayStatsFlow;
    public final StateFlow relayStatsReader;

    public RelayViewModel(ConfigStore2 configStore, FeedRepository feedRepository, NostrService nostrService) {
        this.relayRepository = configStore;
        this.accountRepository = nostrService;
        this.userRelayRepository = feedRepository;
        this.relayConfigFlow = configStore.configFlow;
        this.relayStateFlow = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
        this.relayStateFlowReader = FlowKt.asStateFlow(this.relayStateFlow);
        this.connectionStateFlow = StateFlowKt.MutableStateFlow(null);
        this.connectionStateReader = FlowKt.asStateFlow(this.connectionStateFlow);
        this.hasSyncedFlow = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        this.hasSyncedReader = FlowKt.asStateFlow(this.hasSyncedFlow);
        this.updateCallbacks = new ArrayList<>();
        List emptyList = CollectionsKt.emptyList();
        this.relayCountsFlow = StateFlowKt.MutableStateFlow(emptyList);
        this.relayCountsReader = FlowKt.asStateFlow(this.relayCountsFlow);
        this.relayStatsFlow = StateFlowKt.MutableStateFlow(new RelayStats(0, 0, emptyList));
        this.relayStatsReader = FlowKt.asStateFlow(this.relayStatsFlow);
        // The flows above must exist first, because the state built here is stored and its URLs
        // are checked against relayStateFlow's keys.
        HavenConfig config = (HavenConfig) this.relayConfigFlow.getValue();
        RelayListState state = Nip65RelayListKt.applyRelayChanges(RelayUtils.defaultLists(config), RelayListPublisher.buildRelaySet(nostrService), Nip65RelayListKt.getHavenRelays(config));
        this.connectionStateFlow.setValue(state);
        Iterable iterable = state.entries;
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (FeedEntry2 urlEntry : (Iterable<FeedEntry2>) iterable) {
            arrayList.add(urlEntry.url);
        }
        subscribeRelays(RelayUtils.newUrls(arrayList, ((Map) this.relayStateFlow.getValue()).keySet()));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new RelayActionCoroutine(this, null, (byte) 2));
    }

    @Override
    public final void onCleared() {
        // Cancelling the pending job and then publishing directly keeps a pending block-list
        // change from being lost when the view model goes away.
        Job job = this.syncJob;
        if (job != null) {
            job.cancel(null);
        }
        publishBlockedRelays();
    }

    /**
     * Returns the edited lists when a state exists, and otherwise the defaults derived from the
     * current configuration.
     */
    public final ListsState getRelayPolicy() {
        RelayListState state = (RelayListState) this.connectionStateFlow.getValue();
        if (state != null) {
            return state.edited;
        }
        return RelayUtils.defaultLists((HavenConfig) this.relayRepository.configFlow.getValue());
    }

    /**
     * Applies function1 to the current state and does nothing when there is no state or the result
     * equals it. On a real change it records the transform, publishes the new state and starts
     * tracking any URL not yet in relayStateFlow.
     */
    public final void updateState(Function1 function1) {
        MutableStateFlow mutableStateFlow = this.connectionStateFlow;
        RelayListState state = (RelayListState) mutableStateFlow.getValue();
        if (state != null) {
            RelayListState updated = (RelayListState) function1.invoke(state);
            if (Intrinsics.areEqual(updated, state)) {
                return;
            }
            ArrayList arrayList = this.updateCallbacks;
            if (arrayList != null) {
                arrayList.add(function1);
            }
            mutableStateFlow.setValue(updated);
            Iterable iterable = updated.entries;
            ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (FeedEntry2 urlEntry : (Iterable<FeedEntry2>) iterable) {
                arrayList2.add(urlEntry.url);
            }
            subscribeRelays(RelayUtils.newUrls(arrayList2, ((Map) this.relayStateFlow.getValue()).keySet()));
        }
    }

    /**
     * Compares the edited lists with the published ones and returns what should be sent together
     * with per-relay differences, or null when no state exists.
     */
    public final RelayListSnapshot buildRelayState() {
        RelayListState state = (RelayListState) this.connectionStateFlow.getValue();
        if (state == null) {
            return null;
        }
        HavenConfig haven = (HavenConfig) this.relayRepository.configFlow.getValue();
        String macRelayWssURL = haven.getMacRelayWssURL();
        String ownHavenDMInboxURL = haven.getOwnHavenDMInboxURL();
        Iterable iterable = state.entries;
        ArrayList arrayList = new ArrayList<>();
        // ownUrls gathers the normalized URLs of entries whose source is YOURS. They are used to
        // filter the read, write and DM lists and to limit which usages count as per-relay
        // changes.
        for (Object next : iterable) {
            if (((FeedEntry2) next).section == RelaySource.YOURS) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (Object next : arrayList) {
            arrayList2.add(((FeedEntry2) next).key);
        }
        Set ownUrls = CollectionsKt.toSet(arrayList2);
        ListsState edited = state.edited;
        ListsState published = state.saved;
        RelayChangeSet changes = state.result;
        ArrayList readUrls = Nip65RelayListKt.filterRelayUrls(edited.readList, ownUrls);
        ArrayList writeUrls = Nip65RelayListKt.filterRelayUrls(edited.writeList, ownUrls);
        // The relay list counts as changed when the normalized read or write sets differ from the
        // published ones, or when the state still has pending READ or WRITE changes.
        boolean relayListChanged = !(Nip65RelayListKt.normalizeRelayUrls(readUrls).equals(Nip65RelayListKt.normalizeRelayUrls(Nip65RelayListKt.filterRelayUrls(published.readList, ownUrls)))
                && Nip65RelayListKt.normalizeRelayUrls(writeUrls).equals(Nip65RelayListKt.normalizeRelayUrls(Nip65RelayListKt.filterRelayUrls(published.writeList, ownUrls)))
                && !Nip65RelayListKt.hasRelayInSet(state, ArraysKt.toSet(new RelayUsage[]{RelayUsage.READ, RelayUsage.WRITE})));
        // Element 1 of each tag is its URL; the list holding macRelayWssURL is passed first to
        // relayTags.
        ArrayList tags = NostrUiUtils.relayTags(CollectionsKt.listOf(macRelayWssURL), readUrls, writeUrls);
        ArrayList arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tags, 10));
        for (Object tag : tags) {
            arrayList3.add(RelayUrlUtils.normalizeUrl((String) ((List) tag).get(1)));
        }
        Set tagKeys = CollectionsKt.toSet(arrayList3);
        Iterable otherTags = changes.otherTags;
        boolean publishDmList = changes.publishDmList;
        boolean publishRelayList = changes.publishRelayList;
        ArrayList arrayList4 = new ArrayList<>();
        // Other tags are kept only when their normalized URL is not already covered by the new
        // tags, so a relay never appears twice in newTags.
        for (Object tag : otherTags) {
            if (!tagKeys.contains(RelayUrlUtils.normalizeUrl((String) ((List) tag).get(1)))) {
                arrayList4.add(tag);
            }
        }
        List newTags = CollectionsKt.plus(tags, arrayList4);
        Set emptySet = SetsKt.emptySet();
        List emptyList = CollectionsKt.emptyList();
        List relayChanges;
        if (relayListChanged) {
            // before rebuilds tags from the read, write and other tags stored in changes, and
            // after groups the new tags; each URL in the union is then compared by usage set.
            // Example: a URL with {READ} before and {READ, WRITE} after yields a change that adds
            // WRITE and removes nothing. A URL present only in before yields a change that removes
            // all its usages.
            LinkedHashMap before = Nip65RelayListKt.parseRelayTags(new ArrayList(CollectionsKt.plus(NostrUiUtils.relayTags(emptyList, changes.readRelays, changes.writeRelays), changes.otherTags)));
            LinkedHashMap after = Nip65RelayListKt.parseRelayTags(new ArrayList(newTags));
            Iterable urls = CollectionsKt.union(after.keySet(), (Iterable) before.keySet());
            ArrayList diff = new ArrayList<>();
            for (String url : (Iterable<String>) urls) {
                Pair oldPair = (Pair) before.get(url);
                Set oldUsages = oldPair != null ? (Set) oldPair.getSecond() : null;
                if (oldUsages == null) {
                    oldUsages = emptySet;
                }
                Pair newPair = (Pair) after.get(url);
                Set newUsages = newPair != null ? (Set) newPair.getSecond() : null;
                if (newUsages == null) {
                    newUsages = emptySet;
                }
                RelayChange change;
                if (oldUsages.equals(newUsages)) {
                    change = null;
                } else {
                    // The display URL comes from the new grouping when present, else from the old
                    // one, so removed relays still have a name.
                    Pair pair = (Pair) after.get(url);
                    if (pair == null) {
                        pair = (Pair) before.get(url);
                    }
                    change = new RelayChange((String) pair.getFirst(), SetsKt.minus(newUsages, (Iterable) oldUsages), SetsKt.minus(oldUsages, (Iterable) newUsages));
                }
                if (change != null) {
                    diff.add(change);
                }
            }
            relayChanges = diff;
        } else {
            relayChanges = emptyList;
        }
        // A changed relay list is sent only when publishing is allowed and the diff is non-empty.
        boolean sendRelayList = relayListChanged && publishRelayList && !relayChanges.isEmpty();
        ArrayList dmUrls = Nip65RelayListKt.filterRelayUrls(edited.dmsList, ownUrls);
        boolean dmUnchanged = Nip65RelayListKt.normalizeRelayUrls(dmUrls).equals(Nip65RelayListKt.normalizeRelayUrls(Nip65RelayListKt.filterRelayUrls(published.dmsList, ownUrls)));
        RelayUsage dms = RelayUsage.DMS;
        // DM changes follow the same rule using only the DMS usage; the list to send puts
        // ownHavenDMInboxURL first through withFirst.
        boolean dmListChanged = !(dmUnchanged && !Nip65RelayListKt.hasRelayInSet(state, SetsKt.setOf(dms)));
        ArrayList dmList = UrlLists.withFirst(ownHavenDMInboxURL, dmUrls);
        List dmChanges;
        // Added DM relays are URLs in the new list whose normalized form is absent from
        // changes.dmRelays, and removed ones are the reverse; additions come first in the result.
        if (dmListChanged) {
            List previousDm = changes.dmRelays;
            Set previousKeys = Nip65RelayListKt.normalizeRelayUrls(previousDm);
            Set currentKeys = Nip65RelayListKt.normalizeRelayUrls(dmList);
            ArrayList arrayList5 = new ArrayList<>();
            for (Object url : dmList) {
                if (!previousKeys.contains(RelayUrlUtils.normalizeUrl((String) url))) {
                    arrayList5.add(url);
                }
            }
            ArrayList arrayList6 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList5, 10));
            for (Object url : arrayList5) {
                arrayList6.add(new RelayChange((String) url, SetsKt.setOf(dms), emptySet));
            }
            ArrayList arrayList7 = new ArrayList<>();
            Iterator iterator = previousDm.iterator();
            while (iterator.hasNext()) {
                Object url = iterator.next();
                if (!currentKeys.contains(RelayUrlUtils.normalizeUrl((String) url))) {
                    arrayList7.add(url);
                }
            }
            ArrayList arrayList8 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList7, 10));
            for (Object url : arrayList7) {
                arrayList8.add(new RelayChange((String) url, emptySet, SetsKt.setOf(dms)));
            }
            dmChanges = CollectionsKt.plus(arrayList6, arrayList8);
        } else {
            dmChanges = emptyList;
        }
        boolean sendDmList = dmListChanged && publishDmList && !dmChanges.isEmpty();
        // For each relay pair, own URLs report only SEARCH and IMPORT differences, while all other
        // URLs report every usage in RelayUsage.ALL. Example: a foreign relay published with
        // {READ} and edited to {WRITE} gives added {WRITE} and removed {READ}. Pairs with no
        // allowed difference are dropped.
        ArrayList pairs = Nip65RelayListKt.mergeRelayEntries(state);
        ArrayList arrayList9 = new ArrayList<>();
        for (Object item : pairs) {
            Pair pair = (Pair) item;
            String key = (String) pair.getFirst();
            String url = (String) pair.getSecond();
            Set before = Nip65RelayListKt.readWriteModesFor(published, key);
            Set after = Nip65RelayListKt.readWriteModesFor(edited, key);
            Set allowed = ownUrls.contains(key) ? ArraysKt.toSet(new RelayUsage[]{RelayUsage.SEARCH, RelayUsage.IMPORT}) : CollectionsKt.toSet(RelayUsage.getEntries());
            Set added = CollectionsKt.intersect((Iterable) SetsKt.minus(after, (Iterable) before), (Iterable) allowed);
            Set removed = CollectionsKt.intersect((Iterable) SetsKt.minus(before, (Iterable) after), (Iterable) allowed);
            RelayChange groupChange = (added.isEmpty() && removed.isEmpty()) ? null : new RelayChange(url, added, removed);
            if (groupChange != null) {
                arrayList9.add(groupChange);
            }
        }
        // A list to send is null when it should not be published; the blocked flags mark lists
        // that changed while their publish switch is off.
        List relayTagsToSend = sendRelayList ? newTags : null;
        ArrayList dmListToSend = sendDmList ? dmList : null;
        boolean relayListBlocked = relayListChanged && !publishRelayList;
        boolean dmListBlocked = dmListChanged && !publishDmList;
        return new RelayListSnapshot(relayTagsToSend, relayChanges, dmListToSend, dmChanges, arrayList9, relayListBlocked, dmListBlocked);
    }

    /**
     * Marks each URL's normalized key as INITIAL and launches one coroutine per newly marked key,
     * passing both the raw URL and the key. A key whose status is already INITIAL is skipped, so a
     * URL that is still INITIAL starts no extra coroutine.
     */
    public final void subscribeRelays(List list) {
        for (String str : (List<String>) list) {
            String key = RelayUrlUtils.normalizeUrl(str);
            MutableStateFlow mutableStateFlow = this.relayStateFlow;
            Object current = ((Map) mutableStateFlow.getValue()).get(key);
            RelayStatus2 initial = RelayStatus2.INITIAL;
            if (!Intrinsics.areEqual(current, initial)) {
                Map value = (Map) mutableStateFlow.getValue();
                Map map;
                // A new map is built on every change; an empty current map becomes an immutable
                // singleton, and otherwise a copy receives the new key.
                if (value.isEmpty()) {
                    map = Collections.singletonMap(key, initial);
                } else {
                    AbstractMap copy = new LinkedHashMap<>(value);
                    copy.put(key, initial);
                    map = copy;
                }
                mutableStateFlow.setValue(map);
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new VaultCoroutine(this, str, key, null, (byte) 22));
            }
        }
    }

    /**
     * Runs only when a block-list change is pending, and clears the flag before publishing so
     * repeated calls publish once.
     */
    public final void publishBlockedRelays() {
        if (!this.pendingBlockSync) {
            return;
        }
        this.pendingBlockSync = false;
        NostrService nostrService = this.accountRepository;
        Iterable blockedRelays = ((HavenConfig) nostrService.appState.configFlow.getValue()).getBlockedRelays();
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(blockedRelays, 10));
        for (String str : (Iterable<String>) blockedRelays) {
            // Each blocked URL is cleaned and stripped of trailing slashes before publishing.
            arrayList.add(StringsKt.trimEnd(StringsKt.trim((CharSequence) str).toString(), new char[]{'/'}));
        }
        RelayListPublisher.INSTANCE.postWithBases(nostrService, 10006, "relay", arrayList, new RelayTagLambda((byte) 9), false, new RelayTagLambda((byte) 10), new PublishCallback((byte) 0),
                new PublishCallback((byte) 1));
    }

    /**
     * Recomputes follow statistics from the current config, the followed accounts and their relay
     * lists, then publishes a new RelayStats.
     */
    public final void updateRelayStats() {
        HavenConfig config = (HavenConfig) this.relayRepository.configFlow.getValue();
        List accounts = (List) this.userRelayRepository.feedAuthors.getValue();
        Map relayLists = (Map) this.accountRepository.pubkeyRelaysFlow.getValue();
        ListsState policy = getRelayPolicy();
        List<String> blockedRelays = config.getBlockedRelays();
        List extra = Nip65RelayListKt.getHavenRelays(config);
        // excluded holds the normalized URLs covered by the policy, the blocked list or the extra
        // relays; relays in it are never counted.
        Set excluded = RelayUtils.excludedUrls(policy, blockedRelays, extra);
        HashMap counts = new HashMap<>();
        HashMap names = new HashMap<>();
        List emptyList = CollectionsKt.emptyList();
        for (Object account : CollectionsKt.toSet(accounts)) {
            // seen is kept per account, so one account listing the same relay twice, such as with
            // and without a trailing slash, adds only one to its count; names keeps the first
            // display form met for each key.
            HashSet seen = new HashSet<>();
            List relays = (List) relayLists.get((String) account);
            if (relays == null) {
                relays = emptyList;
            }
            for (String relay : (List<String>) relays) {
                String url = StringsKt.trimEnd(StringsKt.trim((CharSequence) relay).toString(), new char[]{'/'});
                String key = RelayUrlUtils.normalizeUrl(url);
                if (RelayUrls.isValidRelayUrl(url) && !excluded.contains(key) && seen.add(key)) {
                    Integer count = (Integer) counts.get(key);
                    counts.put(key, (count != null ? count.intValue() : 0) + 1);
                    names.putIfAbsent(key, url);
                }
            }
        }
        ArrayList shared = new ArrayList<>();
        for (Object entry : counts.entrySet()) {
            // Only relays used by at least two distinct accounts are kept; after sorting with the
            // selector's comparator, at most 8 remain.
            if (((Number) ((Map.Entry) entry).getValue()).intValue() >= 2) {
                shared.add(entry);
            }
        }
        // Most-listed first: the entries are compared by their count, highest first.
        Comparator byCountDescending = (a, b) -> Integer.compare(((Number) ((Map.Entry) b).getValue()).intValue(), ((Number) ((Map.Entry) a).getValue()).intValue());
        Iterable top = CollectionsKt.take(CollectionsKt.sortedWith(shared, byCountDescending), 8);
        ArrayList topRelays = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(top, 10));
        for (Map.Entry entry : (Iterable<Map.Entry>) top) {
            String url = (String) MapsKt.getValue(names, entry.getKey());
            int count = ((Number) entry.getValue()).intValue();
            topRelays.add(new RelayCount(url, count));
        }
        // withRelays counts distinct followed accounts whose relay list is present and non-empty;
        // accounts missing from relayLists count as empty.
        int withRelays = 0;
        Iterable accountSet = (Iterable) CollectionsKt.toSet(accounts);
        if (!(accountSet instanceof Collection) || !((Collection) accountSet).isEmpty()) {
            for (String account : (Iterable<String>) accountSet) {
                Collection relays = (List) relayLists.get(account);
                if (relays == null) {
                    relays = emptyList;
                }
                if (!relays.isEmpty() && ++withRelays < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        RelayStats stats = new RelayStats(withRelays, accounts.size(), topRelays);
        this.relayStatsFlow.setValue(stats);
    }

    /**
     * Does nothing when list equals the current blocked list. Otherwise it stores the list, drops
     * connections that are now blocked and resumes suspended ones that are not. It then refreshes
     * statistics and schedules a publish.
     */
    public final void setBlockedRelays(List list) {
        if (list.equals(((HavenConfig) this.relayRepository.configFlow.getValue()).getBlockedRelays())) {
            return;
        }
        this.relayRepository.applyUpdate(new BlockedRelaysUpdate(list));
        Set instances = RelayEventParser2.instances;
        Iterable snapshot;
        // The connections are copied under the shared set's lock so that the loop below runs
        // without holding it.
        synchronized (instances) {
            snapshot = CollectionsKt.toList((Iterable) instances);
        }
        for (RelayEventParser2 connection : (Iterable<RelayEventParser2>) snapshot) {
            // A connection is blocked when its relay is in the new list, URLs compared normalized as
            // the config's relay lists are filtered (RelayLists.withoutBlocked; BlockList stood for it).
            if (RelayLists.withoutBlocked(list, CollectionsKt.listOf(connection.url)).isEmpty()) {
                okhttp3.WebSocket socket;
                // The socket is taken and cleared under the connection's lock, so only one caller
                // closes it; a blocked connection with no socket is left as it is.
                synchronized (connection.lock) {
                    socket = connection.socket;
                    connection.socket = null;
                }
                if (socket == null) {
                    continue;
                }
                Job reconnectJob = connection.reconnectJob;
                if (reconnectJob != null) {
                    reconnectJob.cancel(null);
                }
                // Marking the connection suspended lets the branch below resume it once its URL is
                // no longer blocked.
                connection.suspended = true;
                socket.close(1000, null);
                connection.state.setValue(RelayStatus2.DISCONNECTED);
                continue;
            }
            // Only connections that are both suspended and active are reconnected, and their retry
            // count is reset to 0 first.
            if (connection.suspended && connection.active) {
                connection.suspended = false;
                connection.retryCount = 0;
                connection.connect();
            }
        }
        updateRelayStats();
        // Cancelling the old job before launching a new one leaves only the latest sync pending
        // when the list changes quickly.
        this.pendingBlockSync = true;
        Job job = this.syncJob;
        if (job != null) {
            job.cancel(null);
        }
        this.syncJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new BlockedRelaysPublishJob(this));
    }
}
