/*
 * Continuation for RelayEventDispatcher.startOnce. On resumption it saves the incoming result,
 * sets the resumption bit in label and calls startOnce again with 0 and itself, so the suspended
 * method continues from its saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallback extends ContinuationImpl {
    public Object result;
    public int label;
    public final RelayEventDispatcher dispatcher;

    public SuspendingCallback(RelayEventDispatcher dispatcher, Continuation completion) {
        super(completion);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // mark the call as a resumption
        this.label |= 0x80000000;
        return this.dispatcher.emitStartOnce(0, this);
    }
}
