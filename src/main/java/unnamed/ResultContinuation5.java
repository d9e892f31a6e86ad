/*
 * Continuation for a suspended ConfigFlowSwitch.emit call: on resumption invokeSuspend stores the
 * value in result, sets label's top bit and calls emit again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation5 extends ContinuationImpl {

    public Object result;
    public int label;
    public final ConfigFlowSwitch body;

    public ResultContinuation5(ConfigFlowSwitch configFlowSwitch, Continuation coroutineContinuation2) {
        super(coroutineContinuation2);
        this.body = configFlowSwitch;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.body.emit(null, this);
    }
}
