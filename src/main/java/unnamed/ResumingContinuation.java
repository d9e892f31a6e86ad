/*
 * Holds the suspended locals and the resume label for RelaySocketClient.requestEvents, and
 * re-enters that method when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

/**
 * Continuation state for [RelaySocketClient.requestEvents].
 */
public final class ResumingContinuation extends ContinuationImpl {
    public String L$0;
    public ArrayList parts;
    public Object result;
    public int label;
    public final RelaySocketClient owner;

    public ResumingContinuation(RelaySocketClient $receiver, Continuation continuationImpl2) {
        super(continuationImpl2);
        this.owner = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The high bit of label is set and requestEvents is called with null arguments, so that
        // call must take its state from this object rather than from its parameters.
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestEvents(null, null, 0L, this);
    }
}
