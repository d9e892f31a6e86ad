/*
 * Serves as the continuation object for ZapReceiptFetcher.parseZapReceipt. On resume it stores the
 * incoming result, sets the sign bit of stateBits, and calls parseZapReceipt again with a null
 * request and itself as the continuation.
 */
package unnamed;

public final class QueryContinuation extends ContinuationImpl2 {
    public ZapReceipt request;
    public String tag;
    public int stateBits;

    public /* synthetic */ Object invokeSuspend;
    public final /* synthetic */ ZapReceiptFetcher outer;

    public QueryContinuation(ZapReceiptFetcher zapReceiptFetcher,
                          ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.outer = zapReceiptFetcher;
    }

    @Override // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object obj) {
        this.invokeSuspend = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.outer.parseZapReceipt(null, this);
    }
}
