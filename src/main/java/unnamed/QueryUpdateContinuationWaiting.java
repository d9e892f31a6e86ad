/*
 * QueryUpdateContinuation's kinds that no file builds, kept out of the build with their lines unchanged until the names they
 * wait for are written. This file is in no build list; a kind comes back into QueryUpdateContinuation's switch when its
 * names are written.
 */
package unnamed;

final class QueryUpdateContinuationWaiting {
    private QueryUpdateContinuationWaiting() {
    }

    // QueryUpdateContinuation kind 0: waits for FeedViewModel members no file holds (lastError, lastStatus, selectedNoteState, isConnected, focusState, mutedState, itemsState, currentAction, pagingHelper), PagingCache and a stop() on its pipeline. No file builds kind 0 (ActionDispatcher2 builds kind 1, CommandRunner kind 2; create and invoke only copy this kind). This is invokeSuspend's kind 0; the kind's create and invoke arms compile and stay.
    static Object case0(QueryUpdateContinuation self, Object result) {
        switch (0) {
            case 0: {
                // Rethrows a failure carried in result before any state is touched.
                ResultKt.throwOnFailure(result);
                // Reset runs only when both this test and the one below pass. For example, current
                // "abc" with query "def" resets, current "abc" with query "abc" does nothing, and
                // current "" with query "" passes here but fails the inner test, because the
                // values are equal and the query is empty.
                if (((String) this.viewModel.getPubkey().getValue()).length() == 0
                        || !Intrinsics.areEqual((String) this.viewModel.getPubkey().getValue(), this.query)) {
                    FeedViewModel viewModel = this.viewModel;
                    String pubkey = this.query;
                    if (!Intrinsics.areEqual(viewModel.getPubkey().getValue(), pubkey)
                            && pubkey.length() > 0) {
                        Boolean bool;
                        MutableStateFlow pubkeyState = viewModel.getPubkey();
                        // The new pubkey is passed to pubkeyState.r before the old subscription is
                        // cancelled and the rest of the state is reset.
                        pubkeyState.setValue(pubkey);
                        RelayFeedSubscriber subscriber =
                                viewModel.getRelayFetcher();
                        // The old subscription is cancelled and the reference dropped, so the
                        // loads started below for the new pubkey create their own.
                        if (subscriber != null)
                            subscriber.close();
                        viewModel.setRelayFetcher(null);
                        MutableStateFlow pendingState = viewModel.get_isSubscribed();
                        bool = Boolean.FALSE;
                        pendingState.setValue(bool);
                        // Incremented once per pubkey switch.
                        viewModel.setSubscriptionGeneration(viewModel.getSubscriptionGeneration() + 1);
                        // The seen note, author and tag sets start empty for the new feed.
                        viewModel.getSeenNoteIds().clear();
                        viewModel.getSeenTaggedIds().clear();
                        viewModel.getSeenReplyIds().clear();
                        viewModel.lastError = null;
                        viewModel.lastStatus = null;
                        MutableStateFlow notesState = viewModel.get_notes();
                        // The same EmptyList.n value goes to both notesState and olderNotesState.
                        EmptyList empty = EmptyList.INSTANCE;
                        notesState.setValue(empty);
                        MutableStateFlow olderNotesState = viewModel.get_taggedNotes();
                        olderNotesState.setValue(empty);
                        viewModel.selectedNoteState.q(null);
                        viewModel.isConnected = false;
                        viewModel.focusState.q(null);
                        MutableStateFlow mutedState = viewModel.mutedState;
                        mutedState.setValue(bool);
                        MutableStateFlow hasMoreState = viewModel.get_hasMoreNotes();
                        // hasMoreState and refreshState get TRUE, while olderLoadingState and
                        // mutedState get FALSE.
                        bool = Boolean.TRUE;
                        hasMoreState.setValue(bool);
                        MutableStateFlow refreshState = viewModel.get_hasMoreTagged();
                        refreshState.setValue(bool);
                        MutableStateFlow olderLoadingState = viewModel.get_isLoadingOlder();
                        olderLoadingState.setValue(Boolean.FALSE);
                        PagingCache paging = viewModel.pagingHelper;
                        // The entries are cleared while holding paging's monitor, so code that
                        // also synchronizes on it never sees them half cleared.
                        synchronized (paging) {
                            paging.entries.clear();
                        }
                        viewModel.setOlderNotesRequest(null);
                        MutableStateFlow feedKindState = viewModel.get_mode();
                        FeedTab tab = FeedTab.NOTES;
                        feedKindState.setValue(tab);
                        // The loads start only after every field above is reset: metadata first,
                        // then noteSubscriber.load and subscribeFeed for the new pubkey, both with
                        // false.
                        viewModel.refreshFeed();
                        viewModel.getProfileLoader().load(pubkey, false);
                        viewModel.loadProfile(pubkey, false);
                        ContinuationScope pipeline = viewModel.getFeedLoader();
                        ((MutableStateFlow) pipeline.itemsState).setValue(kotlin.collections.EmptySet.INSTANCE);
                        if ((ActionInvoker) pipeline.currentAction != null)
                            pipeline.stop();
                    }
                }
                return Unit.INSTANCE;
            }
        }
        return null;
    }
}
