/*
 * Parts of TaskRunner kept out of the build with their lines unchanged: each is a kind (or the member only that kind
 * runs) that no file builds, and each uses names that no file holds. This file is in no build list.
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

final class TaskRunnerWaiting {
    // TaskRunner kind 2, kept out unchanged: no file builds this kind. It waits for a submit(DispatchLambda3) on the relay repository.
    static Object case2(TaskRunner self, Object... args) {
        switch (self.kind) {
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
                        viewModel.relayRepository.submit(new DispatchLambda3(value, buildRelayState, (byte) 20));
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
        }
        return null;
    }


    // TaskRunner, the default body (kind 7: the article trust filter state), kept out unchanged: no file builds kind 7 (its fixed constructor has no caller). It waits for StateUpdateLambda (its kind 27).
    static Object caseDefault(TaskRunner self, Object... args) {
        switch (self.kind) {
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
