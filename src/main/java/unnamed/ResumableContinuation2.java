/*
 * Holds the suspended state of RelaySocketClient.authenticate. On resume it stores the result,
 * sets the sign bit of label and calls authenticate again with 0 and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation2 extends ContinuationImpl {

    public final RelaySocketClient client;

    public int label;

    public short savedShort;

    public Object result;

    public ResumableContinuation2(RelaySocketClient relaySocketClient, Continuation continuationImpl2) {
        super(continuationImpl2);
        this.client = relaySocketClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.client.authenticate(0L, this);
    }
}
