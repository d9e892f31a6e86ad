/*
 * Keeps client, cursor and index across suspension of RelayFetcher.fetch. invokeSuspend stores the
 * result, sets the top bit of label and re-enters fetch with placeholder arguments and itself.
 */
package unnamed;

public final class SuspendCallContinuation8 extends ContinuationImpl2 {
    public RelayClient client;
    public Cursor2 cursor;
    public int index;
    public Object result;
    public int label;
    public final RelayFetcher owner;

    SuspendCallContinuation8(RelayFetcher owner, ContinuationImpl2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, 0, 0, null, 0L, this);
    }
}
