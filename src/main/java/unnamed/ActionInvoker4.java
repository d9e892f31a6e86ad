/*
 * Single callback object that runs one of 29 actions chosen by caseId, using target and payload as
 * that action's inputs, and returns j8a.a. Most cases pass a row's value or id to an ov3 callback
 * or store it in an MutableState state. Others update view models, rewrite the stored following snapshots,
 * or drive a connection reader until it stops. The two-argument constructor always selects case
 * 17, while the three-argument one accepts any caseId. Which of target and payload is the receiver
 * and which is the value changes from case to case, so each case must match the way its instance
 * is built.
 */
package unnamed;

import com.jaldafen.data.model.Draft;
import com.jaldafen.data.model.FollowingSnapshot;
import com.jaldafen.data.model.Kind3Event;
import com.jaldafen.data.model.LiveStream;
import com.jaldafen.data.model.MarketListing;
import com.jaldafen.data.model.ReactionDetail;
import com.jaldafen.data.model.RepostDetail;
import com.jaldafen.data.model.ZapDetail;
import com.jaldafen.service.CustomEmoji;
import com.jaldafen.service.DMConversation;
import com.jaldafen.service.NostrEvent;
import com.jaldafen.ui.screens.ComposerDraft;

import java.io.IOException;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ActionInvoker4 implements Function0 {
    /**
     * Values outside 0 to 28, including negative bytes, fall to the default branch, which treats
     * payload as a VouchedPerson.
     */
    public final byte caseId;
    public final Object target;
    public final Object payload;

    // The two-argument constructor (case 17 only) waits in ActionInvoker4Waiting with its case.

    @Override
    public final Object invoke() {
        byte caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        Object target = this.target;
        switch (caseId) {
            case 0:
                BlossomMediaItem blossomMediaItem = (BlossomMediaItem) payload;
                Function1 onItem = (Function1) target;
                onItem.invoke(blossomMediaItem);
                return unit;
            case 1:
                RelayConfigViewModel relayConfigViewModel = (RelayConfigViewModel) target;
                String relayUrl = (String) payload;
                // getClass on a null url throws NullPointerException before the state is touched;
                // the other getClass calls below guard their values the same way.
                relayUrl.getClass();
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = relayConfigViewModel.uiState;
                RelayConfigState state = (RelayConfigState) stateFlow.getValue();
                state.getClass();
                // Builds a copy whose relays are the current list without the url, then writes it
                // back.
                stateFlow.setValue(RelayConfigState.copy$default(state, kotlin.collections.CollectionsKt.minus(state.relays, relayUrl), null, 5));
                return unit;
            // Cases 2, 6, 17, 27 and 28 wait in ActionInvoker4Waiting.cases for ServerStatus, ComposeLambda2.open, okhttp's Http2Reader handler, RelayStateUpdate and RelayRow (no built file builds them).
            case 3:
                MutableState draftState = (MutableState) payload;
                // Here the state is the payload and the value to store is the target.
                draftState.setValue((ComposerDraft) target);
                return unit;
            case 4:
                MutableState selectedState = (MutableState) payload;
                Set<String> set = (Set) selectedState.getValue();
                String accountId = ((AccountEntry3) target).npub;
                set.getClass();
                boolean contains = set.contains(accountId);
                // Removes the account id when it is already in the set and adds it otherwise, and
                // writes the result back to the state.
                selectedState.setValue(contains ? SetsKt.minus(set, accountId) : SetsKt.plus(set, accountId));
                return unit;
            case 5:
                DMConversation conversation = (DMConversation) payload;
                Function1 onConversation = (Function1) target;
                onConversation.invoke(conversation.id);
                return unit;
            case 7:
                CustomEmoji customEmoji = (CustomEmoji) payload;
                Function1 onEmoji = (Function1) target;
                onEmoji.invoke(customEmoji);
                return unit;
            case 8:
                ReactionDetail reactionDetail = (ReactionDetail) payload;
                Function1 onReactor = (Function1) target;
                onReactor.invoke(reactionDetail.getPubkey());
                return unit;
            case 9:
                RepostDetail repostDetail = (RepostDetail) payload;
                Function1 onReposter = (Function1) target;
                onReposter.invoke(repostDetail.getPubkey());
                return unit;
            case 10:
                ZapDetail zapDetail = (ZapDetail) payload;
                Function1 onZapper = (Function1) target;
                onZapper.invoke(zapDetail.getZapperPubkey());
                return unit;
            case 11:
                FeedViewState profileFollowFeed = (FeedViewState) target;
                String pubkey = ((FeedEntry) payload).pubkey;
                pubkey.getClass();
                FeedRepository feedRepository = profileFollowFeed.getRepository();
                feedRepository.getClass();
                // The follow flag is the negation of current membership: a pubkey already in
                // followedPubkeys gets false, and any other pubkey gets true.
                profileFollowFeed.updateFollow(pubkey, !feedRepository.followedPubkeys().contains(pubkey), true);
                return unit;
            case 12:
                ((MutableState) payload).setValue(
                        new OpenBackup("Contact List Backup", "backup", ((Kind3Event) target).getCreatedAt() * 1000L,
                                ((Kind3Event) target).getPubkeys(), ((Kind3Event) target).getPTags(),
                                ((Kind3Event) target).getContent()));
                return unit;
            case 13:
                FollowingSnapshot followingSnapshot = (FollowingSnapshot) payload;
                String id = followingSnapshot.getId();
                id.getClass();
                ContactListPersister contactListPersister = ((ComposerScope) target).persister;
                String currentPubkey = (String) ((ComposerScope) target).currentPubkey.getValue();
                MutableStateFlow snapshotsFlow = contactListPersister.snapshots;
                currentPubkey.getClass();
                // Unless the loaded and current pubkeys are equal, the persister switches to
                // the current account and reloads its snapshots before any filtering.
                if (!Intrinsics.areEqual(contactListPersister.loadedPubkey, currentPubkey)) {
                    contactListPersister.loadedPubkey = currentPubkey;
                    contactListPersister.snapshots
                            .setValue(contactListPersister.load(currentPubkey));
                }
                // The value is read only after the possible reload, so the removal works on the
                // current account's list.
                Iterable<FollowingSnapshot> iterable = (Iterable) snapshotsFlow.getValue();
                ArrayList arrayList = new ArrayList();
                // Keeps every snapshot except those whose id equals the target id;
                // from three snapshots with one match, two remain.
                for (Object obj : iterable) {
                    if (!Intrinsics.areEqual(((FollowingSnapshot) obj).getId(), id)) {
                        arrayList.add(obj);
                    }
                }
                // The pruned list is published to the flow and then saved for the same pubkey.
                snapshotsFlow.setValue(arrayList);
                contactListPersister.save(currentPubkey, arrayList);
                return unit;
            case 14:
                ((MutableState) payload).setValue(
                        new OpenBackup("Snapshot Backup", "snapshot", ((FollowingSnapshot) target).getCapturedAt(),
                                ((FollowingSnapshot) target).getPubkeys(), ((FollowingSnapshot) target).getPTags(),
                                ((FollowingSnapshot) target).getContactListContent()));
                return unit;
            case 15:
                SelectableItem selectableItem = (SelectableItem) payload;
                Function1 onSelect = (Function1) target;
                onSelect.invoke(selectableItem);
                return unit;
            case 16:
                ((HashtagSuggestViewModel) target).followHashtag((String) payload, true);
                return unit;
            case 18:
                ((MutableState) payload).setValue((SortKey) target);
                return unit;
            case 19:
                ((Function1) target).invoke(((TableRow) payload).key);
                return unit;
            case 20:
                MutableState listEventState = (MutableState) payload;
                listEventState.setValue((ListEvent) target);
                return unit;
            case 21:
                LiveStream liveStream = (LiveStream) payload;
                Function1 onStream = (Function1) target;
                onStream.invoke(liveStream);
                return unit;
            case 22:
                ((DispatchLambda4) target).invoke((MarketListing) payload);
                return unit;
            case 23:
                ((Function1) target).invoke(((NostrEvent) payload).id);
                return unit;
            case 24:
                ProfileSelectionViewModel profileSelectionViewModel = (ProfileSelectionViewModel) target;
                AccountEntry accountEntry = (AccountEntry) payload;
                // The TaskCoroutine is built with kind 10 and a null argument and is passed to
                // select together with the entry.
                TaskCoroutine taskCoroutine = new TaskCoroutine(profileSelectionViewModel, accountEntry, null, (byte) 10);
                profileSelectionViewModel.select(accountEntry, taskCoroutine);
                return unit;
            case 25:
                ((MutableState) payload).setValue((AccountEntry) target);
                return unit;
            case 26:
                ((MutableState) payload).setValue((MarketListing) target);
                return unit;
            default:
                ((Function1) target).invoke(((VouchedPerson) payload).pubkey);
                return unit;
        }
    }

    public ActionInvoker4(Object target, Object payload, byte caseId) {
        this.caseId = caseId;
        this.target = target;
        this.payload = payload;
    }
}
