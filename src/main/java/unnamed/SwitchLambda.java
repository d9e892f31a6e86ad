/*
 * Runs one of many small deferred actions, picked by a byte opcode and working on three captured
 * objects. Each case casts the slots to its own types, then usually sets Compose-style state,
 * launches a coroutine, or calls a callback before returning Unit. A few cases return a computed
 * value instead (8, 12, 18, 19, 25). The four constructors differ only in which slot each argument
 * lands in, so the constructor must match the layout the chosen case reads. Nothing is shared
 * between instances beyond the objects they capture.
 */
package unnamed;

import com.jaldafen.data.model.FeedMode;
import androidx.compose.material3.TooltipState;
import androidx.media3.common.BasePlayer;

import android.content.Context;
import android.os.SystemClock;

import androidx.media3.exoplayer.ExoPlayer;

import com.jaldafen.data.model.Draft;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedThread;
import com.jaldafen.data.model.PollStatusFilter;
import com.jaldafen.relay.HavenConfig;
import com.jaldafen.relay.RelayForegroundService;
import com.jaldafen.relay.RelayLauncher;
import com.jaldafen.service.NostrEvent;
import com.jaldafen.ui.screens.ComposerDraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import androidx.compose.ui.internal.InlineClassHelperKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.collection.MutableVector;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import java.util.NoSuchElementException;

public final class SwitchLambda implements Function0 {
    /**
     * Picks the branch of invoke. Values 0 through 27 each have their own case; any other value,
     * 28 included, takes the default branch.
     */
    public final byte opcode;
    /**
     * Slot meanings depend entirely on the opcode. A mismatched type only fails, as a cast error,
     * when invoke runs.
     */
    public final Object argTwo;
    public final Object argOne;
    public final Object argThree;

    /**
     * Puts the function in argOne and the two objects in argTwo and argThree, the same layout as
     * the constructor that takes the function third.
     */
    public SwitchLambda(Object obj, Function1 function1, Object obj2, byte b) {
        this.opcode = b;
        this.argTwo = obj;
        this.argOne = function1;
        this.argThree = obj2;
    }

    /**
     * Fixed to opcode 17. The function goes to argThree, the flag state to argOne and the list to
     * argTwo, matching what case 17 reads.
     */
    public SwitchLambda(Function0 function0, MutableState mutableState, SnapshotStateList list) {
        this.opcode = 17;
        this.argThree = function0;
        this.argOne = mutableState;
        this.argTwo = list;
    }

    public SwitchLambda(Object obj, Object obj2, Function1 function1, byte b) {
        this.opcode = b;
        this.argTwo = obj;
        this.argThree = obj2;
        this.argOne = function1;
    }

    /**
     * Plain positional layout: first object to argOne, second to argTwo, third to argThree.
     */
    public SwitchLambda(Object obj, Object obj2, Object obj3, byte b) {
        this.opcode = b;
        this.argOne = obj;
        this.argTwo = obj2;
        this.argThree = obj3;
    }

    @Override
    public final Object invoke() {
        switch (this.opcode) {
            case 0:
                // The account's value goes to the selection callback before the second function
                // runs, so that callback sees the choice first.
                Function1 function1 = (Function1) this.argOne;
                AccountItem accountItem = (AccountItem) this.argTwo;
                Function0 function0 = (Function0) this.argThree;
                function1.invoke(accountItem.npub);
                function0.invoke();
                return Unit.INSTANCE;
            // Kind 1 waits in SwitchLambdaWaiting.case1 for ContextProvider2 (its only builder, ComposableLambda5 kind 4, is built by no file).
            case 2:
                ExoPlayer exoPlayer = (ExoPlayer) this.argOne;
                MutableLongState longState = (MutableLongState) this.argTwo;
                MutableState mutableState2 = (MutableState) this.argThree;
                // Seeks the player to the position currently held in the long state, then clears
                // the flag.
                long position = longState.getLongValue();
                ((BasePlayer) exoPlayer).seekTo(position);
                mutableState2.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Kind 3 waits in SwitchLambdaWaiting.case3 for counter (a field its receiver lacks) (no file builds this kind).
            case 4:
                TooltipState completionCallback = (TooltipState) this.argOne;
                CoroutineScope coroutineScope3 = (CoroutineScope) this.argTwo;
                MutableState mutableState3 = (MutableState) this.argThree;
                // Until the callback reports completion nothing happens and the flag stays set.
                // Only then is the follow-up task launched and the flag cleared.
                if (completionCallback.isVisible()) {
                    BuildersKt.launch(coroutineScope3, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTaskLambda(completionCallback, null, (byte) 1));
                    mutableState3.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            // Kind 5 waits in SwitchLambdaWaiting.case5 for DispatchEntry (no file builds this kind).
            case 6:
                BlockSectionsHost blockSectionsHost = (BlockSectionsHost) this.argOne;
                MutableState mutableState4 = (MutableState) this.argTwo;
                MutableState mutableState5 = (MutableState) this.argThree;
                // The first flag picks the path. True sends the trimmed text to a status job;
                // false stores it through a config update and adds it as a one-item block list.
                // For example, "  foo " becomes "foo" on either path.
                if (((Boolean) mutableState4.getValue()).booleanValue()) {
                    String obj = StringsKt.trim((CharSequence) (String) mutableState5.getValue()).toString();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(blockSectionsHost), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StatusToastJob(blockSectionsHost, obj, null, (byte) 1));
                } else {
                    String obj2 = StringsKt.trim((CharSequence) (String) mutableState5.getValue()).toString();
                    ConfigStore2 configStore2 = blockSectionsHost.settings;
                    configStore2.getClass();
                    configStore2.applyUpdate(new BlockPubkeyUpdate(obj2, (byte) 20));
                    blockSectionsHost.addBlocks(CollectionsKt.listOf(obj2), null, null);
                }
                // The input text is emptied on both paths, after the trimmed copy has been taken.
                mutableState5.setValue("");
                return Unit.INSTANCE;
            case 7:
                PrivateListRepository privateListRepository = (PrivateListRepository) this.argOne;
                ListSupplier listSupplier = (ListSupplier) this.argTwo;
                ToastManager toastManager = (ToastManager) this.argThree;
                // Wraps the toast manager as the callback handed to the bookmark coroutine.
                LambdaDispatch2 lambdaDispatch2 = new LambdaDispatch2(toastManager, (byte) 18);
                MutableStateFlow mutableStateFlow = privateListRepository.getPrivateTagsState();
                ConfigStore2 configStore22 = privateListRepository.getSettings();
                // Any failed guard ends the action with no change: no configured owner, no
                // account-match answer, an empty owner npub, an item already in the private tag
                // set, or an event classified as PRIVATELY.
                if (privateListRepository.isOwnerConfigured()) {
                    String str = (String) configStore22.ownerNpubFlow.getValue();
                    String activeOrOwnerNpub = ((HavenConfig) configStore22.configFlow.getValue()).activeOrOwnerNpub();
                    Boolean checkAccountMatch = RelayListPublisher.checkAccountMatch(privateListRepository.getRelayPool(), activeOrOwnerNpub);
                    if (checkAccountMatch != null) {
                        boolean booleanValue = checkAccountMatch.booleanValue();
                        if (str.length() != 0 && !((Set) mutableStateFlow.getValue()).contains(listSupplier)) {
                            BookmarkState classifyEvent = privateListRepository.classifyEvent((NostrEvent) privateListRepository.getListEventState().getValue(), (Pair) privateListRepository.getOwnerKeyState().getValue(), listSupplier);
                            if (classifyEvent != BookmarkState.PRIVATELY) {
                                // The flag passed on is true only for the ADD classification.
                                boolean z = classifyEvent == BookmarkState.ADD;
                                Object current;
                                // retry until the set update is applied atomically
                                while (!mutableStateFlow.compareAndSet(current = mutableStateFlow.getValue(), SetsKt.plus((Set) current, listSupplier))) {
                                }
                                // The item joins the set before the launch, so a repeat invocation
                                // is stopped by the contains check above.
                                BuildersKt.launch(privateListRepository.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (scope, continuation) -> ArtistBookmarkCoroutineKt.bookmarkArtist(privateListRepository, listSupplier, z, str, booleanValue, (Function1) lambdaDispatch2, (kotlin.coroutines.Continuation) continuation));
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            // Kind 8: compose-foundation's ContentInViewNode bring-into-view bounds (the request's bounds translated by the
            // node's scroll offset, after its parents are placed), which stands in the library itself; no file builds this kind,
            // so its copy is kept here as comments.
            // case 8:
            //     RequestSyncState requestSyncState = (RequestSyncState) this.argOne;
            //     Bounds bounds = RequestSyncState.computeBounds(requestSyncState, (RelayConnection2) this.argTwo, (DispatchingLambda) this.argThree);
            //     // With no bounds, null is returned instead of translated bounds.
            //     if (bounds == null) {
            //         return null;
            //     }
            //     FlingAnimationController flingAnimationController = requestSyncState.controller;
            //     // A velocity packed as -1 means parents have not been placed yet, and that case
            //     // fails.
            //     if (PackedSize.isEqual(flingAnimationController.velocity, -1L)) {
            //         InlineClassHelperKt.throwIllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.");
            //     }
            //     // the XOR flips the sign bits of both packed coordinates
            //     return bounds.translate(flingAnimationController.computeOffset(bounds, flingAnimationController.getVelocityOrZero(), 0L) ^ 0x8000000080000000L);
            // Toggles a panel over a text field (as StateActionTask 5 does): opening it hides the
            // keyboard; closing it gives the field the focus back and shows the keyboard again.
            case 9:
                androidx.compose.ui.platform.SoftwareKeyboardController keyboard = (androidx.compose.ui.platform.SoftwareKeyboardController) this.argOne;
                MutableState mutableState6 = (MutableState) this.argTwo;
                androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) this.argThree;
                if (((Boolean) mutableState6.getValue()).booleanValue()) {
                    mutableState6.setValue(Boolean.FALSE);
                    try {
                        FocusRequests.request(focusRequester);
                    } catch (Throwable unused) {
                    }
                    if (keyboard != null) {
                        keyboard.show();
                    }
                } else {
                    if (keyboard != null) {
                        keyboard.hide();
                    }
                    mutableState6.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 10:
                NoteComposerViewModel noteComposerViewModel = (NoteComposerViewModel) this.argOne;
                Draft draft = (Draft) this.argTwo;
                Long l = (Long) this.argThree;
                DraftService zapReceipts0 = noteComposerViewModel.draftRepoProvider;
                zapReceipts0.getClass();
                Draft d = zapReceipts0.findDraft(draft.getId());
                if (d == null || l == null || d.getUpdatedAt() <= l.longValue()) {
                    zapReceipts0.save(draft, true);
                }
                return Unit.INSTANCE;
            // Kind 11 waits in SwitchLambdaWaiting.case11 for ComposerCallbacks.store, scope and refresh (its only builder, ComposableLambda5 kind 16, is built by no file).
            // Kind 12 waits in SwitchLambdaWaiting.case12 for ResultEvent and NoteFilter (no file builds this kind).
            // Kind 13: compose-foundation's ContentInViewNode request drain (requests within tolerance resumed, the queued
            // animation dropped, the animation velocity set), which stands in the library itself; no file builds this kind,
            // so its copy is kept here as comments.
            // case 13:
            //     FlingAnimationController flingAnimationController2 = (FlingAnimationController) this.argOne;
            //     Animatable3 animatable3 = (Animatable3) this.argTwo;
            //     Arrangement arrangement = (Arrangement) this.argThree;
            //     Unit unit2 = Unit.INSTANCE;
            //     RequestQueue requestQueue = flingAnimationController2.anchorHolder;
            //     while (true) {
            //         // Works from the end of the queue. Each request whose bounds are null or
            //         // within tolerance is removed and its continuation resumed with Unit. The loop
            //         // stops at the first request out of tolerance, or when the queue is empty.
            //         MutableVector vector = requestQueue.requests;
            //         if (vector.getSize() != 0) {
            //             if (vector.getSize() == 0) {
            //                 throw new NoSuchElementException("MutableVector is empty.");
            //             }
            //             BoundsRequest boundsRequest = (BoundsRequest) vector.getContent()[vector.getSize() - 1];
            //             Bounds requestBounds = (Bounds) boundsRequest.boundsProvider.invoke();
            //             // stop at the last request whose bounds fail the tolerance check
            //             if (requestBounds == null ? false : !FlingAnimationController.isWithinTolerance(flingAnimationController2, requestBounds, 0L, 0L, 3)) {
            //                 break;
            //             }
            //             MutableVector vector2 = requestQueue.requests;
            //             ((BoundsRequest) vector2.removeAt(vector2.getSize() - 1)).continuation.resumeWith(unit2);
            //         } else {
            //             break;
            //         }
            //     }
            //     // A queued animation is dropped once its current bounds already fall within
            //     // tolerance. Null bounds leave it queued.
            //     if (flingAnimationController2.animationQueued) {
            //         Bounds queuedBounds = (Bounds) flingAnimationController2.boundsProvider.invoke();
            //         if (queuedBounds != null && FlingAnimationController.isWithinTolerance(flingAnimationController2, queuedBounds, 0L, 0L, 3)) {
            //             flingAnimationController2.animationQueued = false;
            //         }
            //     }
            //     // The velocity is set only after the queue has been drained, from the controller's
            //     // fraction for this arrangement.
            //     animatable3.velocity = flingAnimationController2.computeFraction(arrangement, 0L);
            //     return unit2;
            case 14:
                String str2 = (String) this.argOne;
                MutableState mutableState8 = (MutableState) this.argTwo;
                MutableState mutableState9 = (MutableState) this.argThree;
                // Stores the given string in the first state and clears the second to empty text.
                mutableState8.setValue(str2);
                mutableState9.setValue("");
                return Unit.INSTANCE;
            case 15:
                Function1 function14 = (Function1) this.argOne;
                Loader loader = (Loader) this.argTwo;
                Object obj3 = this.argThree;
                ((MutableState) loader.shownState).setValue(Boolean.FALSE);
                ((MutableState) loader.valueState).setValue(null);
                loader.pending = null;
                function14.invoke(obj3);
                return Unit.INSTANCE;
            // Kind 16 waits in SwitchLambdaWaiting.case16 for MediaSyncViewModel.session (its only builder, ComposableLambda5 kind 26, is built by no file).
            case 17:
                Function0 function02 = (Function0) this.argThree;
                MutableState mutableState11 = (MutableState) this.argOne;
                SnapshotStateList mutableList = (SnapshotStateList) this.argTwo;
                // When the flag is on, this turns it off and empties the list instead of calling
                // the function. The function runs only when the flag was already off.
                if (((Boolean) mutableState11.getValue()).booleanValue()) {
                    mutableState11.setValue(Boolean.FALSE);
                    mutableList.clear();
                } else {
                    function02.invoke();
                }
                return Unit.INSTANCE;
            case 18:
                String str4 = (String) this.argOne;
                State state2 = (State) this.argTwo;
                FeedNote feedNote2 = (FeedNote) this.argThree;
                // True only when the string is non-null and the note's id is in the set. A null
                // string gives false without reading the set.
                return Boolean.valueOf(str4 != null && ((Set) state2.getValue()).contains(feedNote2.getId()));
            case 19:
                State state3 = (State) this.argOne;
                FeedNote feedNote3 = (FeedNote) this.argTwo;
                FeedController2 feedController2 = (FeedController2) this.argThree;
                state3.getValue();
                // Maps each quoted id to its resolved note and drops ids that do not resolve. For
                // ids [a, b] where only a resolves, the result is {a: note}. A note with no quoted
                // ids returns the shared empty instance without scanning.
                if (!feedNote3.getQuotedEventIds().isEmpty()) {
                    Iterable<String> quotedEventIds = feedNote3.getQuotedEventIds();
                    ArrayList arrayList = new ArrayList();
                    for (String str5 : quotedEventIds) {
                        FeedNote quoted = feedController2.feedState.resolveQuote(str5);
                        Pair pair = quoted != null ? new Pair(str5, quoted) : null;
                        if (pair != null) {
                            arrayList.add(pair);
                        }
                    }
                    return MapsKt.toMap(arrayList);
                }
                return MapsKt.emptyMap();
            // Kind 20 waits in SwitchLambdaWaiting.case20 for ColorSyncCoroutine (no file builds this kind).
            case 21:
                SnapshotStateList mutableList2 = (SnapshotStateList) this.argTwo;
                MutableState mutableState12 = (MutableState) this.argThree;
                Function1 function15 = (Function1) this.argOne;
                // Restores every FeedMode entry in enum order and empties the selection set before
                // both go to the menu update.
                mutableList2.clear();
                mutableList2.addAll(FeedMode.getEntries());
                mutableState12.setValue(SetsKt.emptySet());
                FeedMenuHelpers.saveMenuOrder(mutableList2, function15, mutableState12);
                return Unit.INSTANCE;
            // Kind 22 waits in SwitchLambdaWaiting.case22 for ChannelSync (no file builds this kind).
            case 23:
                PostKind tag = (PostKind) this.argTwo;
                Function1 function16 = (Function1) this.argOne;
                Function0 function03 = (Function0) this.argThree;
                // A non-null tag goes to the first callback; otherwise the fallback function runs
                // with no argument.
                if (tag != null) {
                    function16.invoke(tag);
                } else {
                    function03.invoke();
                }
                return Unit.INSTANCE;
            // Kind 24 waits in SwitchLambdaWaiting.case24 for followsFilters (a field its receiver lacks) (no file builds this kind).
            case 25:
                State state4 = (MutableState) this.argOne;
                State state5 = (MutableState) this.argTwo;
                State state6 = (MutableState) this.argThree;
                ArrayList list;
                // Returns thread root ids when the flag is true, otherwise note ids, keeping the
                // source list order.
                if (((Boolean) state4.getValue()).booleanValue()) {
                    Iterable threads = (List) state5.getValue();
                    list = new ArrayList(CollectionsKt.collectionSizeOrDefault(threads, 10));
                    for (FeedThread thread : (Iterable<FeedThread>) threads) {
                        list.add(thread.getRootId());
                    }
                } else {
                    Iterable notes = (List) state6.getValue();
                    list = new ArrayList(CollectionsKt.collectionSizeOrDefault(notes, 10));
                    for (FeedNote note : (Iterable<FeedNote>) notes) {
                        list.add(note.getId());
                    }
                }
                return list;
            case 26:
                FeedController2 feedController24 = (FeedController2) this.argOne;
                FeedNote feedNote4 = (FeedNote) this.argTwo;
                MutableState holder = (MutableState) this.argThree;
                String effectiveAuthor = feedNote4.getEffectiveAuthor();
                effectiveAuthor.getClass();
                // Launches the fetch for the note's effective author on the controller's scope,
                // then closes the dialog by setting its state to null.
                BuildersKt.launch(ViewModelKt.getViewModelScope(feedController24), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AuthorFetch(feedController24, effectiveAuthor, null, (byte) 0));
                holder.setValue(null);
                return Unit.INSTANCE;
            case 27:
                Highlight highlight = (Highlight) this.argTwo;
                FeedNote feedNote5 = (FeedNote) this.argThree;
                Function1 function17 = (Function1) this.argOne;
                // Starts a 600 ms highlight only when a highlight exists and has an offset for
                // this note. For example, at uptime 10,000 ms the end time becomes 10,600. The
                // callback below receives the id either way.
                if (highlight != null) {
                    String id = feedNote5.getId();
                    id.getClass();
                    if (((Float) highlight.offsets.get(id)) != null) {
                        highlight.targetId = id;
                        highlight.startOffset = highlight.currentOffset;
                        highlight.endTime = SystemClock.uptimeMillis() + 600;
                        highlight.animating = true;
                    }
                }
                function17.invoke(feedNote5.getId());
                return Unit.INSTANCE;
            default:
                // Reached by opcode 28 and any other value without its own case. The flag is
                // cleared before the callback gets the filter.
                Function1 function18 = (Function1) this.argOne;
                PollStatusFilter pollStatusFilter = (PollStatusFilter) this.argTwo;
                ((MutableState) this.argThree).setValue(Boolean.FALSE);
                function18.invoke(pollStatusFilter);
                return Unit.INSTANCE;
        }
    }
}
