/*
 * BackgroundTaskCoroutine2's kinds that wait for names no file holds, their lines moved here unchanged
 * (renamed library references only as in the class). No built file creates any of these kinds. This file
 * is in no build list.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.jaldafen.data.model.Draft;
import com.jaldafen.data.model.FeedMode;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.NIP10Thread;
import com.jaldafen.relay.HavenBridge;
import com.jaldafen.relay.HavenConfig;
import com.jaldafen.ui.screens.ComposerDraft;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class BackgroundTaskCoroutine2Waiting {
    // create of kind 6: waits for ItemPage, which no file holds.
    Object createCase6(Object obj, Object obj2) {
        switch (0) {
            case 6:
                return new BackgroundTaskCoroutine2((MediaCopyViewModel) this.firstCapture, (MutableState) this.thirdCapture, (MutableState) this.secondCapture, coroutineContinuation2, (byte) 6);
        }
    }
    // create of kind 7: waits for EmojiSetRepository (with SuspendBlock kind 3 and PlaceholderValue), which no file holds.
    Object createCase7(Object obj, Object obj2) {
        switch (0) {
            case 7:
                return new BackgroundTaskCoroutine2((EmojiSetRepository) this.firstCapture, (NostrService) this.thirdCapture, (FeedNote) this.secondCapture, coroutineContinuation2, (byte) 7);
        }
    }
    // create of kind 10: waits for CoroutineTaskContinuation, and ComposerCallbacks.fetchJob/isClosed/scope, which no file holds.
    Object createCase10(Object obj, Object obj2) {
        switch (0) {
            case 10:
                return new BackgroundTaskCoroutine2((ComposerCallbacks) this.firstCapture, (ComposerDraft) this.thirdCapture, (File) this.secondCapture, coroutineContinuation2, (byte) 10);
        }
    }
    // create of kind 14: waits for VaultScreenKt.reportTabCount, which no file holds.
    Object createCase14(Object obj, Object obj2) {
        switch (0) {
            case 14:
                return new BackgroundTaskCoroutine2((MutableState) this.firstCapture, (VaultViewModel) this.thirdCapture, (NoteFilterController) this.secondCapture, coroutineContinuation2, (byte) 14);
        }
    }
    // create of kind 15: waits for VaultViewModel.notesFlow/followerMap/followerMapFlow/authorsFlow/hasNotesFlow, which the built view model does not hold.
    Object createCase15(Object obj, Object obj2) {
        switch (0) {
            case 15:
                return new BackgroundTaskCoroutine2((VaultViewModel) this.firstCapture, (ArrayList) this.thirdCapture, (HashMap) this.secondCapture, coroutineContinuation2, (byte) 15);
        }
    }
    // create of kind 16: waits for a navigation-compose DialogHost effect (DialogNavigator state, library code).
    Object createCase16(Object obj, Object obj2) {
        switch (0) {
            case 16:
                return new BackgroundTaskCoroutine2((MutableState) this.firstCapture, (cc2) this.thirdCapture, (m69) this.secondCapture, coroutineContinuation2, (byte) 16);
        }
    }
    // create of kind 17: waits for ChangeRequestLambda, which no file holds.
    Object createCase17(Object obj, Object obj2) {
        switch (0) {
            case 17:
                return new BackgroundTaskCoroutine2((m69) this.firstCapture, (MutableState) this.thirdCapture, (MutableState) this.secondCapture, coroutineContinuation2, (byte) 17);
        }
    }
    // create of kind 19: waits for AuthorCacheEntry and NostrService.currentPubkey, which no file holds.
    Object createCase19(Object obj, Object obj2) {
        switch (0) {
            case 19:
                return new BackgroundTaskCoroutine2((byte) 19, coroutineContinuation2, (FeedRepository) this.firstCapture, (List) this.thirdCapture, (String) this.secondCapture);
        }
    }
    // create of kind 20: waits for WavlakeFeedRepository.queueReady as a shared flow (the built repository keeps its own private).
    Object createCase20(Object obj, Object obj2) {
        switch (0) {
            case 20:
                return new BackgroundTaskCoroutine2((FeedController2) this.firstCapture, (MutableState) this.thirdCapture, (MutableState) this.secondCapture, coroutineContinuation2, (byte) 20);
        }
    }
    // create of kind 22: waits for NostrService.currentPubkey, which no file holds.
    Object createCase22(Object obj, Object obj2) {
        switch (0) {
            case 22:
                return new BackgroundTaskCoroutine2((byte) 22, coroutineContinuation2, (FeedRepository) this.firstCapture, (ErrorReason) this.thirdCapture, (String) this.secondCapture);
        }
    }
    // create of kind 24: waits for FeedController2.pendingStates, which the built controller does not hold.
    Object createCase24(Object obj, Object obj2) {
        switch (0) {
            case 24:
                return new BackgroundTaskCoroutine2((FeedController2) this.firstCapture, (HashMap) this.thirdCapture, (List) this.secondCapture, coroutineContinuation2, (byte) 24);
        }
    }
    // create of kind 25: waits for SessionRecord, which no file holds.
    Object createCase25(Object obj, Object obj2) {
        switch (0) {
            case 25:
                return new BackgroundTaskCoroutine2((SessionRecord) this.firstCapture, (mv3) this.thirdCapture, (MutableState) this.secondCapture, coroutineContinuation2, (byte) 25);
        }
    }
    // create of kind 26: waits for SessionRecord, which no file holds.
    Object createCase26(Object obj, Object obj2) {
        switch (0) {
            case 26:
                return new BackgroundTaskCoroutine2((SessionRecord) this.firstCapture, (MutableState) this.thirdCapture, (MutableState) this.secondCapture, coroutineContinuation2, (byte) 26);
        }
    }
    // create of kind 27: waits for a kotlinx-coroutines channel/ticker internal (ChannelResult, ChildCancelledException: library code).
    Object createCase27(Object obj, Object obj2) {
        switch (0) {
            case 27:
                // Only the payload a of the ox0 argument is kept; case 27 then tests that payload
                // against nx0 and mx0.
                BackgroundTaskCoroutine2 coroutineLambda3 = new BackgroundTaskCoroutine2((u78) this.thirdCapture, (zw0) this.secondCapture, coroutineContinuation2, (byte) 27);
                coroutineLambda3.firstCapture = ((ox0) obj).a;
                return coroutineLambda3;
        }
    }
    // create of kind 28: waits for ComposerScope, which no file holds.
    Object createCase28(Object obj, Object obj2) {
        switch (0) {
            case 28:
                return new BackgroundTaskCoroutine2((ComposerScope) this.firstCapture, (List) this.thirdCapture, (List) this.secondCapture, coroutineContinuation2, (byte) 28);
        }
    }
    // create of the last kind (29): waits for ModelDownloadViewModel, which no file holds.
    Object createCaseDefault(Object obj, Object obj2) {
        switch (0) {
            // Kind 29, and any other unmatched value, ends here.
            default:
                return new BackgroundTaskCoroutine2((byte) 29, coroutineContinuation2, (ModelDownloadViewModel) this.firstCapture, (MutableState) this.thirdCapture, (String) this.secondCapture);
        }
    }
    // invoke of kind 27: waits for a kotlinx-coroutines channel/ticker internal (ChannelResult, ChildCancelledException: library code).
    Object invokeCase27(Object obj, Object obj2) {
        switch (0) {
            case 27:
                // This branch skips create and builds the copy directly with obj2 as continuation.
                // It unwraps the ox0 payload the same way create does for this kind.
                Object channelValue = ((ox0) obj).a;
                BackgroundTaskCoroutine2 backgroundTaskCoroutine222 = new BackgroundTaskCoroutine2((u78) this.thirdCapture, (zw0) this.secondCapture, (Continuation) obj2, (byte) 27);
                backgroundTaskCoroutine222.firstCapture = channelValue;
                Unit unit22 = Unit.INSTANCE;
                backgroundTaskCoroutine222.invokeSuspend(unit22);
                return unit22;
        }
    }
    // invokeSuspend of kind 6: waits for ItemPage, which no file holds.
    Object invokeSuspendCase6(Object obj, Object obj2) {
        switch (0) {
            // Compares the current page's items with the list already shown. Only when lr4.S says
            // they differ does it copy in the new items and call startIfNeeded, so repeated runs
            // with unchanged items do nothing.
            case 6: {
                ResultKt.throwOnFailure(obj);
                MutableState pageState = (MutableState) this.thirdCapture;
                List items = ((ItemPage) pageState.getValue()).items;
                MutableState shownItems = (MutableState) this.secondCapture;
                if (!Intrinsics.areEqual(items, (List) shownItems.getValue())) {
                    shownItems.setValue(((ItemPage) pageState.getValue()).items);
                    ((MediaCopyViewModel) this.firstCapture).startIfNeeded();
                }
                return Unit.INSTANCE;
            }
        }
    }
    // invokeSuspend of kind 7: waits for EmojiSetRepository (with SuspendBlock kind 3 and PlaceholderValue), which no file holds.
    Object invokeSuspendCase7(Object obj, Object obj2) {
        switch (0) {
            // On the repository's first run it collects relay URLs, seeds the URL, status and
            // ready flows, and launches one SuspendBlock per relay. On every run, later ones
            // included, it queues the profiles of the note's author and reposter.
            case 7: {
                FeedNote feedNote = (FeedNote) this.secondCapture;
                ResultKt.throwOnFailure(obj);
                EmojiSetRepository emojiSetRepository = (EmojiSetRepository) this.firstCapture;
                HavenConfig havenConfig = emojiSetRepository.config;
                if (!emojiSetRepository.initialized) {
                    // The flag is set before any work, so a later run skips the whole setup even
                    // if something below throws.
                    emojiSetRepository.initialized = true;
                    // The list gathers the main URL, then the local inbox URL, then the active
                    // feed and blastr relays, in that order. Null single URLs are left out.
                    cb5 newRelayUrlList = v60.o();
                    String nostrURL = havenConfig.getNostrURL();
                    if (nostrURL != null) {
                        newRelayUrlList.add(nostrURL);
                    }
                    String localInboxURL = havenConfig.getLocalInboxURL();
                    if (localInboxURL != null) {
                        newRelayUrlList.add(localInboxURL);
                    }
                    newRelayUrlList.addAll(havenConfig.getActiveFeedRelays());
                    newRelayUrlList.addAll(havenConfig.getActiveBlastrRelays());
                    cb5 distinctCopy = v60.m(newRelayUrlList);
                    ArrayList arrayList = new ArrayList();
                    ListIterator it2 = distinctCopy.listIterator(0);
                    while (true) {
                        n94 iteratorWrapper = (n94) it2;
                        if (!iteratorWrapper.hasNext()) {
                            break;
                        }
                        Object next = iteratorWrapper.next();
                        // Entries for which uc9.L0 returns true are dropped. The rest go through
                        // y21.d1 and y21.Z0 to form relayUrls.
                        if (!uc9.L0((String) next)) {
                            arrayList.add(next);
                        }
                    }
                    Iterable relayUrls = y21.Z0(y21.d1(arrayList));
                    MutableStateFlow relayUrlsFlow = emojiSetRepository.relayUrlsFlow;
                    relayUrlsFlow.setValue(relayUrls);
                    MutableStateFlow relayStatusFlow = emojiSetRepository.relayStatusFlow;
                    // The map's initial capacity comes from lp5.W of what z21.V gives for
                    // relayUrls, but is never below 16.
                    int capacity = lp5.W(z21.V(relayUrls, 10));
                    Map linkedHashMap2 = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                    // Every relay starts with PlaceholderValue.INSTANCE as its status, in
                    // relayUrls order.
                    for (Object url : relayUrls) {
                        linkedHashMap2.put(url, PlaceholderValue.INSTANCE);
                    }
                    relayStatusFlow.setValue(linkedHashMap2);
                    MutableStateFlow readyFlow = emojiSetRepository.readyFlow;
                    // Ready is true exactly when errorState currently holds null.
                    Boolean bool = emojiSetRepository.errorState.getValue() == null;
                    readyFlow.setValue(bool);
                    // Each relay gets its own SuspendBlock of kind 3 in the repository's scope,
                    // launched only after all three flows are seeded.
                    for (String str8 : (Iterable<String>) relayUrls) {
                        d70.L(emojiSetRepository.scope, null, null, new SuspendBlock(emojiSetRepository, str8, null, (byte) 3), 3);
                    }
                }
                NostrService nostrService = (NostrService) this.thirdCapture;
                // Both the author and repostedBy go through yx.g0 before queueProfiles is called
                // with false.
                List pubkeys = yx.g0(new String[]{feedNote.getPubkey(), feedNote.getRepostedBy()});
                nostrService.queueProfiles(pubkeys, false);
                return Unit.INSTANCE;
            }
        }
    }
    // invokeSuspend of kind 10: waits for CoroutineTaskContinuation, and ComposerCallbacks.fetchJob/isClosed/scope, which no file holds.
    Object invokeSuspendCase10(Object obj, Object obj2) {
        switch (0) {
            // Restarts the composer's fetch. Any previous fetchJob gets d(null) first; then,
            // unless the composer is closed, a new CoroutineTaskContinuation of kind 14 is
            // launched and stored as fetchJob. When closed, fetchJob still refers to the old job.
            case 10: {
                ResultKt.throwOnFailure(obj);
                final ComposerCallbacks composerCallbacks = (ComposerCallbacks) this.firstCapture;
                ComposerDraft composerDraft = (ComposerDraft) this.thirdCapture;
                File file2 = (File) this.secondCapture;
                mt4 fetchJob = composerCallbacks.fetchJob;
                if (fetchJob != null) {
                    fetchJob.d(null);
                }
                if (!composerCallbacks.isClosed) {
                    composerCallbacks.fetchJob = d70.L(composerCallbacks.scope, null, null, new CoroutineTaskContinuation(composerCallbacks, composerDraft, file2, null, (byte) 14), 3);
                }
                return Unit.INSTANCE;
            }
        }
    }
    // invokeSuspend of kind 14: waits for VaultScreenKt.reportTabCount, which no file holds.
    Object invokeSuspendCase14(Object obj, Object obj2) {
        switch (0) {
            // Consumes a pending filter choice once. A null choice does nothing; a non-null one is
            // cleared from the state before reportTabCount runs, so the same choice is not
            // reported twice.
            case 14: {
                ResultKt.throwOnFailure(obj);
                MutableState mutableState = (MutableState) this.firstCapture;
                RelayFilterChoice relayFilterChoice = (RelayFilterChoice) mutableState.getValue();
                if (relayFilterChoice != null) {
                    VaultViewModel vaultViewModel = (VaultViewModel) this.thirdCapture;
                    NoteFilterController noteFilterController = (NoteFilterController) this.secondCapture;
                    mutableState.setValue(null);
                    VaultScreenKt.reportTabCount(vaultViewModel, noteFilterController, relayFilterChoice);
                }
                return Unit.INSTANCE;
            }
        }
    }
    // invokeSuspend of kind 15: waits for VaultViewModel.notesFlow/followerMap/followerMapFlow/authorsFlow/hasNotesFlow, which the built view model does not hold.
    Object invokeSuspendCase15(Object obj, Object obj2) {
        switch (0) {
            // Publishes a loaded note list. notesFlow gets the list, followerMap is replaced by
            // the captured map, and followerMapFlow and authorsFlow are both reset to zq2.n.
            // hasNotesFlow is only ever set to true here, so an empty list leaves its earlier
            // value.
            case 15: {
                ResultKt.throwOnFailure(obj);
                VaultViewModel vaultViewModel2 = (VaultViewModel) this.firstCapture;
                MutableStateFlow mutableStateFlow5 = vaultViewModel2.notesFlow;
                ArrayList arrayList3 = (ArrayList) this.thirdCapture;
                mutableStateFlow5.setValue(arrayList3);
                vaultViewModel2.followerMap = (HashMap) this.secondCapture;
                MutableStateFlow mutableStateFlow6 = vaultViewModel2.followerMapFlow;
                Map empty = kotlin.collections.MapsKt.emptyMap();
                mutableStateFlow6.setValue(empty);
                MutableStateFlow mutableStateFlow7 = vaultViewModel2.authorsFlow;
                mutableStateFlow7.setValue(empty);
                if (!arrayList3.isEmpty()) {
                    MutableStateFlow mutableStateFlow8 = vaultViewModel2.hasNotesFlow;
                    Boolean bool2 = Boolean.TRUE;
                    mutableStateFlow8.setValue(bool2);
                }
                return Unit.INSTANCE;
            }
        }
    }
    // invokeSuspend of kind 16: waits for a navigation-compose DialogHost effect (DialogNavigator state, library code).
    Object invokeSuspendCase16(Object obj, Object obj2) {
        switch (0) {
            // For each entry in the set held by firstCapture, calls c on navigator.b() only when
            // the entry is in neither the list from navigator.b().e.n nor visibleEntries. Entries
            // found in either are left alone.
            case 16: {
                ResultKt.throwOnFailure(obj);
                Iterable iterable = (Set) ((MutableState) this.firstCapture).getValue();
                mr6 navigator = (cc2) this.thirdCapture;
                m69 visibleEntries = (m69) this.secondCapture;
                for (op6 entry : (Iterable<op6>) iterable) {
                    if (!((List) navigator.b().e.n.getValue()).contains(entry) && !visibleEntries.contains(entry)) {
                        navigator.b().c(entry);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
    // invokeSuspend of kind 17: waits for ChangeRequestLambda, which no file holds.
    Object invokeSuspendCase17(Object obj, Object obj2) {
        switch (0) {
            // Builds the set of current draft ids and applies ChangeRequestLambda of kind 4 with
            // that set to selectedIds through d31.d0. Then, if v60.f is true for the flag in
            // secondCapture and the draft list is empty, the flag is set to false and the
            // selection is cleared.
            case 17: {
                MutableState mutableState2 = (MutableState) this.secondCapture;
                m69 selectedIds = (m69) this.firstCapture;
                ResultKt.throwOnFailure(obj);
                MutableState draftsState = (MutableState) this.thirdCapture;
                Iterable iterable2 = (List) draftsState.getValue();
                int sizeOrDefault = z21.V(iterable2, 10);
                ArrayList arrayList4 = new ArrayList(sizeOrDefault);
                for (Draft draft : (Iterable<Draft>) iterable2) {
                    arrayList4.add(draft.getId());
                }
                Set set = y21.e1(arrayList4);
                ChangeRequestLambda changeRequestLambda = new ChangeRequestLambda(set, (byte) 4);
                d31.d0(changeRequestLambda, selectedIds, false);
                if (v60.f(mutableState2) && ((List) draftsState.getValue()).isEmpty()) {
                    mutableState2.setValue(Boolean.FALSE);
                    selectedIds.clear();
                }
                return Unit.INSTANCE;
            }
        }
    }
    // invokeSuspend of kind 19: waits for AuthorCacheEntry and NostrService.currentPubkey, which no file holds.
    Object invokeSuspendCase19(Object obj, Object obj2) {
        switch (0) {
            // Runs only while the account captured in secondCapture is still current. Each wc7
            // gives a key and an AuthorCacheEntry, which is copied in with its last constructor
            // argument true only when it has items and the key is absent, so existing entries
            // always win. Example: a with 2 items already cached and b with 0 items adds nothing.
            case 19: {
                Unit unit24 = Unit.INSTANCE;
                ResultKt.throwOnFailure(obj);
                FeedRepository feedRepository = (FeedRepository) this.firstCapture;
                String currentPubkey = feedRepository.accountKeys.currentPubkey();
                String str12 = (String) this.secondCapture;
                if (currentPubkey.equals(str12)) {
                    for (Pair pair2 : (List<Pair>) this.thirdCapture) {
                        String str13 = (String) pair2.getFirst();
                        AuthorCacheEntry authorCacheEntry = (AuthorCacheEntry) pair2.getSecond();
                        HashMap hashMap = feedRepository.selectionState.entries;
                        List list3 = authorCacheEntry.items;
                        if (!list3.isEmpty() && !hashMap.containsKey(str13)) {
                            hashMap.put(str13, new AuthorCacheEntry(list3, authorCacheEntry.tags, authorCacheEntry.refs, authorCacheEntry.timestamp, authorCacheEntry.source, authorCacheEntry.ids, true));
                        }
                    }
                    // searchQuery is set only inside the account check, after the entries are
                    // merged.
                    feedRepository.searchQuery = str12;
                }
                return unit24;
            }
        }
    }
    // invokeSuspend of kind 20: waits for WavlakeFeedRepository.queueReady as a shared flow (the built repository keeps its own private).
    Object invokeSuspendCase20(Object obj, Object obj2) {
        switch (0) {
            // When the flag in thirdCapture is true, sets the shared queueReady flow to false. It
            // then switches the view model to MUSIC unless secondCapture already holds that mode.
            case 20: {
                Unit unit25 = Unit.INSTANCE;
                ResultKt.throwOnFailure(obj);
                if (((Boolean) ((MutableState) this.thirdCapture).getValue()).booleanValue()) {
                    MutableStateFlow mutableStateFlow11 = WavlakeFeedRepository.queueReady;
                    Boolean bool3 = Boolean.FALSE;
                    mutableStateFlow11.setValue(bool3);
                    FeedMode currentMode = (FeedMode) ((MutableState) this.secondCapture).getValue();
                    FeedMode mode = FeedMode.MUSIC;
                    if (currentMode != mode) {
                        ((FeedController2) this.firstCapture).selectMode(mode);
                    }
                }
                return unit25;
            }
        }
    }
    // invokeSuspend of kind 22: waits for NostrService.currentPubkey, which no file holds.
    Object invokeSuspendCase22(Object obj, Object obj2) {
        switch (0) {
            // Writes the captured ErrorReason to pendingRelay only when the captured account key
            // still matches the current pubkey.
            case 22: {
                ResultKt.throwOnFailure(obj);
                FeedRepository feedRepository3 = (FeedRepository) this.firstCapture;
                if (feedRepository3.accountKeys.currentPubkey().equals((String) this.secondCapture)) {
                    MutableStateFlow mutableStateFlow14 = feedRepository3.pendingRelay;
                    ErrorReason errorReason = (ErrorReason) this.thirdCapture;
                    mutableStateFlow14.setValue(errorReason);
                }
                return Unit.INSTANCE;
            }
        }
    }
    // invokeSuspend of kind 24: waits for FeedController2.pendingStates, which the built controller does not hold.
    Object invokeSuspendCase24(Object obj, Object obj2) {
        switch (0) {
            // Applies pending state changes. All entries of the captured map are added first, then
            // every key in the list is removed, so a key present in both ends up absent. Example:
            // map {x, y} and list [y] leaves only x.
            case 24: {
                ResultKt.throwOnFailure(obj);
                androidx.compose.runtime.snapshots.SnapshotStateMap snapshotStateMap = ((FeedController2) this.firstCapture).pendingStates;
                snapshotStateMap.putAll((HashMap) this.thirdCapture);
                Iterator it6 = ((List) this.secondCapture).iterator();
                while (it6.hasNext()) {
                    snapshotStateMap.remove((String) it6.next());
                }
                return Unit.INSTANCE;
            }
        }
    }
    // invokeSuspend of kind 25: waits for SessionRecord, which no file holds.
    Object invokeSuspendCase25(Object obj, Object obj2) {
        switch (0) {
            // Fires the callback only when there is no SessionRecord and the list in secondCapture
            // is non-empty.
            case 25:
                ResultKt.throwOnFailure(obj);
                if (((SessionRecord) this.firstCapture) == null && !((List) ((MutableState) this.secondCapture).getValue()).isEmpty()) {
                    ((mv3) this.thirdCapture).invoke();
                }
                return Unit.INSTANCE;
        }
    }
    // invokeSuspend of kind 26: waits for SessionRecord, which no file holds.
    Object invokeSuspendCase26(Object obj, Object obj2) {
        switch (0) {
            // Applies a session's value once. When a SessionRecord exists and the flag in
            // thirdCapture is still false, its value goes into secondCapture's state and the flag
            // becomes true, so later runs leave that state as it is.
            case 26: {
                MutableState mutableState3 = (MutableState) this.thirdCapture;
                ResultKt.throwOnFailure(obj);
                SessionRecord sessionRecord = (SessionRecord) this.firstCapture;
                if (sessionRecord != null && !((Boolean) mutableState3.getValue()).booleanValue()) {
                    ((MutableState) this.secondCapture).setValue(sessionRecord.value);
                    mutableState3.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
        }
    }
    // invokeSuspend of kind 27: waits for a kotlinx-coroutines channel/ticker internal (ChannelResult, ChildCancelledException: library code).
    Object invokeSuspendCase27(Object obj, Object obj2) {
        switch (0) {
            // Handles one channel receive result, which create or i placed in firstCapture. An
            // ordinary value is stored in accumulator.n, and an nx0 result ends the stream.
            case 27: {
                Object obj2 = this.firstCapture;
                ResultKt.throwOnFailure(obj);
                u78 accumulator = (u78) this.thirdCapture;
                boolean z2 = obj2 instanceof nx0;
                if (!z2) {
                    accumulator.n = obj2;
                }
                zw0 eventSink = (zw0) this.secondCapture;
                if (z2) {
                    // a closed channel with a cause rethrows it; otherwise the channel is cancelled and marked done
                    mx0 failureMarker = obj2 instanceof mx0 ? (mx0) obj2 : null;
                    Throwable cause = failureMarker != null ? failureMarker.a : null;
                    if (cause != null) {
                        throw cause;
                    }
                    eventSink.d(new vy0());
                    accumulator.n = l26.M;
                }
                return Unit.INSTANCE;
            }
        }
    }
    // invokeSuspend of kind 28: waits for ComposerScope, which no file holds.
    Object invokeSuspendCase28(Object obj, Object obj2) {
        switch (0) {
            // Combines the two captured lists with y21.H0 and queues profiles for the result with
            // false. The call is skipped entirely when the result is empty.
            case 28: {
                ResultKt.throwOnFailure(obj);
                ComposerScope composerScope = (ComposerScope) this.firstCapture;
                ArrayList union = y21.H0((List) this.thirdCapture, (List) this.secondCapture);
                if (!union.isEmpty()) {
                    NostrService nostrService2 = composerScope.nostrService;
                    nostrService2.queueProfiles(union, false);
                }
                return Unit.INSTANCE;
            }
        }
    }
    // invokeSuspend of the last kind (29): waits for ModelDownloadViewModel, which no file holds.
    Object invokeSuspendCaseDefault(Object obj, Object obj2) {
        switch (0) {
            default:
                // Kind 29 passes the new URL to onUrlChanged and only then sets the flag in
                // thirdCapture to false.
                ResultKt.throwOnFailure(obj);
                ((ModelDownloadViewModel) this.firstCapture).onUrlChanged((String) this.secondCapture);
                ((MutableState) this.thirdCapture).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
