/*
 * A single class covers all three coroutine bodies. create copies viewModel, query and stateKind
 * into a fresh instance bound to the given completion. i builds that instance and runs its
 * invokeSuspend once, and invokeSuspend branches on stateKind. Each branch first rethrows any
 * failure carried in the resumed value, then works directly on the shared FeedViewModel and
 * returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body with three variants chosen by stateKind: switching the feed to a new pubkey
 * and resetting its state, toggling a reaction, and following or unfollowing an author.
 */
public final class QueryUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Selects the branch in both create and invokeSuspend: 0, 1, or anything else for the third.
     */
    public final byte stateKind;
    public final FeedViewModel viewModel;
    public final String query;

    /**
     * pubkeyHex is stored in query and serves all three branches: as the pubkey to switch to, the
     * toggleReaction target, and the author to follow or unfollow.
     */
    public QueryUpdateContinuation(FeedViewModel viewModel, String pubkeyHex,
                                   kotlin.coroutines.Continuation completion, byte stateKind) {
        super(2, completion);
        this.stateKind = stateKind;
        this.viewModel = viewModel;
        this.query = pubkeyHex;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // value is ignored, and the copy keeps this kind. Any kind other than 0 or 1 comes out as
        // 2.
        switch (this.stateKind) {
            case 0:
                return new QueryUpdateContinuation(this.viewModel, this.query, completion,
                        (byte) 0);
            case 1:
                return new QueryUpdateContinuation(this.viewModel, this.query, completion,
                        (byte) 1);
            default:
                return new QueryUpdateContinuation(this.viewModel, this.query, completion,
                        (byte) 2);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // All three arms are identical. Each one discards invokeSuspend's return and always yields
        // Unit.INSTANCE.
        Unit unit = Unit.INSTANCE;
        switch (this.stateKind) {
            case 0:
                ((QueryUpdateContinuation) create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 1:
                ((QueryUpdateContinuation) create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(unit);
                return unit;
            default:
                ((QueryUpdateContinuation) create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.stateKind) {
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
            case 1: {
                ResultKt.throwOnFailure(result);
                // query is the second argument, with nulls and 14 after it, passed to the static
                // toggleReaction along with the view model's noteRepository.
                FeedRepository.toggleReaction$default(
                        this.viewModel.getFeedRepository(),
                        this.query, null, null, null, 14);
                return Unit.INSTANCE;
            }
            default: {
                FeedViewModel viewModel = this.viewModel;
                String str = this.query;
                ResultKt.throwOnFailure(result);
                // The current taggedState decides the call: TRUE unfollows query, FALSE follows
                // it.
                boolean isTagged = ((Boolean) viewModel.taggedState.getValue()).booleanValue();
                FeedRepository repository = viewModel.getFeedRepository();
                repository.getClass();
                if (isTagged) {
                    // getClass works as a null check: a null query throws NullPointerException
                    // before the repository call.
                    str.getClass();
                    repository.unfollowAuthor(str, null);
                } else {
                    str.getClass();
                    repository.followAuthor(str, null);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
