/*
 * Resumption frame for DataStoreHolder.loadWithContinuation: invokeSuspend stores the result, sets
 * label's top bit to mark a resumption, and re-enters the load with false.
 */
package unnamed;

public final class RetryContinuation2 extends ContinuationImpl2 {
    public boolean started;
    public final DataStoreHolder holder;
    public RankedBase stateHolder;
    public Object result;
    public int label;

    public RetryContinuation2(DataStoreHolder dataStoreHolder, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.holder = dataStoreHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.holder.loadWithContinuation(false, this);
    }
}
