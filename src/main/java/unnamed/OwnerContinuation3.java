/*
 * Resumption state for NullableStringFetcher.fetchNonEmpty. It stores the result, sets the sign
 * bit of label, and calls fetchNonEmpty again with itself and the fixed arguments false and null.
 */
package unnamed;

public final class OwnerContinuation3 extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final NullableStringFetcher owner;

    public OwnerContinuation3(NullableStringFetcher nullableStringFetcher, ContinuationImpl2 continuationImpl2) {
        this.owner = nullableStringFetcher;
        super(continuationImpl2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchNonEmpty(false, null, this);
    }
}
