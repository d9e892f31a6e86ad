/*
 * A continuation that stores the resumed value in result and re-enters DataStoreHolder.execute
 * with itself.
 */
package unnamed;

public final class SuspendingContinuation2 extends ii1 {
    public int label;
    public final DataStoreHolder owner;
    public on6 state;
    public Object result;

    public SuspendingContinuation2(DataStoreHolder dataStoreHolder, ii1 suspendingContinuation2) {
        super(suspendingContinuation2);
        this.owner = dataStoreHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before execute reads it.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
