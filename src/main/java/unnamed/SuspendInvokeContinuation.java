/*
 * Continuation for a suspending call on its owner: either owner.scroll on a ScrollableState, or
 * ConfigFlowSwitch.emit. When resumed, it stores the result, sets the sign bit in label and calls
 * the same function again, passing itself as the continuation.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.ScrollableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SuspendInvokeContinuation extends ContinuationImpl {
    public final ScrollableState owner;
    public final ConfigFlowSwitch configFlowSwitch;
    public MutatePriority relayClient;
    public SuspendLambda suspendLambda;
    public Object result;
    public int label;

    public SuspendInvokeContinuation(ScrollableState owner, Continuation completion) {
        super(completion);
        this.owner = owner;
        this.configFlowSwitch = null;
    }

    public SuspendInvokeContinuation(ConfigFlowSwitch configFlowSwitch, Continuation continuation) {
        super(continuation);
        this.owner = null;
        this.configFlowSwitch = configFlowSwitch;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption; the lower bits of label are unchanged.
        this.label |= Integer.MIN_VALUE;
        if (this.configFlowSwitch != null) {
            return this.configFlowSwitch.emit(null, this);
        }
        return this.owner.scroll(null, null, this);
    }
}
