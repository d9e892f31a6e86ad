/*
 * Keeps client, cursor and index across suspension of RelayFetcher.fetch. invokeSuspend stores the
 * result, sets the top bit of label and re-enters fetch with placeholder arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class SuspendCallContinuation8 extends ContinuationImpl {
    public RelayClient client;
    public Ref.IntRef cursor;
    public int index;
    public Object result;
    public int label;
    public final RelayFetcher owner;

    SuspendCallContinuation8(RelayFetcher owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return RelayFetcher.fetch(null, null, null, 0L, null, null, this);
    }
}
