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

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class TrustSplitLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public final DirectMessageManager scope;

    public List items;

    public Set keys;

    public TrustSplitLambda(DirectMessageManager scope, Continuation continuation) {
        super(3, continuation);
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object snapshotResult, Object pairList, Object trustResult) {
        List receipts = (List) snapshotResult;
        Set revokedConnIds = (Set) pairList;
        Continuation continuation = (Continuation) trustResult;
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
        ResultKt.throwOnFailure(result);
        receipts.getClass();
        revokedConnIds.getClass();
        Set env = PubkeyValidator.create(scope);
        return DMTrust.INSTANCE.split(receipts, revokedConnIds, env, new DispatchFunction((byte) 21), new DispatchFunction((byte) 22));
    }
}
