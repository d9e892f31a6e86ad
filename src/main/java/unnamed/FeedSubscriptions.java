/*
 * Builds Nostr "REQ" subscription messages for the current feed mode and sends them over the
 * per-relay clients held on a FeedRepository. It also keeps the repository's relay map, pending
 * jobs and status text consistent. refreshFeed is the main entry point: it picks the wanted
 * relays, drops unwanted connections and derives a since cursor. It then either sends feed
 * requests on relays that are already connected or launches a coroutine to connect the rest.
 * connectRelay stores a client and its two jobs under the relay URL, so that removeRelay and
 * disconnectAll can later cancel the jobs and close the client. sendFeedRequest assembles the
 * filter from getKindsFilter, appendAuthorFilter and a since value, and subscribeExtras adds the
 * reaction and zap subscriptions.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.collections.SetsKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;

import androidx.compose.runtime.MutableState;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.jaldafen.data.model.FeedMode;
import com.jaldafen.data.model.FeedModeKt;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.MediaFeedMode;
import com.jaldafen.data.model.RecipeTopics;
import com.jaldafen.relay.HavenConfig;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public abstract class FeedSubscriptions {
    // Modes that only get the reaction/zap subscriptions, not a timeline request.
    public static final Set sinceFreeModes = kotlin.collections.ArraysKt.toSet(new FeedMode[]{FeedMode.REELS, FeedMode.LIVE, FeedMode.MARKETPLACE, FeedMode.MUSIC, FeedMode.HASHTAGS});

    /**
     * Appends an author or tag clause to a filter that is still open, and reports whether a
     * timeline request should be sent at all. It returns false only for POPULAR, CATCH_UP,
     * UNDERRATED, LIVE, MARKETPLACE, REELS, MUSIC and HASHTAGS. Every other mode returns true even
     * when no clause was written (GLOBAL, or an empty author list), so the request then goes out
     * without an author restriction.
     */
    public static final boolean appendAuthorFilter(FeedRepository repo, StringBuilder sb, String str) {
        // The getClass calls serve as null checks: a null repository or URL throws
        // NullPointerException before any state is read.
        repo.getClass();
        str.getClass();
        FeedMode feedMode = (FeedMode) repo.feedModeMutable.getValue();
        switch (feedMode) {
            case FOLLOWING: {
                Collection feedItems = FeedAndResultHelpers.followsOf(repo, str);
                if (!feedItems.isEmpty()) {
                    sb.append(",\"authors\":[" + CollectionsKt.joinToString(feedItems, ",", "", "", -1, "...", (kotlin.jvm.functions.Function1) new FeedSwitch((byte) 16)) + "]");
                }
                break;
            }
            case DISCOVERY: {
                // In DISCOVERY the first 500 entries of feedNotes are used as the author list.
                Collection take = CollectionsKt.take((Iterable) repo.feedNotes.getValue(), 500);
                if (!take.isEmpty()) {
                    sb.append(",\"authors\":[" + CollectionsKt.joinToString(take, ",", "", "", -1, "...", (kotlin.jvm.functions.Function1) new FeedSwitch((byte) 17)) + "]");
                    return true;
                }
                break;
            }
            case GLOBAL:
                break;
            case MEDIA: {
                MediaFeedMode mediaMode = (MediaFeedMode) repo.mediaModeMutable.getValue();
                Collection take;
                switch (mediaMode) {
                    case FOLLOWING:
                        take = CollectionsKt.take(FeedAndResultHelpers.followsOf(repo, str), 500);
                        break;
                    case GLOBAL:
                        // When the configuration shows everyone, the empty list means no authors
                        // clause is written; otherwise up to 500 entries of unsentIds become the
                        // authors.
                        take = ((HavenConfig) repo.settingsStore.getConfigFlow().getValue()).getGlobalShowsEveryone() ? CollectionsKt.emptyList()
                                : CollectionsKt.toList(CollectionsKt.take((Iterable) repo.unsentIds.getValue(), 500));
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                if (!take.isEmpty()) {
                    sb.append(",\"authors\":[" + CollectionsKt.joinToString(take, ",", "", "", -1, "...", (kotlin.jvm.functions.Function1) new FeedSwitch((byte) 19)) + "]");
                    return true;
                }
                break;
            }
            case POPULAR:
            case CATCH_UP:
            case UNDERRATED:
            case LIVE:
            case MARKETPLACE:
            case REELS:
            case MUSIC:
            case HASHTAGS:
                return false;
            case ARTICLES:
            case POLLS:
                FeedUtils.appendAuthorsFilter(repo, sb, str);
                return true;
            // RECIPES adds a "#t" tag clause built from the base recipe topics, then appends the
            // same authors clause that ARTICLES and POLLS use.
            case RECIPES:
                sb.append(",\"#t\":[" + CollectionsKt.joinToString(RecipeTopics.INSTANCE.getBASE(), ",", "", "", -1, "...", (kotlin.jvm.functions.Function1) new FeedSwitch((byte) 18)) + "]");
                FeedUtils.appendAuthorsFilter(repo, sb, str);
                return true;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return true;
    }

    /**
     * Replaces any client for this URL with a fresh one and starts its fetch and status jobs
     * before connecting.
     */
    public static final void connectRelay(FeedRepository repo, String str) {
        repo.getClass();
        str.getClass();
        String feedSubId = getFeedSubId(repo);
        boolean z = true;
        if (!StringsKt.contains(str, "localhost", false) && !StringsKt.contains(str, "127.0.0.1", false)) {
            z = false;
        }
        final RelayClient2 relayClient2 = new RelayClient2(str, repo.scope, z, NetworkConfig.httpClient);
        // Removing first cancels the jobs and closes the client of an earlier connection to the
        // same URL, so the map never holds two clients for one relay.
        removeRelay(repo, str);
        repo.relayConnections.put(str, relayClient2);
        // The repository generation at connect time is captured and handed to the fetch coroutine
        // along with the client.
        final int i = repo.relayGeneration;
        final Job launch = BuildersKt.launch(repo.scope, repo.ioDispatcher, CoroutineStart.DEFAULT, new RelayFetchCoroutine(relayClient2, repo, str, i, null, (byte) 0));
        kotlinx.coroutines.internal.ContextScope coroutineScopeImpl = repo.scope;
        Job statusLaunch = BuildersKt.launch(coroutineScopeImpl, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FeedStatusTask(relayClient2, repo, str, feedSubId, null));
        // Both jobs are stored under the URL so that removeRelay and disconnectAll can cancel them
        // together.
        repo.relayPending.put(str, CollectionsKt.listOf((Object[]) new Job[]{launch, statusLaunch}));
        // connect is called last, after the client and its jobs are registered, so the launched
        // tasks can already find them in the repository maps.
        relayClient2.connect();
    }

    /**
     * Reacts to a relay (str2) becoming ready for subscription id str.
     */
    public static final void handleRelayAdded(FeedRepository repo, String str, String str2) {
        repo.getClass();
        str2.getClass();
        // relayFailures.add returns false for a URL already present, so the extra subscriptions go
        // out at most once per relay until removeRelay or disconnectAll clears the entry.
        if (str.equals(getFeedSubId(repo)) && !repo.notesSnapshot.containsKey(str2) && repo.relayFailures.add(str2)) {
            subscribeExtras(repo, str2);
        }
        if (str.equals(getFeedSubId(repo))) {
            BuildersKt.launch(repo.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RelayConnectionTask(repo, str2, null, (byte) 3));
        }
        String feedSubId = getFeedSubId(repo);
        boolean booleanValue = ((Boolean) repo.hasUnreadNotes.getValue()).booleanValue();
        boolean booleanValue2 = ((Boolean) repo.isFetchingMore.getValue()).booleanValue();
        // The service task also runs for other subscription ids while unread notes are pending or
        // more notes are being fetched.
        if (str.equals(feedSubId) || booleanValue || booleanValue2) {
            BuildersKt.launch(repo.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new FeedServiceTask(repo, null, (byte) 3));
        }
    }

    /**
     * For example, POLLS yields "1068"; modes without their own list use the shared timeline kinds
     * joined with commas.
     */
    public static final String getKindsFilter(FeedRepository repo) {
        repo.getClass();
        FeedMode feedMode = (FeedMode) repo.feedModeMutable.getValue();
        switch (feedMode) {
            case ARTICLES:
                return "1,6,30023";
            case POLLS:
                return "1068";
            default:
                return CollectionsKt.joinToString(FeedNote.Companion.getTIMELINE_KINDS(), ",", "", "", -1, "...", null);
        }
    }

    /**
     * Produces "feed-" plus the mode's lower-case name; for example, CATCH_UP gives
     * "feed-catchup". resubscribeAll and refreshFeed build the same names inline, so a new mode
     * must be added in all three places.
     */
    public static final String getFeedSubId(FeedRepository repo) {
        String str;
        repo.getClass();
        FeedMode feedMode = (FeedMode) repo.feedModeMutable.getValue();
        switch (feedMode) {
            case FOLLOWING:
                str = "following";
                break;
            case DISCOVERY:
                str = "discovery";
                break;
            case GLOBAL:
                str = "global";
                break;
            case MEDIA:
                str = "media";
                break;
            case POPULAR:
                str = "popular";
                break;
            case CATCH_UP:
                str = "catchup";
                break;
            case UNDERRATED:
                str = "underrated";
                break;
            case ARTICLES:
                str = "articles";
                break;
            case POLLS:
                str = "polls";
                break;
            case RECIPES:
                str = "recipes";
                break;
            case LIVE:
                str = "live";
                break;
            case MARKETPLACE:
                str = "marketplace";
                break;
            case REELS:
                str = "reels";
                break;
            case MUSIC:
                str = "music";
                break;
            case HASHTAGS:
                str = "hashtags";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return "feed-" + str;
    }

    /**
     * Re-sends the feed request to every connected relay after the subscriptions are refreshed.
     */
    public static final void resubscribeAll(FeedRepository repo) {
        repo.getClass();
        MutableStateFlow mutableStateFlow = repo.feedModeMutable;
        // Local DVM modes are skipped, and so are POPULAR, CATCH_UP, UNDERRATED, REELS, MUSIC and
        // HASHTAGS, through the early returns below.
        if (FeedModeKt.isLocalDvm((FeedMode) mutableStateFlow.getValue())) {
            return;
        }
        String str;
        FeedMode feedMode = (FeedMode) mutableStateFlow.getValue();
        switch (feedMode) {
            case FOLLOWING:
                str = "following";
                break;
            case DISCOVERY:
                str = "discovery";
                break;
            case GLOBAL:
                str = "global";
                break;
            case MEDIA:
                str = "media";
                break;
            case POPULAR:
            case CATCH_UP:
            case UNDERRATED:
            case REELS:
            case MUSIC:
            case HASHTAGS:
                return;
            case ARTICLES:
                str = "articles";
                break;
            case POLLS:
                str = "polls";
                break;
            case RECIPES:
                str = "recipes";
                break;
            case LIVE:
                str = "live";
                break;
            case MARKETPLACE:
                str = "marketplace";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        FeedRelayHelpers.refreshSubscriptions(repo, false);
        Iterator it = repo.relayConnections.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String str3 = (String) entry.getKey();
            if (((RelayClient2) entry.getValue()).connectionState.getValue() == RelayStatus2.CONNECTED) {
                // The incremental flag is false here, so sendFeedRequest never uses the stored
                // lastSeenTimestamp on this path.
                sendFeedRequest(repo, str3, "feed-".concat(str), false);
            }
        }
    }

    /**
     * Sends three subscriptions on one relay and does nothing when no client is stored for that
     * URL.
     */
    public static final void subscribeExtras(FeedRepository repo, String str) {
        RelayClient2 relayClient2 = (RelayClient2) repo.relayConnections.get(str);
        if (relayClient2 == null) {
            return;
        }
        String activePubkey = repo.accountKeys.ownerPubkey();
        // The reactions request uses at most 200 feed authors with limit 150, and it is skipped
        // when there are no authors.
        Collection take = CollectionsKt.take((Iterable) repo.feedAuthors.getValue(), 200);
        if (!take.isEmpty()) {
            HashUtils.sendRequest("[\"REQ\",\"feed-reactions\",", ("{\"kinds\":[7],\"authors\":[" + CollectionsKt.joinToString(take, ",", "", "", -1, "...", (kotlin.jvm.functions.Function1) new FeedSwitch((byte) 20)) + "],\"limit\":150}"), "]", relayClient2);
        }
        // The incoming-zaps filter matches the active pubkey in the "#p" tag, while the
        // "feed-zaps-out" filter uses it as the author; both have limit 50.
        StringBuilder sb = new StringBuilder("[\"REQ\",\"feed-zaps-in\",");
        sb.append(("{\"kinds\":[9735],\"#p\":[\"" + activePubkey + "\"],\"limit\":50}"));
        sb.append("]");
        relayClient2.send(sb.toString());
        HashUtils.sendRequest("[\"REQ\",\"feed-zaps-out\",", "{\"kinds\":[9734],\"authors\":[\"" + activePubkey + "\"],\"limit\":50}", "]", relayClient2);
    }

    /**
     * str is the relay URL, str2 the subscription id, and z asks for an incremental request that
     * continues from lastSeenTimestamp.
     */
    public static final void sendFeedRequest(FeedRepository repo, String str, String str2, boolean z) {
        List list;
        repo.getClass();
        str.getClass();
        // Modes in sinceFreeModes send no timeline request; a connected relay that is not in
        // notesSnapshot gets the extra subscriptions once, guarded by relayFailures.
        if (sinceFreeModes.contains(repo.feedModeMutable.getValue())) {
            if (repo.relayConnections.get(str) == null || repo.notesSnapshot.containsKey(str)) {
                return;
            }
            if (!repo.relayFailures.add(str)) {
                return;
            }
            subscribeExtras(repo, str);
            return;
        }
        RelayClient2 relayClient2 = (RelayClient2) repo.relayConnections.get(str);
        if (relayClient2 == null) {
            return;
        }
        String activePubkey = repo.accountKeys.ownerPubkey();
        // The stored cursor is used only for relays in blockedIds, which refreshFeed fills from
        // failedIds only when it found a cursor.
        Long l = (z && repo.blockedIds.contains(str)) ? repo.lastSeenTimestamp : null;
        StringBuilder sb = new StringBuilder();
        sb.append("{\"kinds\":[" + getKindsFilter(repo) + "]");
        // When appendAuthorFilter returns false, nothing is sent to this relay, not even the
        // deletion subscription.
        if (appendAuthorFilter(repo, sb, str)) {
            if (l != null) {
                sb.append(",\"since\":" + l + ",\"limit\":500}");
            } else {
                Object obj = repo.feedModeMutable.getValue();
                FeedMode feedMode = FeedMode.POLLS;
                MutableStateFlow mutableStateFlow = repo.feedNotes;
                Date createdAt;
                // POLLS takes its since value from the last kind-1068 note found by scanning
                // followedAuthors from the end; other modes use the first note in the list.
                if (obj == feedMode) {
                    List notes = (List) mutableStateFlow.getValue();
                    ListIterator listIterator = notes.listIterator(notes.size());
                    FeedNote note;
                    while (true) {
                        if (!listIterator.hasPrevious()) {
                            note = null;
                            break;
                        }
                        note = (FeedNote) listIterator.previous();
                        if (note.getKind() == 1068) {
                            break;
                        }
                    }
                    createdAt = note != null ? note.getCreatedAt() : null;
                } else {
                    FeedNote feedNote2 = (FeedNote) CollectionsKt.firstOrNull((List) mutableStateFlow.getValue());
                    createdAt = feedNote2 != null ? feedNote2.getCreatedAt() : null;
                }
                if (createdAt != null) {
                    // createdAt is in milliseconds and the filter wants seconds; for example,
                    // 1,000,000,000 ms becomes since 1000000.
                    sb.append(",\"since\":" + (createdAt.getTime() / 1000));
                } else if (((FeedMode) repo.feedModeMutable.getValue()) != FeedMode.POLLS) {
                    // With no reference note, non-poll modes look back 604800 seconds (7 × 86400,
                    // one week); POLLS sends no since clause at all.
                    sb.append(",\"since\":" + ((System.currentTimeMillis() / 1000) - 604800));
                }
                sb.append(",\"limit\":500}");
            }
            String sb2 = sb.toString();
            // Only GLOBAL requests to relays other than the local "feed" relay get a second filter
            // limited to the visible trust set.
            if (((FeedMode) repo.feedModeMutable.getValue()) == FeedMode.GLOBAL && !str.equals(((HavenConfig) repo.settingsStore.getConfigFlow().getValue()).localRelayURL("feed"))) {
                Set visibleTrustSet = ComposeUtils3.getVisibleTrustSet(repo);
                String kindsFilter = getKindsFilter(repo);
                long time;
                if (l != null) {
                    time = l.longValue();
                } else {
                    Date createdAt = null;
                    if (visibleTrustSet != null) {
                        List notes = (List) repo.feedNotes.getValue();
                        ListIterator listIterator = notes.listIterator(notes.size());
                        FeedNote note;
                        while (true) {
                            if (!listIterator.hasPrevious()) {
                                note = null;
                                break;
                            }
                            note = (FeedNote) listIterator.previous();
                            if (visibleTrustSet.contains(note.getPubkey())) {
                                break;
                            }
                        }
                        if (note != null) {
                            createdAt = note.getCreatedAt();
                        }
                    }
                    // Without a cursor, the trusted filter starts from the newest-positioned note
                    // whose author is in the trust set, or else from one week back.
                    time = createdAt != null ? createdAt.getTime() / 1000 : System.currentTimeMillis() / 1000 - 604800;
                }
                Collection trustCollection = (Collection) visibleTrustSet;
                // When the trust set is non-empty, the list holds the trusted filter first and the
                // general filter second; it is capped at 500 distinct authors, each formatted by a
                // FeedSwitch callback.
                list = trustCollection != null && !trustCollection.isEmpty()
                        ? kotlin.collections.CollectionsKt.listOf(new String[]{HashUtils.buildSinceFilter(time, ",\"limit\":500}",
                        ArrayListUtils.concat("{\"kinds\":[", kindsFilter, "],\"authors\":[",
                        CollectionsKt.joinToString(CollectionsKt.take(CollectionsKt.toSet((Iterable) visibleTrustSet), 500), ",", "", "", -1, "...", (kotlin.jvm.functions.Function1) new FeedSwitch((byte) 21)),
                        "],\"since\":")), sb2})
                        : CollectionsKt.listOf(sb2);
            } else {
                list = CollectionsKt.listOf(sb2);
            }
            // The filters are joined into one message of the form ["REQ","<id>",filter1,filter2].
            relayClient2.send(("[\"REQ\",\"" + str2 + "\"," + CollectionsKt.joinToString(list, ",", "", "", -1, "...", null) + "]"));
            // A "del-" subscription for the user's own deletion events (limit 200) is added only
            // when an active pubkey is set.
            if (activePubkey.length() > 0) {
                Map mutedCache = NoteMuteFilter.mutedCache;
                relayClient2.send(("[\"REQ\",\"del-" + str2 + "\"," + ("{\"kinds\":[5],\"authors\":[\"" + activePubkey + "\"],\"limit\":200}") + "]"));
            }
        }
    }

    /**
     * Runs a full feed reload: it validates the mode's prerequisites, reconciles connections,
     * computes the since cursor, resets the per-refresh sets, then requests or connects each
     * relay.
     */
    /** The feed's subscriptions started again for the follows just applied (DmFileLoader kind 1): refreshFeed. */
    public static final void restart(FeedRepository repo) {
        refreshFeed(repo);
    }

    public static final void refreshFeed(FeedRepository repo) {
        String str;
        repo.getClass();
        // An empty DISCOVERY feed stops here with a status message: yellow when the user follows
        // nobody, and red when follows exist but no follow lists came back.
        if (repo.feedModeMutable.getValue() == FeedMode.DISCOVERY && ((List) repo.feedNotes.getValue()).isEmpty()) {
            MutableStateFlow mutableStateFlow = repo.hasUnreadNotes;
            Boolean bool = Boolean.FALSE;
            mutableStateFlow.getClass();
            mutableStateFlow.setValue(bool);
            boolean isEmpty = ((List) repo.feedAuthors.getValue()).isEmpty();
            MutableStateFlow mutableStateFlow2 = repo.relayStatus;
            String str2 = "No follow lists came back from your relays";
            if (isEmpty) {
                str2 = "Follow more people to build your discovery network";
            }
            mutableStateFlow2.getClass();
            mutableStateFlow2.setValue(str2);
            MutableStateFlow mutableStateFlow3 = repo.statusColor;
            if (!isEmpty) {
                str = "red";
                mutableStateFlow3.getClass();
                mutableStateFlow3.setValue(str);
                return;
            }
            str = "yellow";
            mutableStateFlow3.getClass();
            mutableStateFlow3.setValue(str);
            return;
        }
        if (repo.feedModeMutable.getValue() == FeedMode.FOLLOWING && ((List) repo.feedAuthors.getValue()).isEmpty()) {
            MutableStateFlow mutableStateFlow4 = repo.hasUnreadNotes;
            Boolean bool2 = Boolean.FALSE;
            mutableStateFlow4.getClass();
            mutableStateFlow4.setValue(bool2);
            MutableStateFlow mutableStateFlow5 = repo.relayStatus;
            mutableStateFlow5.getClass();
            mutableStateFlow5.setValue("Follow someone on Nostr to see their posts here");
            MutableStateFlow mutableStateFlow6 = repo.statusColor;
            mutableStateFlow6.getClass();
            mutableStateFlow6.setValue("yellow");
            return;
        }
        // The wanted relays are the collected URLs that also have an entry in notesSnapshot, with
        // duplicates removed.
        List collectRelayUrls = FeedRelayHelpers.collectRelayUrls(repo);
        FeedRelayHelpers.updateFeedSelection(repo, collectRelayUrls);
        List relayUrls = CollectionsKt.toList(CollectionsKt.distinct(CollectionsKt.intersect(collectRelayUrls, CollectionsKt.toSet((Iterable) repo.notesSnapshot.keySet()))));
        Set connectedUrls = ((AbstractMap) repo.relayConnections).keySet();
        connectedUrls.getClass();
        // Drop connections to relays that are no longer wanted.
        for (Object obj : SetsKt.minus(connectedUrls, (Iterable) CollectionsKt.toMutableSet(relayUrls))) {
            obj.getClass();
            removeRelay(repo, (String) obj);
        }
        MutableStateFlow mutableStateFlow7 = repo.hasUnreadNotes;
        Boolean bool3 = Boolean.TRUE;
        mutableStateFlow7.getClass();
        mutableStateFlow7.setValue(bool3);
        repo.isRefreshing.setValue(Boolean.TRUE);
        FeedMode feedMode = (FeedMode) repo.feedModeMutable.getValue();
        FeedModeCompanion.Companion.getClass();
        Long l;
        // A cursor is derived only when the mode supports since and lastCursor still matches the
        // current cache key, meaning the previous results belong to the same feed context. The
        // modes without since are sinceFreeModes: sendFeedRequest sends them no timeline request,
        // so no cursor of theirs is ever read.
        if (!sinceFreeModes.contains(feedMode) && kotlin.jvm.internal.Intrinsics.areEqual(repo.lastCursor, FeedUiUtilsKt.buildCacheKey(repo, feedMode))) {
            Iterable notes = (List) repo.feedNotes.getValue();
            Long newest;
            if (feedMode == FeedMode.POLLS) {
                ArrayList polls = new ArrayList();
                for (Object obj : notes) {
                    if (((FeedNote) obj).getKind() == 1068) {
                        polls.add(obj);
                    }
                }
                Iterator it = polls.iterator();
                if (it.hasNext()) {
                    newest = ((FeedNote) it.next()).getCreatedAt().getTime();
                    while (it.hasNext()) {
                        Long time = ((FeedNote) it.next()).getCreatedAt().getTime();
                        if (newest.compareTo(time) < 0) {
                            newest = time;
                        }
                    }
                } else {
                    newest = null;
                }
            } else {
                Iterator it2 = notes.iterator();
                if (it2.hasNext()) {
                    newest = ((FeedNote) it2.next()).getCreatedAt().getTime();
                    while (it2.hasNext()) {
                        Long time = ((FeedNote) it2.next()).getCreatedAt().getTime();
                        if (newest.compareTo(time) < 0) {
                            newest = time;
                        }
                    }
                } else {
                    newest = null;
                }
            }
            // The newest createdAt is converted to seconds, and a value of zero or less is treated
            // as no cursor.
            Long seconds = newest != null ? Long.valueOf(newest.longValue() / 1000) : null;
            if (seconds != null && seconds.longValue() <= 0) {
                seconds = null;
            }
            // Subtracting 60 requests one extra minute of overlap; for example, a newest note at
            // 1,000,000 s gives since 999940.
            l = seconds != null ? Long.valueOf(seconds.longValue() - 60) : null;
        } else {
            l = null;
        }
        repo.lastSeenTimestamp = l;
        HashSet hashSet = repo.requestedAuthors;
        HashSet hashSet2 = repo.blockedIds;
        hashSet2.clear();
        if (repo.lastSeenTimestamp != null) {
            // blockedIds marks which relays may use the cursor, and it is filled only when a
            // cursor exists.
            hashSet2.addAll(repo.failedIds);
        }
        repo.fetchedIds.clear();
        repo.requestedQuotes.clear();
        hashSet.clear();
        // requestedAuthors is rebuilt to hold exactly the relay URLs chosen for this refresh.
        hashSet.addAll(relayUrls);
        MutableStateFlow mutableStateFlow8 = repo.relayStatus;
        mutableStateFlow8.getClass();
        mutableStateFlow8.setValue("Connecting...");
        MutableStateFlow mutableStateFlow9 = repo.statusColor;
        mutableStateFlow9.getClass();
        mutableStateFlow9.setValue("yellow");
        Iterator urlIterator = relayUrls.iterator();
        int i = 0;
        while (urlIterator.hasNext()) {
            int i2 = i + 1;
            String str3 = (String) urlIterator.next();
            RelayClient2 relayClient2 = (RelayClient2) repo.relayConnections.get(str3);
            // A relay that is already connected gets the request right away with the incremental
            // flag set. A stale client that is not connected is removed and then reconnected by a
            // coroutine on the default dispatcher, which receives the relay's position i in the
            // list.
            if (relayClient2 != null && relayClient2.connectionState.getValue() == RelayStatus2.CONNECTED) {
                String subName;
                FeedMode currentMode = (FeedMode) repo.feedModeMutable.getValue();
                switch (currentMode) {
                    case FOLLOWING:
                        subName = "following";
                        break;
                    case DISCOVERY:
                        subName = "discovery";
                        break;
                    case GLOBAL:
                        subName = "global";
                        break;
                    case MEDIA:
                        subName = "media";
                        break;
                    case POPULAR:
                        subName = "popular";
                        break;
                    case CATCH_UP:
                        subName = "catchup";
                        break;
                    case UNDERRATED:
                        subName = "underrated";
                        break;
                    case ARTICLES:
                        subName = "articles";
                        break;
                    case POLLS:
                        subName = "polls";
                        break;
                    case RECIPES:
                        subName = "recipes";
                        break;
                    case LIVE:
                        subName = "live";
                        break;
                    case MARKETPLACE:
                        subName = "marketplace";
                        break;
                    case REELS:
                        subName = "reels";
                        break;
                    case MUSIC:
                        subName = "music";
                        break;
                    case HASHTAGS:
                        subName = "hashtags";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                sendFeedRequest(repo, str3, "feed-".concat(subName), true);
            } else {
                if (relayClient2 != null) {
                    removeRelay(repo, str3);
                }
                kotlinx.coroutines.internal.ContextScope coroutineScopeImpl = repo.scope;
                CoroutineDispatcher ioDispatcher = kotlinx.coroutines.Dispatchers.getIO();
                BuildersKt.launch(coroutineScopeImpl, kotlinx.coroutines.Dispatchers.getDefault(), CoroutineStart.DEFAULT, FeedRelayMessagesKt.reconnectRelay(repo, i, str3));
            }
            i = i2;
        }
        // The final service task is launched once all relays have been handled.
        BuildersKt.launch(repo.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new FeedServiceTask(repo, null, (byte) 4));
    }

    /**
     * Jobs are cancelled before their clients close, and the maps are then emptied. The alias map
     * is reset and relayFailures is cleared so that extra subscriptions can be sent again after
     * reconnecting.
     */
    public static final void disconnectAll(FeedRepository repo) {
        repo.getClass();
        ConcurrentHashMap concurrentHashMap = repo.relayPending;
        Iterator it = concurrentHashMap.values().iterator();
        while (it.hasNext()) {
            Iterator it2 = ((Iterable) it.next()).iterator();
            while (it2.hasNext()) {
                ((Job) it2.next()).cancel(null);
            }
        }
        concurrentHashMap.clear();
        Iterator it3 = repo.relayConnections.values().iterator();
        while (it3.hasNext()) {
            ((RelayClient2) it3.next()).disconnect();
        }
        repo.relayConnections.clear();
        MutableStateFlow mutableStateFlow = repo.relayMessageCounts;
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(kotlin.collections.MapsKt.emptyMap());
        repo.relayFailures.clear();
    }

    /**
     * Cancels and forgets everything kept for one relay URL; an unknown URL only clears the alias,
     * failure and fetch-time entries.
     */
    public static final void removeRelay(FeedRepository repo, String str) {
        repo.getClass();
        str.getClass();
        Iterable iterable = (List) repo.relayPending.remove(str);
        if (iterable != null) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                ((Job) it.next()).cancel(null);
            }
        }
        RelayClient2 relayClient2 = (RelayClient2) repo.relayConnections.remove(str);
        if (relayClient2 != null) {
            relayClient2.disconnect();
        }
        MutableStateFlow mutableStateFlow = repo.relayMessageCounts;
        // The compare-and-set retry loop removes the alias without losing a concurrent update to
        // the map; for example, "  ABC/ " becomes the key "abc".
        while (true) {
            Object value = mutableStateFlow.getValue();
            Map map = (Map) value;
            // Aliases are keyed by the trimmed, lower-cased URL without a trailing slash.
            String normalized = StringsKt.trim((CharSequence) str).toString().toLowerCase(Locale.ROOT);
            if (mutableStateFlow.compareAndSet(value, kotlin.collections.MapsKt.minus(map, StringsKt.trimEnd(normalized, new char[]{'/'})))) {
                repo.relayFailures.remove(str);
                repo.lastFetchTimes.remove(str);
                return;
            }
        }
    }

    /**
     * Summarises the relay map into relayStatus and statusColor.
     */
    public static final void updateStatus(FeedRepository repo) {
        ConcurrentHashMap concurrentHashMap = repo.relayConnections;
        MutableStateFlow mutableStateFlow = repo.relayStatus;
        MutableStateFlow mutableStateFlow2 = repo.statusColor;
        Collection connections = concurrentHashMap.values();
        int i = 0;
        if (!connections.isEmpty()) {
            Iterator it = connections.iterator();
            while (it.hasNext()) {
                // The negative check catches int overflow of the count, in which case the code
                // throws.
                if (((RelayClient2) it.next()).connectionState.getValue() == RelayStatus2.CONNECTED && ++i < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        int size = concurrentHashMap.size();
        if (size == 0) {
            mutableStateFlow.getClass();
            mutableStateFlow.setValue("Disconnected");
            mutableStateFlow2.getClass();
            mutableStateFlow2.setValue("gray");
        } else if (i == 0) {
            mutableStateFlow.getClass();
            mutableStateFlow.setValue("Connecting...");
            mutableStateFlow2.getClass();
            mutableStateFlow2.setValue("yellow");
        } else {
            // For example, 2 connected out of 3 gives "Live (2/3)", and all connected gives
            // "Live". The size is read after counting, so if clients change in between, i may
            // exceed size and still show "Live".
            String str = i < size ? "Live (" + i + "/" + size + ")" : "Live";
            mutableStateFlow.getClass();
            mutableStateFlow.setValue(str);
            mutableStateFlow2.getClass();
            mutableStateFlow2.setValue("green");
        }
    }
}
