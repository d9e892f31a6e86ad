/*
 * A single class covers all three coroutine bodies. create copies viewModel, query and stateKind
 * into a fresh instance bound to the given completion. i builds that instance and runs its
 * invokeSuspend once, and invokeSuspend branches on stateKind. Each branch first rethrows any
 * failure carried in the resumed value, then works directly on the shared FeedViewModel and
 * returns Unit.INSTANCE.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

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
            // Kind 0 waits in QueryUpdateContinuationWaiting.case0 for FeedViewModel members no file holds (lastError, lastStatus, selectedNoteState, isConnected, focusState, mutedState, itemsState, currentAction, pagingHelper), PagingCache and a stop() on its pipeline (no file builds this kind).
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
