/*
 * Bundles many small UI and data callbacks into one Function0. The constructor stores a mode byte
 * and two untyped operands, and invoke() switches on the mode, casting first and second to
 * whatever types that branch expects. Most branches update a MutableState or MutableStateFlow,
 * launch a coroutine or navigate, and then return Unit. Modes 0 and 1 build state objects, mode 18
 * returns Boolean.TRUE, mode 28 parses note text into content segments, and the default branch
 * returns a deduplicated relay list. Each mode must be paired with operands of its expected types,
 * or the casts throw ClassCastException when invoke() runs.
 */
package unnamed;

import androidx.navigation.NavigatorState;

import androidx.compose.runtime.State;

import androidx.compose.ui.platform.UriHandler;
import kotlin.collections.SetsKt;
import kotlin.collections.MapsKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.Result;
import kotlin.ranges.IntRange;

import androidx.lifecycle.ViewModelKt;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;

import com.jaldafen.MainActivity;
import com.jaldafen.data.model.BareNostrRefs;
import com.jaldafen.data.model.BlossomUri;
import com.jaldafen.data.model.LiveStream;
import com.jaldafen.data.model.MarketCategory;
import com.jaldafen.data.model.MarketListing;
import com.jaldafen.data.music.WavlakeArtist;
import com.jaldafen.relay.HavenBridge;
import com.jaldafen.relay.HavenConfig;

import java.net.URI;
import com.jaldafen.relay.RelayFilters;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * All three fields are final, so an instance runs the same branch with the same operands every
 * time invoke() is called.
 */
public final class DispatchAction implements Function0 {
    /**
     * Branch selector read by invoke(): values 0 to 28 pick a specific case, and any other value
     * falls through to the default relay-list branch.
     */
    public final byte mode;
    public final Object first;
    public final Object second;

    // Mode 24's constructor: navigation-runtime's NavigatorState.pop step (see case 24), which stands
    // in the library itself; no file builds it, so it is kept here as comments.
    // /**
    //  * Always selects mode 24, which cuts the pool's entry list at the given entry; the boolean
    //  * argument is never read.
    //  */
    // public DispatchAction(NavigatorState pool, NavBackStackEntry entry, boolean flag) {
    //     mode = 24;
    //     first = pool;
    //     second = entry;
    // }

    /**
     * Nothing here checks that mode matches the runtime types of first and second; a mismatch only
     * surfaces as a ClassCastException inside invoke().
     */
    public DispatchAction(Object first, Object second, byte mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        byte b = mode;
        // Shared loop index that only mode 28 reads, in its final filtering pass, starting from
        // zero.
        int i = 0;
        LiveStream stream = null;
        MainActivity mainActivity = null;
        switch (b) {
            // Kind 0 waits in DispatchActionWaiting.case0 for ContactLookup, ContactStore, ContactQuery (no file builds this kind).
            // Mode 1: compose-foundation's lazy-layout item provider (the provider made from the UI state and a
            // NearestRangeKeyIndexMap over the nearest-range state's value), which stands in the library itself;
            // no file builds this mode, so its copy is kept here as comments.
            // case 1: {
            //     StateFlow stateFlowSource = (StateFlow) first;
            //     ViewModelScope viewModelScope = (ViewModelScope) second;
            //     UiState uiState = (UiState) stateFlowSource.getValue();
            //     // The UiState is read once, and that same snapshot goes both into CombinedState
            //     // and into the SlotTable, which also takes the range smoother's current value.
            //     return new CombinedState(viewModelScope, uiState, new SlotTable((IntRange) ((State) viewModelScope.listState.rangeSmoother).getValue(), uiState));
            // }
            case 2: {
                OwnerState settingsSource2 = (OwnerState) first;
                WipeEvent wipeEvent = (WipeEvent) second;
                wipeEvent.getClass();
                // The list-backup repository adds the id to its dismissed wipes and persists them
                // (its private state, which this case had inlined).
                settingsSource2.store.dismissWipe(wipeEvent.event.id);
                return Unit.INSTANCE;
            }
            case 3: {
                ((MutableState) second).setValue(((WipeEvent) first).payload);
                return Unit.INSTANCE;
            }
            case 4: {
                ((MutableState) second).setValue((SortKey) first);
                return Unit.INSTANCE;
            }
            case 5: {
                BlockedHostSync liveStreamSource = (BlockedHostSync) first;
                String str = (String) second;
                str.getClass();
                // Holding the source's lock makes the membership check and the stream lookup one
                // step for any other code that locks the same object; the notification is shown
                // after the lock is released.
                synchronized (liveStreamSource.lock) {
                    if (((Set) liveStreamSource.blockedHostsFlow.getValue()).contains(str)) {
                        // The second argument is the current Unix time in seconds, milliseconds
                        // divided by 1000. If the id is not active, stream stays null and no
                        // notification is shown.
                        stream = liveStreamSource.liveStatus.liveStream(str, System.currentTimeMillis() / 1000L);
                    }
                }
                if (stream != null) {
                    StreamNotifier.show(stream);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                LiveStream liveStream = (LiveStream) first;
                String str2 = (String) second;
                // A null name falls back to the host pubkey cut to eight characters by
                // StringsJVM.take.
                String str3 = str2 == null ? StringsKt.take(liveStream.getHostPubkey(), 8) : str2;
                String naddr = HavenBridge.INSTANCE.encodeNaddr(liveStream.getIdentifier(), liveStream.getAuthorPubkey(), 30311);
                String trim = StringsKt.trim(str3).toString();
                if (trim != null) {
                    // A name that is empty after trimming is replaced by the placeholder; for
                    // example, a name of three spaces produces "Live now: a stream".
                    if (trim.length() <= 0) {
                        trim = null;
                    }
                    if (trim == null) {
                        trim = "a stream";
                    }
                }
                else {
                    trim = "a stream";
                }
                String concat = "Live now: ".concat(trim);
                // The nostr reference is appended only when encodeNaddr returned a value,
                // separated from the headline by a blank line.
                if (naddr != null) {
                    concat = concat + "\n\nnostr:" + naddr;
                }
                // Wraps the composed text (the composer's route with only its text set) in a
                // DeepLinkTarget and pushes it onto ActivityLog; the numeric arguments are passed
                // unchanged.
                ActivityLog.push(new DeepLinkTarget(ComposeNote.buildWithDefaults(7, null, null, null, concat), null, null, null, null, null, null, 510));
                return Unit.INSTANCE;
            }
            // Kind 7 waits in DispatchActionWaiting.case7 for MainActivity.onMenuAction (no file builds this kind).
            case 8: {
                // Dismisses first, then raises the flag held in the MutableState.
                ((FocusManager) first).clearFocus(false);
                ((MutableState) second).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 9: {
                FollowViewModel followViewModel = (FollowViewModel) first;
                LiveStream liveStream2 = (LiveStream) second;
                String str4 = liveStream2.getHostPubkey();
                str4.getClass();
                FeedRepository feedRepository = followViewModel.repository;
                feedRepository.getClass();
                // Toggles the follow: it unfollows when the host pubkey is already followed and
                // follows otherwise. Only a failure result is inspected, so a success leaves
                // errorMessage untouched.
                Object followResult = feedRepository.followedPubkeys().contains(str4) ? feedRepository.unfollowAuthor(str4, null) : feedRepository.followAuthor(str4, null);
                Throwable exception = followResult instanceof Result.Failure ? ((Result.Failure) followResult).exception : null;
                if (exception != null) {
                    MutableStateFlow mutableStateFlow = followViewModel.errorMessage;
                    String str5;
                    // Signer and follow-list exceptions map to fixed messages. Any other exception
                    // uses its own message, or a generic text when that message is null.
                    if (exception instanceof SignerUnavailableException) {
                        str5 = "This account can't sign. Add its key in Settings to follow.";
                    }
                    else if (!(exception instanceof FollowListNotLoadedException) && !(exception instanceof FollowListException)) {
                        str5 = exception.getMessage();
                        if (str5 == null) {
                            str5 = "Couldn't change the follow";
                        }
                    }
                    else {
                        str5 = "Your follow list hasn't loaded yet. Try again in a moment.";
                    }
                    mutableStateFlow.getClass();
                    // Publishes the chosen message to errorMessage.
                    mutableStateFlow.setValue(str5);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ((MutableState) second).setValue((FeedEvent) first);
                return Unit.INSTANCE;
            }
            case 11: {
                List list = (List) first;
                Context context2 = (Context) second;
                // Joins the log entries one per line, each rendered by the mode-9 RelayPoolKt
                // function; an empty list yields an empty string.
                String stringUtils = CollectionsKt.joinToString(list, "\n", "", "", -1, "...", new Function1_RelayPoolKt((byte) 9));
                Object systemService = context2.getSystemService("clipboard");
                // getSystemService may return null, and getClass() turns that into an immediate
                // NullPointerException before the cast; the new plain-text clip replaces the
                // current primary clip.
                systemService.getClass();
                ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("Relay Logs", stringUtils));
                return Unit.INSTANCE;
            }
            case 12: {
                ((Function1) first).invoke((MarketCategory) second);
                return Unit.INSTANCE;
            }
            case 13: {
                UriHandler linkAction = (UriHandler) first;
                MarketListing listing = (MarketListing) second;
                try {
                    // Any Throwable raised while opening the listing URL is swallowed, so an
                    // unopenable URL leaves everything unchanged and the branch still returns
                    // Unit.
                    linkAction.openUri(listing.getPlebeianUrl());
                }
                catch (Throwable unused) {
                }
                return Unit.INSTANCE;
            }
            case 14: {
                ViewModelOwner viewModelOwner = (ViewModelOwner) first;
                Context context3 = (Context) second;
                MutableStateFlow mutableStateFlow2 = BooleanStates.defaultFlag;
                // The pending media-paste flag (set by a deep link, WidgetRefreshAction) is read and
                // then reset to false before acting, so a pending paste is acted on once rather
                // than on every invoke.
                Boolean bool = (Boolean) mutableStateFlow2.getValue();
                // Fails with a NullPointerException if the flow holds null.
                bool.getClass();
                mutableStateFlow2.setValue(Boolean.FALSE);
                if (bool.booleanValue()) {
                    viewModelOwner.pasteFromClipboard(context3);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                // Sets the flag first, then starts a load only when the state has neither a refresh
                // error nor a file count (nothing loaded yet); the launched job is kept in retryJob.
                MediaCopyViewModel mediaCopyViewModel = (MediaCopyViewModel) first;
                ((MutableState) second).setValue(Boolean.TRUE);
                MutableStateFlow mutableStateFlow3 = mediaCopyViewModel.getState();
                if (((MediaCopyState) mutableStateFlow3.getValue()).refreshError == null && ((MediaCopyState) mutableStateFlow3.getValue()).fileCount == null) {
                    mediaCopyViewModel.setRetryJob(BuildersKt.launch(ViewModelKt.getViewModelScope(mediaCopyViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendDispatcher(mediaCopyViewModel, null, (byte) 3)));
                }
                return Unit.INSTANCE;
            }
            case 16: {
                // Clears the flag and launches the vault-list task in the view model's scope.
                VaultListViewModel vaultListViewModel = (VaultListViewModel) first;
                ((MutableState) second).setValue(Boolean.FALSE);
                BuildersKt.launch(ViewModelKt.getViewModelScope(vaultListViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(vaultListViewModel, null, (byte) 0));
                return Unit.INSTANCE;
            }
            case 17: {
                ((Function1) first).invoke((ValueHolder) second);
                return Unit.INSTANCE;
            }
            // Mode 18: material3's ModalBottomSheet partial-expand step (confirmValueChange asked for
            // PartiallyExpanded, then the sheet expanded in the scope), which stands in the library itself; no
            // file builds this mode, so its copy is kept here as comments.
            // case 18: {
            //     SheetState sheetController = (SheetState) first;
            //     CoroutineScope scope = (CoroutineScope) second;
            //     // Asks the draggable state's confirmValueChange whether moving to
            //     // PartiallyExpanded is allowed. The expand task is launched only if it agrees, but
            //     // the branch returns TRUE either way.
            //     if (((Boolean) sheetController.draggableState.confirmValueChange.invoke(SheetValue.PartiallyExpanded)).booleanValue()) {
            //         BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SheetExpandTask(sheetController, null, (byte) 8));
            //     }
            //     return Boolean.TRUE;
            // }
            case 19: {
                // Resets the flag before asking the repository to play the artist event.
                ArtistQueueItem artistEvent = (ArtistQueueItem) first;
                ((MutableState) second).setValue(Boolean.FALSE);
                WavlakeFeedRepository.INSTANCE.replaceQueue(artistEvent);
                return Unit.INSTANCE;
            }
            case 20: {
                // Same order as mode 19: reset the flag, then start playback of the album event
                // (the queue replaced by the album, as mode 19 does for the artist).
                AlbumEvent albumEvent = (AlbumEvent) first;
                ((MutableState) second).setValue(Boolean.FALSE);
                WavlakeFeedRepository.INSTANCE.replaceQueue(albumEvent);
                return Unit.INSTANCE;
            }
            case 21: {
                CallbackHolder callbackHolder = (CallbackHolder) first;
                // Forwards the string operand unchanged to the holder's callback.
                callbackHolder.callback.invoke((String) second);
                return Unit.INSTANCE;
            }
            case 22: {
                // A music menu row's click (BrowserComposables kind 0): the code's PlaylistEvent is
                // RankingWindow, selectedPlaylist the repository's rankingWindow, and navigate(PlaylistRoute)
                // selectFeed(TrendingFeed) (readings).
                RankingWindow playlistEvent = (RankingWindow) first;
                ((MutableState) second).setValue(Boolean.FALSE);
                // The selected playlist is stored before navigation to PlaylistRoute is requested.
                playlistEvent.getClass();
                MutableStateFlow selectedPlaylist = WavlakeFeedRepository.rankingWindow;
                selectedPlaylist.getClass();
                selectedPlaylist.setValue(playlistEvent);
                WavlakeFeedRepository.INSTANCE.selectFeed(TrendingFeed.INSTANCE);
                return Unit.INSTANCE;
            }
            // Kind 23 waits in DispatchActionWaiting.case23 for WavlakeFeedRepository.openArtist and ArtistRoute (only ScreenLambda kind 18, renderArtistList, builds this kind, and no file builds that kind).
            // Modes 24 and 25: navigation-runtime's NavigatorState.pop (the back stack cut before the popped
            // entry under its lock) and navigation-compose's back-handler update (the current and previous
            // entries as NavBackStackEntryInfo, then its listener told), which stand in the library itself; no
            // file builds them, so their copy is kept here as comments.
            // case 24: {
            //     NavigatorState relayPool1 = (NavigatorState) first;
            //     NavBackStackEntry connection = (NavBackStackEntry) second;
            //     connection.getClass();
            //     // Under the pool lock, entries is replaced by the prefix that comes before the
            //     // first entry equal to the given one, so that entry and everything after it are
            //     // removed. For example, [A, B, C] cut at B gives [A]. If no entry is equal, the
            //     // whole list is copied.
            //     synchronized (relayPool1.lock) {
            //         MutableStateFlow mutableStateFlow4 = relayPool1.entries;
            //         Iterable iterable = (Iterable) mutableStateFlow4.getValue();
            //         ArrayList arrayList = new ArrayList();
            //         // Keep every entry that comes before the given one
            //         for (Object obj : iterable) {
            //             if (Intrinsics.areEqual((NavBackStackEntry) obj, connection)) {
            //                 break;
            //             }
            //             arrayList.add(obj);
            //         }
            //         mutableStateFlow4.setValue(arrayList);
            //     }
            //     return Unit.INSTANCE;
            // }
            // case 25: {
            //     ListingState listingState = (ListingState) first;
            //     MutableState mutableState = (MutableState) second;
            //     // The stack can be popped only when it holds more than one entry.
            //     listingState.setCanPop(((List) mutableState.getValue()).size() > 1);
            //     // current wraps the last entry; on an empty list lastOrNull yields null, and that
            //     // null is passed to NavBackStackEntryInfo as it is.
            //     NavBackStackEntryInfo backStackEntry = new NavBackStackEntryInfo((NavBackStackEntry) CollectionsKt.lastOrNull((List) mutableState.getValue()));
            //     // previous wraps every entry except the first, in list order; for [A, B, C],
            //     // current wraps C and previous wraps B and C.
            //     List drop = CollectionsKt.toList(CollectionsKt.drop((List) mutableState.getValue(), 1));
            //     ArrayList arrayList2 = new ArrayList(drop.size());
            //     Iterator it = drop.iterator();
            //     while (it.hasNext()) {
            //         arrayList2.add(new NavBackStackEntryInfo((NavBackStackEntry) it.next()));
            //     }
            //     listingState.current = backStackEntry;
            //     listingState.previous = arrayList2;
            //     // pending is cleared only after current and previous have been replaced.
            //     listingState.pending = CollectionsKt.emptyList();
            //     ListenerRef listener = listingState.listener;
            //     // The listener, if present, is notified only after all three fields are updated,
            //     // so it sees the new state.
            //     if (listener != null) {
            //         ((BackStackListener) listener.target).onBackStackChanged(listingState);
            //     }
            //     return Unit.INSTANCE;
            // }
            case 26: {
                SearchState searchState = (SearchState) first;
                Function1 onResult = (Function1) second;
                onResult.getClass();
                // SearchState's query is its recipient, queryText its messageText, pendingUri its
                // attachment and busy its sending.
                String str6 = (String) searchState.recipient.getValue();
                // Nothing happens without a query value. Otherwise the search needs non-blank
                // trimmed text or a pending URI, and must not already be busy.
                if (str6 != null) {
                    String trim2 = StringsKt.trim((String) searchState.messageText.getValue()).toString();
                    Uri uri = (Uri) searchState.attachment.getValue();
                    if ((trim2.length() != 0 || uri != null) && !((Boolean) searchState.sending.getValue()).booleanValue()) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(searchState), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NostrRelayTask(searchState, uri, trim2, str6, onResult, null));
                    }
                }
                return Unit.INSTANCE;
            }
            // Kind 27 waits in DispatchActionWaiting.case27 for Keyset (no file builds this kind).
            case 28: {
                String text = (String) first;
                Set knownMedia = (LinkedHashSet) second;
                text.getClass();
                // All later matching and substring offsets refer to the prefixed text, so every
                // span range indexes into prefixed and not into the original text.
                String prefixed = BareNostrRefs.INSTANCE.prefixBare(text);
                ArrayList spans = new ArrayList();
                // A mention becomes a span only when decoding its first group returns a value; a
                // mention that fails to decode stays in the plain text.
                Iterator mentions = NostrPatterns.mention.findAll(prefixed, 0).iterator();
                while (mentions.hasNext()) {
                    MatchResult match = (MatchResult) mentions.next();
                    String raw = (String) match.getGroupValues().get(1);
                    String decoded = NostrText.decodeMention(raw);
                    if (decoded != null) {
                        IntRange range = match.getRange();
                        spans.add(new MatchedSpan(range, new MentionSegment(decoded, raw)));
                    }
                }
                // Embeds are added without an overlap check. Their spans still mark the text they
                // cover, so that text is left out even though the embed segments are dropped
                // later.
                Iterator embeds = NostrPatterns.embed.findAll(prefixed, 0).iterator();
                while (embeds.hasNext()) {
                    MatchResult match = (MatchResult) embeds.next();
                    IntRange range = match.getRange();
                    spans.add(new MatchedSpan(range, new EmbedSegment((String) match.getGroupValues().get(1))));
                }
                Iterator urls = NostrPatterns.url.findAll(prefixed, 0).iterator();
                urlLoop:
                while (urls.hasNext()) {
                    MatchResult match = (MatchResult) urls.next();
                    String value = match.getValue();
                    // Skip matches overlapping an already collected span
                    for (int j = 0; j < spans.size(); j++) {
                        MatchedSpan span = (MatchedSpan) spans.get(j);
                        // Ranges include both ends, first..last, and two ranges overlap when each
                        // starts no later than the other ends. For example, 5..9 and 9..12
                        // overlap, while 5..9 and 10..12 do not.
                        if (span.range.getFirst() <= match.getRange().getLast() && span.range.getLast() >= match.getRange().getFirst()) {
                            continue urlLoop;
                        }
                    }
                    // A URL already known as media becomes a MediaSegment, which the merge step
                    // below removes.
                    if (knownMedia.contains(value)) {
                        spans.add(new MatchedSpan(match.getRange(), new MediaSegment(value)));
                        continue;
                    }
                    IntRange range = match.getRange();
                    Object parsed;
                    try {
                        // A parse failure is caught, wrapped in Result.Failure and then turned into null,
                        // and in that case the raw URL becomes the label.
                        parsed = new URI(value);
                    }
                    catch (Throwable e) {
                        parsed = new Result.Failure(e);
                    }
                    if (parsed instanceof Result.Failure) {
                        parsed = null;
                    }
                    URI uri = (URI) parsed;
                    String label;
                    if (uri != null) {
                        String host = uri.getHost();
                        if (host != null) {
                            label = StringsKt.removePrefix(host, "www.");
                            String path = uri.getPath();
                            if (path == null) {
                                path = "";
                            }
                            if (path.length() > 1) {
                                path = StringsKt.trimEnd(path, '/');
                            }
                            if (path.length() > 1) {
                                if (path.length() > 20) {
                                    path = StringsKt.take(path, 20).concat("...");
                                }
                                label = label.concat(path);
                            }
                        }
                        else {
                            // URIs with no host keep the raw matched text as the label.
                            label = value;
                        }
                    }
                    else {
                        label = value;
                    }
                    spans.add(new MatchedSpan(range, new LinkSegment(value, label)));
                }
                // A blossom token becomes a media span only when it is in knownMedia and overlaps
                // no span collected so far; other tokens stay in the plain text.
                Iterator blobs = BlossomUri.Companion.getTOKEN().findAll(prefixed, 0).iterator();
                blobLoop:
                while (blobs.hasNext()) {
                    MatchResult match = (MatchResult) blobs.next();
                    if (knownMedia.contains(match.getValue())) {
                        for (int j = 0; j < spans.size(); j++) {
                            MatchedSpan span = (MatchedSpan) spans.get(j);
                            if (span.range.getFirst() <= match.getRange().getLast() && span.range.getLast() >= match.getRange().getFirst()) {
                                continue blobLoop;
                            }
                        }
                        IntRange range = match.getRange();
                        spans.add(new MatchedSpan(range, new MediaSegment(match.getValue())));
                    }
                }
                Iterator hashtags = NostrPatterns.hashtag.findAll(prefixed, 0).iterator();
                hashtagLoop:
                while (hashtags.hasNext()) {
                    MatchResult match = (MatchResult) hashtags.next();
                    for (int j = 0; j < spans.size(); j++) {
                        MatchedSpan span = (MatchedSpan) spans.get(j);
                        if (span.range.getFirst() <= match.getRange().getLast() && span.range.getLast() >= match.getRange().getFirst()) {
                            continue hashtagLoop;
                        }
                    }
                    IntRange range = match.getRange();
                    String value = match.getValue();
                    // The tag key is the first group lowercased with Locale.ROOT, so #Nostr and
                    // #NOSTR share the key nostr, while the segment's displayed value keeps its
                    // original case.
                    String tag = ((String) match.getGroupValues().get(1)).toLowerCase(Locale.ROOT);
                    tag.getClass();
                    spans.add(new MatchedSpan(range, new HashtagSegment(value, tag)));
                }
                // Spans are sorted with the comparator so the gap walk below sees them in order;
                // with zero or one span there is nothing to sort.
                if (spans.size() > 1) {
                    // SpanComparator 12: by the start of each span's range.
                    CollectionsKt.sortWith(spans, (left, right) -> Integer.compare(((MatchedSpan) left).range.getFirst(), ((MatchedSpan) right).range.getFirst()));
                }
                // Fill the gaps between spans with plain text
                ArrayList segments = new ArrayList();
                // cursor is the first index of prefixed not yet emitted, and it moves to last + 1
                // after each span.
                int cursor = 0;
                for (int j = 0; j < spans.size(); j++) {
                    MatchedSpan span = (MatchedSpan) spans.get(j);
                    int start = span.range.getFirst();
                    // Text between the cursor and the next span start becomes a TextSegment. For
                    // example, spans at 4..9 and 15..20 in a 30-character string emit text 0..3,
                    // the first span, text 10..14, the second span, then text 21..29.
                    if (start > cursor) {
                        segments.add(new TextSegment(prefixed.substring(cursor, start)));
                    }
                    segments.add(span.segment);
                    cursor = span.range.getLast() + 1;
                }
                if (cursor < prefixed.length()) {
                    segments.add(new TextSegment(prefixed.substring(cursor)));
                }
                // Drop embeds and media, merging adjacent text
                ArrayList merged = new ArrayList();
                for (int j = 0; j < segments.size(); j++) {
                    ContentSegment segment = (ContentSegment) segments.get(j);
                    // Embed and media segments are dropped here, so the text runs on either side
                    // become neighbours and are joined into one TextSegment.
                    if (!(segment instanceof EmbedSegment) && !(segment instanceof MediaSegment)) {
                        if (segment instanceof TextSegment) {
                            ContentSegment last = (ContentSegment) CollectionsKt.lastOrNull(merged);
                            if (last instanceof TextSegment) {
                                int lastIndex = merged.size() - 1;
                                merged.set(lastIndex, new TextSegment(((TextSegment) last).text + ((TextSegment) segment).text));
                                continue;
                            }
                            merged.add(segment);
                            continue;
                        }
                        merged.add(segment);
                    }
                }
                ArrayList normalized = new ArrayList(CollectionsKt.collectionSizeOrDefault(merged, 10));
                for (int j = 0; j < merged.size(); j++) {
                    ContentSegment segment = (ContentSegment) merged.get(j);
                    if (segment instanceof TextSegment) {
                        String segmentText = ((TextSegment) segment).text;
                        segmentText.getClass();
                        // Every match of the whitespace pattern inside a text segment is replaced
                        // by a single space.
                        segment = new TextSegment(NostrText.whitespace.replace(segmentText, " "));
                    }
                    normalized.add(segment);
                }
                ArrayList trimmed = new ArrayList(normalized);
                // Only the very first and very last segments are trimmed, and only when they are
                // text; inner text keeps its edge spaces next to links, mentions and hashtags.
                Object head = CollectionsKt.firstOrNull(trimmed);
                TextSegment headText = head instanceof TextSegment ? (TextSegment) head : null;
                if (headText != null) {
                    trimmed.set(0, new TextSegment(StringsKt.trimStart(headText.text).toString()));
                }
                Object tail = CollectionsKt.lastOrNull(trimmed);
                TextSegment tailText = tail instanceof TextSegment ? (TextSegment) tail : null;
                if (tailText != null) {
                    int lastIndex = trimmed.size() - 1;
                    trimmed.set(lastIndex, new TextSegment(StringsKt.trimEnd(tailText.text).toString()));
                }
                ArrayList result = new ArrayList();
                int count = trimmed.size();
                // Removes text segments that trimming left empty, for example whitespace-only text
                // before a leading mention.
                while (i < count) {
                    Object item = trimmed.get(i);
                    i++;
                    ContentSegment segment = (ContentSegment) item;
                    if (segment instanceof TextSegment && ((TextSegment) segment).text.length() == 0) {
                        continue;
                    }
                    result.add(item);
                }
                return result;
            }
            default: {
                NostrService nostrService = (NostrService) first;
                HavenConfig config = (HavenConfig) second;
                // Looks up the owner's relay list in the pubkey-to-relays map; a missing entry is
                // treated as an empty list below.
                List list2 = (List) ((Map) nostrService.pubkeyRelaysFlow.getValue()).get(nostrService.ownerPubkey());
                Iterable activeBlastrRelays = config.getActiveBlastrRelays();
                activeBlastrRelays.getClass();
                // Seeds the seen-set with the active blastr relays, trimmed, with trailing slashes
                // removed and added through addLowercase, so those relays can never appear in the
                // result.
                ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(activeBlastrRelays, 10));
                Iterator it2 = activeBlastrRelays.iterator();
                while (it2.hasNext()) {
                    String trimEnd = StringsKt.trimEnd(StringsKt.trim((String) it2.next()).toString(), '/');
                    Locale locale = Locale.ROOT;
                    arrayList3.add(trimEnd.toLowerCase(locale));
                }
                Set set = CollectionsKt.toMutableSet(arrayList3);
                // A fixed relay URL is always appended after the owner's relays as the last
                // candidate.
                List candidates = CollectionsKt.plus(list2 == null ? CollectionsKt.emptyList() : list2, "wss://purplepag.es");
                ArrayList arrayList4 = new ArrayList();
                for (Object obj2 : candidates) {
                    if (StringsKt.startsWith((String) obj2, "wss://", false) || StringsKt.startsWith((String) obj2, "ws://", false)) {
                        arrayList4.add(obj2);
                    }
                }
                ArrayList allowed = new ArrayList();
                for (Object obj3 : arrayList4) {
                    // Drops any relay that RelayFilters reports as excluded.
                    if (!RelayFilters.isExcluded((String) obj3)) {
                        allowed.add(obj3);
                    }
                }
                // Keep relays not yet seen, comparing normalized URLs
                ArrayList arrayList5 = new ArrayList();
                Iterator it3 = allowed.iterator();
                while (it3.hasNext()) {
                    Object next = it3.next();
                    String lowerCase = StringsKt.trimEnd(StringsKt.trim((String) next).toString(), '/').toLowerCase(Locale.ROOT);
                    lowerCase.getClass();
                    // set.add returns false for a normalized URL already present, which removes
                    // both repeated candidates and blastr relays.
                    if (set.add(lowerCase)) {
                        arrayList5.add(next);
                    }
                }
                // The result keeps the original order and spelling of the first occurrence of each
                // relay.
                return arrayList5;
            }
        }
    }
}
