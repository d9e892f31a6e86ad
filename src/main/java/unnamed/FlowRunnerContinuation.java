/*
 * Holds the suspended state of FlowRunner.run, which is the last result and a label. When resumed,
 * it calls run again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowRunnerContinuation extends ContinuationImpl {

    public final FlowRunner owner;

    public FlowRunnerContinuation(FlowRunner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the label so the owner resumes this continuation
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
