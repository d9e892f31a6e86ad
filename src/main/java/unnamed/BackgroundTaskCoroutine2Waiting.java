/*
 * BackgroundTaskCoroutine2's kinds that wait for names no file holds, their lines moved here unchanged
 * (renamed library references only as in the class): kinds 7, 10, 14 and 15, and the library code of
 * kinds 16 (navigation-compose's DialogHost effect) and 27 (kotlinx-coroutines' ticker channel). No built
 * file creates any of these kinds. This file is in no build list.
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
}
