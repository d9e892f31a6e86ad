/*
 * Continuation for a suspending method of ln5. On resumption it stores the result and re-enters
 * owner.a with null arguments, so that method must read its progress from label and the fields
 * kept on this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RetryContinuation extends ContinuationImpl {
    public String spilledText;
    public bn5 spilledState;
    public Object result;
    public int label;
    public final ln5 owner;

    public RetryContinuation(ln5 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call for the suspend function's state machine.
        label |= 0x80000000;
        return owner.a(null, null, this);
    }
}
