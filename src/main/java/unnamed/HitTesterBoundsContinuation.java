/*
 * Saved suspension state for HitTester.applyBounds. invokeSuspend records the resumed value in
 * result, sets the sign bit of label and calls applyBounds again with null arguments and this
 * continuation.
 */
package unnamed;

public final class HitTesterBoundsContinuation extends ContinuationImpl2 {

    public Object result;

    public int label;

    public final HitTester owner;

    public HitTesterBoundsContinuation(final HitTester owner, final ContinuationImpl2 continuationImpl2) {
        this.owner = owner;
        super(continuationImpl2);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.owner.applyBounds(null, null, this);
    }
}
