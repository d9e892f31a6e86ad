/*
 * Packs several unrelated no-argument actions into one Function0 class: a kind byte chosen at
 * construction picks which branch invoke runs, and four untyped slots hold that branch's captured
 * values, cast back on each call. Branches follow or mute an author, route a note tap to a reader
 * or detail screen, save a relay list and rewrite the cached connection state, measure how far a
 * view reaches into the visible window, start an account refresh, or build a swipe or trust-filter
 * helper. Each kind must be paired with slot values of the types its branch casts to, or invoke
 * throws ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import java.util.Set;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.graphics.Rect;
import android.view.View;

import com.jaldafen.data.model.ArticleMeta;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.VaultAccountLine;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableIntState;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.NoWhenBranchMatchedException;

/**
 * Kinds 0 to 5 come through the general constructor and 6 and 7 through the typed ones; any kind
 * above 6 falls into the default branch.
 */
public final class TaskRunner implements Function0 {
    public final byte kind;
    public final Object first;
    public final Object third;
    public final Object second;
    public final Object fourth;

    /**
     * The caller supplies the kind byte; the second argument lands in second and the third in
     * third, whatever order the fields are declared in.
     */
    public TaskRunner(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.kind = b;
        this.first = obj;
        this.third = obj3;
        this.second = obj2;
        this.fourth = obj4;
    }

    /**
     * Kind 6: the refresh function goes in first, the captured pubkey string in second, the
     * account line in third and the state holding the current pubkey in fourth.
     */
    public TaskRunner(Function2 suspendFunction2, VaultAccountLine vaultAccountLine, String str, MutableState mutableState) {
        this.kind = (byte) 6;
        this.first = suspendFunction2;
        this.third = vaultAccountLine;
        this.second = str;
        this.fourth = mutableState;
    }

    /**
     * Kind 7, served by the default branch: the article id goes in second, the scope in first, the
     * filter controller in third and the dwell state in fourth.
     */
    public TaskRunner(String str, CoroutineScope coroutineScope3, NoteFilterController noteFilterController, MutableState mutableState) {
        this.kind = (byte) 7;
        this.second = str;
        this.first = coroutineScope3;
        this.third = noteFilterController;
        this.fourth = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                FollowManager source = (FollowManager) this.first;
                String pubkeyHex = (String) this.second;
                Function0 onFollowed = (Function0) this.third;
                MutableState notice = (MutableState) this.fourth;
                Unit result = Unit.INSTANCE;
                // Clears any earlier message first, so a successful retry leaves no stale error
                // text on screen.
                notice.setValue(null);
                // getClass() only forces a NullPointerException on a null callback, before the
                // repository is touched.
                onFollowed.getClass();
                AlwaysEnabled onUnavailable = AlwaysEnabled.INSTANCE;
                FeedRepository feedRepository = source.feedRepository;
                feedRepository.getClass();
                // The call returns either a value or a Failure wrapper; errors are mapped to
                // outcomes below instead of being thrown.
                Object followResult = feedRepository.followAuthor(pubkeyHex, null);
                PendingFollow pendingFollow = PendingFollow.INSTANCE;
                FollowDone followDone = FollowDone.INSTANCE;
                Object outcome;
                if (followResult instanceof Result.Failure) {
                    Throwable error = ((Result.Failure) followResult).exception;
                    // An author who is already followed counts as success, so the caller's
                    // callback still runs.
                    if (error instanceof AlreadyFollowingException) {
                        outcome = followDone;
                    } else if (error instanceof FollowListUnavailableException
                            || error instanceof FollowListStaleException
                            || error instanceof FollowListLoadingException) {
                        // While the follow list is missing, stale or loading, the follow is
                        // treated as pending rather than failed.
                        outcome = pendingFollow;
                    } else if (error instanceof ReadOnlyAccountException) {
                        outcome = new FollowMessage("This account is read-only. Add its key to follow.");
                    } else if (error instanceof SelfFollowException) {
                        outcome = new FollowMessage("That's you.");
                    } else {
                        outcome = new FollowMessage("Couldn't follow, try again");
                    }
                } else {
                    outcome = followDone;
                }
                // Example: a FollowListStaleException maps to PendingFollow, which shows the
                // will-follow notice and then calls onFollowed just as a success does; a
                // SelfFollowException instead puts its text into notice and skips the callback.
                if (outcome.equals(followDone)) {
                    onFollowed.invoke();
                } else if (outcome.equals(pendingFollow)) {
                    source.notifier.showBanner("Will follow once your follow list loads", StatusTone.SUCCESS);
                    onFollowed.invoke();
                } else if (outcome instanceof FollowMessage) {
                    notice.setValue(((FollowMessage) outcome).text);
                } else {
                    // The assignments above are the only values outcome can take, so this branch
                    // cannot run.
                    throw new NoWhenBranchMatchedException();
                }
                return result;
            }
            case 1: {
                ArticleMeta meta = (ArticleMeta) this.first;
                Function1 onOpenReader = (Function1) this.second;
                FeedNote note = (FeedNote) this.third;
                Function1 onOpenDetail = (Function1) this.fourth;
                // The reader opens only when the note has article metadata and a reader callback
                // exists; a note with metadata but no reader callback goes to the detail screen.
                if (meta != null && onOpenReader != null) {
                    onOpenReader.invoke(note.getId());
                } else {
                    onOpenDetail.invoke(note.getId());
                }
                return Unit.INSTANCE;
            }
            case 2: {
                RelayViewModel viewModel = (RelayViewModel) this.first;
                Function1 onFinished = (Function1) this.second;
                RelayListSnapshot state = (RelayListSnapshot) this.third;
                MutableState savingFlag = (MutableState) this.fourth;
                NostrService nostrService = viewModel.accountRepository;
                MutableStateFlow connectionStateFlow = viewModel.connectionStateFlow;
                RelayListState value = (RelayListState) connectionStateFlow.getValue();
                // With no connection state or no relay snapshot to build, nothing is saved, but
                // the saving flag is still cleared and onFinished still called below.
                if (value != null) {
                    RelayListSnapshot buildRelayState = viewModel.buildRelayState();
                    if (buildRelayState != null) {
                        List list2 = buildRelayState.relayTags;
                        List list3 = buildRelayState.dmRelays;
                        // Hands the current state and the new snapshot to the relay repository
                        // before anything else changes.
                        viewModel.relayRepository.applyUpdate((Function1) new DispatchLambda3(value, buildRelayState, (byte) 20));
                        MutableStateFlow relayCountsFlow = viewModel.relayCountsFlow;
                        relayCountsFlow.getClass();
                        List emptyList = CollectionsKt.emptyList();
                        // Resets the stored relay counts to an empty list.
                        relayCountsFlow.setValue(emptyList);
                        // Both saves below read this change set as it stood before the branch
                        // rebuilds it further down.
                        RelayChangeSet relayChangeSet = value.result;
                        if (list2 != null) {
                            // The published URL list is the permission list built from the old
                            // read and write relays, followed by the extra relays.
                            List relayUrls = CollectionsKt.plus(
                                    NostrUiUtils.relayTags(emptyList, relayChangeSet.readRelays, relayChangeSet.writeRelays),
                                    relayChangeSet.otherTags);
                            Long updatedAt = relayChangeSet.relayListUpdatedAt;
                            DispatchLambda3 dispatchLambda3 = new DispatchLambda3((byte) 21, viewModel, "Relay list");
                            nostrService.getClass();
                            String owner = nostrService.ownerPubkey();
                            // Without a non-blank owner pubkey nothing is launched and the
                            // completion callback gets false at once, so the caller still learns
                            // the outcome.
                            if (!StringsKt.isBlank(owner)) {
                                CoroutineScope scope = nostrService.scopeHolder;
                                CoroutineDispatcher io = Dispatchers.getIO();
                                CoroutineStart context = CoroutineStart.DEFAULT;
                                // The save runs as a coroutine in the service's scope and reports
                                // through the captured callback; the DM save below reuses the same
                                // coroutine class with a different kind byte.
                                RelaySaveCoroutine coroutine = new RelaySaveCoroutine(dispatchLambda3, relayUrls, updatedAt, list2, nostrService, owner, null, (byte) 12);
                                BuildersKt.launch(scope, io, context, coroutine);
                            } else {
                                dispatchLambda3.invoke(Boolean.FALSE);
                            }
                        }
                        // The DM inbox list is saved the same way, independently of the relay
                        // tags, using the old DM relays and their timestamp.
                        if (list3 != null) {
                            List list4 = relayChangeSet.dmRelays;
                            Long l = relayChangeSet.dmRelaysUpdatedAt;
                            DispatchLambda3 dispatchLambda32 = new DispatchLambda3((byte) 21, viewModel, "DM inbox");
                            nostrService.getClass();
                            list4.getClass();
                            String owner = nostrService.ownerPubkey();
                            if (StringsKt.isBlank(owner)) {
                                dispatchLambda32.invoke(Boolean.FALSE);
                            } else {
                                CoroutineScope scope = nostrService.scopeHolder;
                                CoroutineDispatcher io = Dispatchers.getIO();
                                BuildersKt.launch(scope, io, CoroutineStart.DEFAULT, new RelaySaveCoroutine(dispatchLambda32, list4, l, list3, nostrService, owner, null, (byte) 11));
                            }
                        }
                        List buildUniversalRelayConfigs = Nip65RelayListKt.INDEXER_RELAYS;
                        RelayChangeSet relayChangeSet2 = value.result;
                        if (list2 != null) {
                            ArrayList arrayList = new ArrayList();
                            // Keeps only tags whose second element passes
                            // Nip65RelayListKt.hasSpecialChars; every tag needs at least two
                            // elements, as get(1) throws otherwise.
                            for (Object next : list2) {
                                List buildUniversalRelayConfigs2 = Nip65RelayListKt.INDEXER_RELAYS;
                                if (Nip65RelayListKt.hasSpecialChars((String) ((List) next).get(1))) {
                                    arrayList.add(next);
                                }
                            }
                            // A tag without a read/write marker counts for both directions.
                            ArrayList arrayList2 = new ArrayList();
                            for (Object t : arrayList) {
                                List buildUniversalRelayConfigs3 = (List) t;
                                if (buildUniversalRelayConfigs3.size() == 2 || Intrinsics.areEqual(CollectionsKt.getOrNull(buildUniversalRelayConfigs3, 2), "read")) {
                                    arrayList2.add(t);
                                }
                            }
                            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
                            for (Object readTag : arrayList2) {
                                arrayList3.add((String) ((List) readTag).get(1));
                            }
                            ArrayList arrayList4 = new ArrayList();
                            for (Object t2 : arrayList) {
                                List buildUniversalRelayConfigs4 = (List) t2;
                                if (buildUniversalRelayConfigs4.size() == 2 || Intrinsics.areEqual(CollectionsKt.getOrNull(buildUniversalRelayConfigs4, 2), "write")) {
                                    arrayList4.add(t2);
                                }
                            }
                            ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList4, 10));
                            for (Object writeTag : arrayList4) {
                                arrayList5.add((String) ((List) writeTag).get(1));
                            }
                            // The cached change set takes the new read and write lists passed
                            // here.
                            relayChangeSet2 = relayChangeSet2.copy(arrayList3, arrayList5, relayChangeSet2.dmRelays, relayChangeSet2.otherTags, relayChangeSet2.publishRelayList, relayChangeSet2.publishDmList, relayChangeSet2.relayListUpdatedAt, relayChangeSet2.dmRelaysUpdatedAt);
                        }
                        if (list3 != null) {
                            relayChangeSet2 = relayChangeSet2.copy(relayChangeSet2.readRelays, relayChangeSet2.writeRelays, list3, relayChangeSet2.otherTags, relayChangeSet2.publishRelayList, relayChangeSet2.publishDmList, relayChangeSet2.relayListUpdatedAt, relayChangeSet2.dmRelaysUpdatedAt);
                        }
                        // Both list timestamps get the same Unix time in seconds, and only for the
                        // lists present in the snapshot.
                        long currentTimeMillis = System.currentTimeMillis() / 1000L;
                        RelayChangeSet relayChangeSet3 = list2 != null ? relayChangeSet2.copy(relayChangeSet2.readRelays, relayChangeSet2.writeRelays, relayChangeSet2.dmRelays, relayChangeSet2.otherTags, relayChangeSet2.publishRelayList, relayChangeSet2.publishDmList, Long.valueOf(currentTimeMillis), relayChangeSet2.dmRelaysUpdatedAt) : relayChangeSet2;
                        if (list3 != null) {
                            relayChangeSet3 = relayChangeSet3.copy(relayChangeSet3.readRelays, relayChangeSet3.writeRelays, relayChangeSet3.dmRelays, relayChangeSet3.otherTags, relayChangeSet3.publishRelayList, relayChangeSet3.publishDmList, relayChangeSet3.relayListUpdatedAt, Long.valueOf(currentTimeMillis));
                        }
                        ListsState listsState = value.edited;
                        Iterable iterable = value.entries;
                        ArrayList arrayList6 = new ArrayList();
                        // Drops every entry whose key is a key of the removed map before the
                        // state is written back.
                        for (Object next2 : iterable) {
                            FeedEntry2 entry = (FeedEntry2) next2;
                            if (!value.removed.containsKey(entry.key)) {
                                arrayList6.add(next2);
                            }
                        }
                        Set emptySet = SetsKt.emptySet();
                        // Publishes the rebuilt state in one setValue, with an empty map and an
                        // empty set replacing their previous values.
                        connectionStateFlow.setValue(RelayListState.copy(value, listsState, null, arrayList6, MapsKt.emptyMap(), relayChangeSet3, emptySet, 2));
                    }
                }
                savingFlag.setValue(Boolean.FALSE);
                // Runs on every path; it reports true whenever the snapshot passed to this task
                // had relay tags, whether or not a save was launched.
                onFinished.invoke(Boolean.valueOf(state.relayTags != null));
                return Unit.INSTANCE;
            }
            case 3:
                return new androidx.compose.material3.SwipeToDismissBoxState((androidx.compose.material3.SwipeToDismissBoxValue) this.first, (Density) this.second, (Function1) this.third, (Function1) this.fourth);
            case 4: {
                View view = (View) this.first;
                Rect rect = (Rect) this.second;
                int[] location = (int[]) this.third;
                MutableIntState height = (MutableIntState) this.fourth;
                // rect and location are caller-owned buffers filled in place, so no objects are
                // allocated per call.
                view.getWindowVisibleDisplayFrame(rect);
                view.getLocationOnScreen(location);
                // Height from the view's top on screen down to the bottom of the visible window
                // area, floored at zero; example: frame bottom 1800 and view top 600 give 1200,
                // while a view top of 1900 gives 0.
                int iMax = Math.max(0, rect.bottom - location[1]);
                height.setIntValue(iMax);
                return Unit.INSTANCE;
            }
            case 5: {
                FeedRepository repository = (FeedRepository) this.first;
                String pubkeyHex2 = (String) this.second;
                Function0 onMuted = (Function0) this.third;
                MutableState muted = (MutableState) this.fourth;
                // Toggles mute: a muted author is unblocked, otherwise muted; onMuted runs only
                // when muting.
                if (((Boolean) muted.getValue()).booleanValue()) {
                    repository.unblockPubkey(pubkeyHex2);
                } else {
                    repository.muteAuthor(pubkeyHex2);
                    onMuted.invoke();
                }
                // The flag is flipped only after the repository call returns.
                muted.setValue(Boolean.valueOf(!((Boolean) muted.getValue()).booleanValue()));
                return Unit.INSTANCE;
            }
            case 6: {
                Function2 refresh = (Function2) this.first;
                VaultAccountLine account = (VaultAccountLine) this.third;
                String activePubkey = (String) this.second;
                State active = (MutableState) this.fourth;
                // The flag is true when the captured pubkey differs from the state's current
                // value; example: a against b gives true, equal strings give false.
                refresh.invoke(account.getLine(), Boolean.valueOf(!Intrinsics.areEqual(activePubkey, (String) active.getValue())));
                return Unit.INSTANCE;
            }
            default: {
                String articleId = (String) this.second;
                CoroutineScope coroutineScope3 = (CoroutineScope) this.first;
                NoteFilterController noteFilterController = (NoteFilterController) this.third;
                MutableState dwellMs = (MutableState) this.fourth;
                // The dwell state is wrapped in a StateUpdateLambda before being handed to the new
                // TrustFilterState.
                return new TrustFilterState(articleId, coroutineScope3, noteFilterController, new StateUpdateLambda(dwellMs, (byte) 27));
            }
        }
    }
}
