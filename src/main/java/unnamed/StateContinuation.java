/*
 * Holds the suspended locals of load. invokeSuspend saves the resumed result, sets the sign bit of
 * label, and re-enters load with null arguments and itself as the continuation.
 */
package unnamed;

/** Continuation state for {@link ListingViewModel#load}. */
public final class StateContinuation extends ii1 {
    public String text;
    public final ListingViewModel owner;
    public int label;
    public Object result;

    public StateContinuation(ListingViewModel owner, ii1 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.load(null, null, null, null, this);
    }
}
