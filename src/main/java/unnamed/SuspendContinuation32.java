/*
 * Keeps the suspended state of ConfigFlowSwitch.emit. On resume it stores the result, sets the top
 * bit of resultState and calls emit(null, this) again.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation32 extends ContinuationImpl {

    public SuspendContinuation32(ConfigFlowSwitch flowSwitch, Continuation completion) {
        super(completion);
        this.flowSwitch = flowSwitch;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.flowSwitch.emit(null, this);
    }

    public Object result;
    public int resultState;
    public final ConfigFlowSwitch flowSwitch;
}
