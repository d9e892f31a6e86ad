/*
 * Continuation for ConfigFlowSwitch.emit. On resumption it saves the result, sets the resumption
 * bit in label and calls emit again with a null value and itself to continue the suspended emit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConfigFlowSwitch flowSwitch;

    public RepoContinuation2(ConfigFlowSwitch configFlowSwitch, Continuation completion) {
        super(completion);
        this.flowSwitch = configFlowSwitch;
    }

    @Override // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // mark the call as a resumption
        this.label |= 0x80000000;
        return this.flowSwitch.emit((Object) null, this);
    }
}
