/*
 * Serves as the continuation object for ZapReceiptFetcher.parseZapReceipt. On resume it stores the
 * incoming result, sets the sign bit of stateBits, and calls parseZapReceipt again with a null
 * request and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QueryContinuation extends ContinuationImpl {
    public ZapReceiptMatch request;
    public String tag;
    public int stateBits;

    public /* synthetic */ Object invokeSuspend;
    public final /* synthetic */ ZapReceiptFetcher outer;

    public QueryContinuation(ZapReceiptFetcher zapReceiptFetcher,
                          ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.outer = zapReceiptFetcher;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.invokeSuspend = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.outer.parseZapReceipt(null, this);
    }
}
