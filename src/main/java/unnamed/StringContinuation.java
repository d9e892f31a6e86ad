/*
 * Keeps key and the last result for SubscriptionRegistry.register. It sets the top bit of label
 * and re-enters register with null arguments and itself as continuation.
 */
package unnamed;

public final class StringContinuation extends ContinuationImpl2 {
    public String key;
    public Object result;
    public int label;
    public final SubscriptionRegistry owner;

    StringContinuation(SubscriptionRegistry owner, ContinuationImpl2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.register(null, null, this);
    }
}
