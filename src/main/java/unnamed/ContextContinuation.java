/*
 * Continuation for do1.c. On resumption it saves the result and re-enters owner.c with null
 * arguments, so that method must take its Context and progress from this object's fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.content.Context;

public final class ContextContinuation extends ContinuationImpl {
    public Context context;
    public Object result;
    public int label;
    public final do1 owner;

    public ContextContinuation(do1 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call for the suspend function's state machine.
        label |= 0x80000000;
        return owner.c(null, null, this);
    }
}
