/*
 * Single callback object that runs one of 29 actions chosen by caseId, using target and payload as
 * that action's inputs, and returns j8a.a. Most cases pass a row's value or id to an ov3 callback
 * or store it in an an6 state. Others update view models, rewrite the stored following snapshots,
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
import java.util.Set;

public final class ActionInvoker4 implements mv3 {
    /**
     * Values outside 0 to 28, including negative bytes, fall to the default branch, which treats
     * payload as a VouchedPerson.
     */
    public final byte caseId;
    public final Object target;
    public final Object payload;

    /**
     * Fixed to case 17, so payload is the ne4 connection and target is the qe4 reader.
     */
    public ActionInvoker4(ne4 payload, qe4 target) {
        this.caseId = 17;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        byte caseId = this.caseId;
        j8a unit = j8a.a;
        Object payload = this.payload;
        Object target = this.target;
        switch (caseId) {
            case 0:
                BlossomMediaItem blossomMediaItem = (BlossomMediaItem) payload;
                ov3 onItem = (ov3) target;
                onItem.invoke(blossomMediaItem);
                return unit;
            case 1:
                RelayConfigViewModel relayConfigViewModel = (RelayConfigViewModel) target;
                String relayUrl = (String) payload;
                // getClass on a null url throws NullPointerException before the state is touched;
                // the other getClass calls below guard their values the same way.
                relayUrl.getClass();
                ja9 stateFlow = relayConfigViewModel.uiState;
                RelayConfigState state = (RelayConfigState) stateFlow.getValue();
                state.getClass();
                // Builds a copy whose relays come from y21.F0 applied to the current list and the
                // url, then writes it back with r.
                stateFlow.r(null, RelayConfigState.copy$default(state, y21.F0(state.relays, relayUrl), null, 5));
                return unit;
            case 2:
                ServerStatus serverStatus = (ServerStatus) target;
                // A null status makes this case do nothing.
                if (serverStatus != null) {
                    ((MediaCopyViewModel) payload).retryServer(serverStatus.server);
                }
                return unit;
            case 3:
                an6 draftState = (an6) payload;
                // Here the state is the payload and the value to store is the target.
                draftState.setValue((ComposerDraft) target);
                return unit;
            case 4:
                an6 selectedState = (an6) payload;
                Set<String> set = (Set) selectedState.getValue();
                String accountId = ((AccountEntry3) target).id;
                set.getClass();
                boolean contains = set.contains(accountId);
                // Uses zw8.N when the account id is already in the set and zw8.R otherwise, and
                // writes the result back to the state.
                selectedState.setValue(contains ? zw8.N(set, accountId) : zw8.R(set, accountId));
                return unit;
            case 5:
                DMConversation conversation = (DMConversation) payload;
                ov3 onConversation = (ov3) target;
                onConversation.invoke(conversation.id);
                return unit;
            case 6:
                Draft draft = (Draft) payload;
                ComposeLambda2 composeLambda2 = (ComposeLambda2) target;
                // Reopens the composer with the draft's id, content, reply target and quote.
                composeLambda2.open(draft.getId(), draft.getContent(), draft.getReplyToId(), draft.getQuoteId());
                return unit;
            case 7:
                CustomEmoji customEmoji = (CustomEmoji) payload;
                ov3 onEmoji = (ov3) target;
                onEmoji.invoke(customEmoji);
                return unit;
            case 8:
                ReactionDetail reactionDetail = (ReactionDetail) payload;
                ov3 onReactor = (ov3) target;
                onReactor.invoke(reactionDetail.getPubkey());
                return unit;
            case 9:
                RepostDetail repostDetail = (RepostDetail) payload;
                ov3 onReposter = (ov3) target;
                onReposter.invoke(repostDetail.getPubkey());
                return unit;
            case 10:
                ZapDetail zapDetail = (ZapDetail) payload;
                ov3 onZapper = (ov3) target;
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
                ((an6) payload).setValue(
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
                ja9 snapshotsFlow = contactListPersister.snapshots;
                currentPubkey.getClass();
                // Unless lr4.S holds for the loaded and current pubkeys, the persister switches to
                // the current account and reloads its snapshots through q before any filtering.
                if (!lr4.S(contactListPersister.loadedPubkey, currentPubkey)) {
                    contactListPersister.loadedPubkey = currentPubkey;
                    contactListPersister.snapshots
                            .q(contactListPersister.load(currentPubkey));
                }
                // The value is read only after the possible reload, so the removal works on the
                // current account's list.
                Iterable<FollowingSnapshot> iterable = (Iterable) snapshotsFlow.getValue();
                ArrayList arrayList = new ArrayList();
                // Keeps every snapshot except those whose id lr4.S matches against the target id;
                // from three snapshots with one match, two remain.
                for (Object obj : iterable) {
                    if (!lr4.S(((FollowingSnapshot) obj).getId(), id)) {
                        arrayList.add(obj);
                    }
                }
                // The pruned list is published to the flow and then saved for the same pubkey.
                snapshotsFlow.r(null, arrayList);
                contactListPersister.save(currentPubkey, arrayList);
                return unit;
            case 14:
                ((an6) payload).setValue(
                        new OpenBackup("Snapshot Backup", "snapshot", ((FollowingSnapshot) target).getCapturedAt(),
                                ((FollowingSnapshot) target).getPubkeys(), ((FollowingSnapshot) target).getPTags(),
                                ((FollowingSnapshot) target).getContactListContent()));
                return unit;
            case 15:
                SelectableItem selectableItem = (SelectableItem) payload;
                ov3 onSelect = (ov3) target;
                onSelect.invoke(selectableItem);
                return unit;
            case 16:
                ((HashtagSuggestViewModel) target).followHashtag((String) payload, true);
                return unit;
            case 17:
                ne4 connection = (ne4) payload;
                qe4 reader = (qe4) target;
                try {
                    // The first read must succeed when called with true, with this invoker passed
                    // as the handler; otherwise an IOException ends the session.
                    if (!reader.b(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // Keeps reading until b returns false.
                    while (reader.b(false, this)) {
                    }
                } catch (IOException e) {
                    // An IOException is reported with codes 2, 2 and the exception, the reader
                    // goes to raa.d, and unit is returned instead of rethrowing.
                    connection.b(2, 2, e);
                    raa.d(reader);
                    return unit;
                } catch (Throwable th) {
                    // Any other throwable reports codes 3, 3, passes the reader to raa.d and is
                    // then rethrown.
                    connection.b(3, 3, null);
                    raa.d(reader);
                    throw th;
                }
                // A normal end reports codes 1, 9; raa.d(reader) runs on every exit path.
                connection.b(1, 9, null);
                raa.d(reader);
                return unit;
            case 18:
                ((an6) payload).setValue((SortKey) target);
                return unit;
            case 19:
                ((ov3) target).invoke(((TableRow) payload).key);
                return unit;
            case 20:
                an6 listEventState = (an6) payload;
                listEventState.setValue((ListEvent) target);
                return unit;
            case 21:
                LiveStream liveStream = (LiveStream) payload;
                ov3 onStream = (ov3) target;
                onStream.invoke(liveStream);
                return unit;
            case 22:
                ((DispatchLambda4) target).invoke((MarketListing) payload);
                return unit;
            case 23:
                ((ov3) target).invoke(((NostrEvent) payload).id);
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
                ((an6) payload).setValue((AccountEntry) target);
                return unit;
            case 26:
                ((an6) payload).setValue((MarketListing) target);
                return unit;
            case 27:
                RemovalRow removalRow = (RemovalRow) payload;
                RelayViewModel relayViewModel = (RelayViewModel) target;
                // Asks the relay view model to apply a kind-6 RelayStateUpdate for the removed
                // row's url.
                RelayStateUpdate relayStateUpdate = new RelayStateUpdate(removalRow.entry.url, (byte) 6);
                relayViewModel.updateState(relayStateUpdate);
                return unit;
            case 28:
                String readRelayUrl = ((RelayRow) payload).url;
                RelayViewModel readViewModel = (RelayViewModel) target;
                // The usage set comes from h83.K with RelayUsage.READ and is passed together with
                // kind 2.
                Set usages = h83.K(RelayUsage.READ);
                readRelayUrl.getClass();
                readViewModel.updateState(new KeyedFilterFunction(readRelayUrl, usages, (byte) 2));
                return unit;
            default:
                ((ov3) target).invoke(((VouchedPerson) payload).pubkey);
                return unit;
        }
    }

    public ActionInvoker4(Object target, Object payload, byte caseId) {
        this.caseId = caseId;
        this.target = target;
        this.payload = payload;
    }
}
