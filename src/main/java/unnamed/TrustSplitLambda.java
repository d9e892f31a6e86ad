/*
 * Three-argument suspend lambda that splits a list by a set through DMTrust. invoke builds a fresh
 * instance holding the two inputs and runs invokeSuspend at once. That step rethrows a failed
 * result and null-checks both inputs. It then passes them, with a PubkeyValidator for scope and
 * two DispatchFunction instances, to DMTrust.INSTANCE.split.
 */
package unnamed;

import com.jaldafen.data.model.DMTrust;

import java.util.List;
import java.util.Set;

public final class TrustSplitLambda extends SuspendLambda implements SuspendFunction3 {

    public final DirectMessageManager scope;

    public List items;

    public Set keys;

    public TrustSplitLambda(DirectMessageManager scope, CoroutineContinuation2 continuation) {
        super(3, continuation);
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object snapshotResult, Object pairList, Object trustResult) {
        List receipts = (List) snapshotResult;
        Set revokedConnIds = (Set) pairList;
        CoroutineContinuation2 continuation = (CoroutineContinuation2) trustResult;
        // A new instance per call keeps items and keys separate between calls.
        TrustSplitLambda lambda = new TrustSplitLambda(scope, continuation);
        lambda.items = receipts;
        lambda.keys = (Set) revokedConnIds;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        List receipts = this.items;
        Set revokedConnIds = (Set) this.keys;
        FeedRelayHelpers.throwIfFailure(result);
        receipts.getClass();
        revokedConnIds.getClass();
        PubkeyValidator env = PubkeyValidator.create(scope);
        return DMTrust.INSTANCE.split(receipts, revokedConnIds, env, new DispatchFunction((byte) 21), new DispatchFunction((byte) 22));
    }
}
