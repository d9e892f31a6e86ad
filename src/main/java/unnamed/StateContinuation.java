/*
 * Holds the suspended locals of load. invokeSuspend saves the resumed result, sets the sign bit of
 * label, and re-enters load with null arguments and itself as the continuation. load is
 * ListingViewModel.upload (its one suspending method of four arguments that keeps a string, the
 * media type its failure names, across the suspension: a reading).
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for {@link ListingViewModel#upload}. */
public final class StateContinuation extends ContinuationImpl {
    public String text;
    public final ListingViewModel owner;
    public int label;
    public Object result;

    public StateContinuation(ListingViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.upload(null, null, null, null, this);
    }
}
