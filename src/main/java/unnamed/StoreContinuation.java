/*
 * A coroutine continuation for LockedStore.update that keeps the call's arguments, mutex and
 * timestamp across a suspension. On resume it stores the result, sets the sign bit of label (the
 * Kotlin marker for a resumed call), and re-enters update with empty arguments plus this
 * continuation.
 */
package unnamed;

public final class StoreContinuation extends ContinuationImpl2 {
    public Object firstArg;
    public int label;
    public final LockedStore owner;
    public Object result;
    public Object secondArg;
    public Mutex storeRef;
    public long timestamp;

    public StoreContinuation(LockedStore lockedStore, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = lockedStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.update(null, 0L, null, this);
    }
}
