/*
 * Parts of ActionInvoker4 kept out of the build with their lines unchanged: each is a case that no built file builds, and
 * each uses names that no file holds. This file is in no build list.
 */
package unnamed;

final class ActionInvoker4Waiting {
    // ActionInvoker4's two-argument constructor, kept out unchanged with case 17 (okhttp's Http2Connection reader loop).
    /**
     * Fixed to case 17, so payload is the ne4 connection and target is the qe4 reader.
     */
    public ActionInvoker4(ne4 payload, qe4 target) {
        this.caseId = 17;
        this.payload = payload;
        this.target = target;
    }

    // ActionInvoker4 cases 2, 4, 6, 13, 17, 27 and 28 (11 is built again), kept out unchanged: no built file builds them. They wait for
    // AccountEntry3.id,
    // ServerStatus, ComposeLambda2 (its open), FeedEntry, ComposerScope,
    // an ActionInvoker4 that is okhttp's Http2Reader.Handler, RelayStateUpdate and RelayRow.
    static Object cases(ActionInvoker4 self) {
        switch (self.caseId) {
            case 4:
                MutableState selectedState = (MutableState) payload;
                Set<String> set = (Set) selectedState.getValue();
                String accountId = ((AccountEntry3) target).id;
                set.getClass();
                boolean contains = set.contains(accountId);
                // Uses zw8.N when the account id is already in the set and zw8.R otherwise, and
                // writes the result back to the state.
                selectedState.setValue(contains ? SetsKt.minus(set, accountId) : SetsKt.plus(set, accountId));
                return unit;
            case 2:
                ServerStatus serverStatus = (ServerStatus) target;
                // A null status makes this case do nothing.
                if (serverStatus != null) {
                    ((MediaCopyViewModel) payload).retryServer(serverStatus.server);
                }
                return unit;
            case 6:
                Draft draft = (Draft) payload;
                ComposeLambda2 composeLambda2 = (ComposeLambda2) target;
                // Reopens the composer with the draft's id, content, reply target and quote.
                composeLambda2.open(draft.getId(), draft.getContent(), draft.getReplyToId(), draft.getQuoteId());
                return unit;
            // Case 11 (a follow-list row's follow toggle) is back in ActionInvoker4: FeedEntry is written.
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
        }
        return null;
    }
}
