/*
 * Resumption record for SyncStore.process: invokeSuspend stores the value it resumes with, sets
 * the top bit of label and calls process again, passing this object as its continuation.
 */
package unnamed;

public final class StateContinuation2 extends Continuation2 {
    public int label;
    public final SyncStore owner;
    public Object result;
    public PendingSource pendingFlow;
    public PendingEntry pendingEntry;
    public PendingSource pendingCollector;

    public StateContinuation2(SyncStore syncStore, Continuation2 continuation) {
        super(continuation);
        this.owner = syncStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, null, 0L, this);
    }
}
