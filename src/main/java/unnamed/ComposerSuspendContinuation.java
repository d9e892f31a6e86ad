/*
 * Suspension frame for StageResumer.resume. On resumption it stores the result, sets the top bit
 * of label, and calls resume again with itself so the state machine can continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ComposerSuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final StageResumer resumer;

    public ComposerSuspendContinuation(StageResumer stageResumer, Continuation completion) {
        super(completion);
        this.resumer = stageResumer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.resumer.collect(null, this);
    }
}
