/*
 * Continuation for a suspending DatabaseHolder.resume call. It keeps the lock and label across
 * suspension; on resume it stores the result, sets the label's sign bit and re-enters
 * owner.resume.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class OwnerContinuation extends ContinuationImpl {
    public Mutex channel;
    public Object result;
    public int label;

    public final DatabaseHolder owner;

    public OwnerContinuation(DatabaseHolder owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
