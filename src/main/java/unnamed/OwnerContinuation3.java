/*
 * Resumption state for NullableStringFetcher.fetchNonEmpty. It stores the result, sets the sign
 * bit of label, and calls fetchNonEmpty again with itself and the fixed arguments false and null.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final NullableStringFetcher owner;

    public OwnerContinuation3(NullableStringFetcher nullableStringFetcher, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = nullableStringFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchNonEmpty(false, null, this);
    }
}
