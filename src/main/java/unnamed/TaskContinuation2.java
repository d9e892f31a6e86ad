/*
 * Holds the resume state for a suspending StateOwner.run call. On resumption it saves the result,
 * sets the sign bit of label and calls run again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TaskContinuation2 extends ContinuationImpl {

    public Object result;

    public int label;

    public final StateOwner owner;

    public TaskContinuation2(StateOwner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
