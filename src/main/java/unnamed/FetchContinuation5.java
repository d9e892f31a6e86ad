/*
 * Resume point for PaymentFeeRouter.quoteFee: it saves the resumed result, sets the sign bit of
 * label to mark a resumption, and re-enters quoteFee with itself as the continuation.
 */
package unnamed;

public final class FetchContinuation5 extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final PaymentFeeRouter owner;

    public FetchContinuation5(PaymentFeeRouter paymentFeeRouter, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = paymentFeeRouter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.quoteFee(0L, this);
    }
}
