/*
 * A two-argument suspend lambda that switches a HashtagSuggestViewModel's feed source, with kind
 * choosing the target. create makes a fresh instance with the same view model and kind for each
 * continuation. invoke uses that instance to run invokeSuspend at once with Unit. The body never
 * suspends, so invoke returns Unit itself rather than what invokeSuspend returns.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FollowTabCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final HashtagSuggestViewModel viewModel;

    // Kind 0 switches the feed source to others, any other kind to follows.
    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        FeedSourceHost host = this.viewModel;
        switch (b) {
            case 0:
                // Rethrows when the resumed value carries a failure, so a failed resume never
                // changes the feed source.
                ResultKt.throwOnFailure(obj);
                host.setFeedSource(SuggestFeedSource.OTHERS);
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                host.setFeedSource(SuggestFeedSource.FOLLOWS);
                return unit;
        }
    }

    public FollowTabCoroutine(HashtagSuggestViewModel hashtagSuggestViewModel, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.viewModel = hashtagSuggestViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any kind other than 0 is rebuilt as 1, which invokeSuspend treats the same way, so the
        // copy behaves like the original.
        byte b = this.kind;
        HashtagSuggestViewModel hashtagSuggestViewModel = this.viewModel;
        switch (b) {
            case 0:
                return new FollowTabCoroutine(hashtagSuggestViewModel, continuation, (byte) 0);
            default:
                return new FollowTabCoroutine(hashtagSuggestViewModel, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        byte b = this.kind;
        Continuation continuation = (Continuation) obj2;
        CoroutineScope coroutineScope3 = (CoroutineScope) obj;
        switch (b) {
            case 0:
                ((FollowTabCoroutine) create(coroutineScope3, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((FollowTabCoroutine) create(coroutineScope3, continuation)).invokeSuspend(unit);
                return unit;
        }
    }
}
