/*
 * Continuation that stores the value it is resumed with, sets the sign bit of label, and re-enters
 * owner.J with itself, returning whatever J returns.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.MutexImpl;
import okhttp3.Request;

public final class SuspendContinuation4 extends ContinuationImpl {
    public Object result;
    public kotlinx.coroutines.sync.MutexImpl scope;
    public final Request.Builder owner;
    public int label;

    public SuspendContinuation4(Request.Builder owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.J(this);
    }
}
