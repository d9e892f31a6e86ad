/*
 * Resumption state for Animatable3.animateTo. It stores the latest result, sets the sign bit of
 * label as a resume marker, and calls animateTo again with itself so the call continues from its
 * saved state.
 */
package unnamed;

public final class OuterSuspendContinuation extends ContinuationImpl2 {
    public FunctionSignature firstState;
    public Function0 secondState;
    public float progress;
    public Object result;
    public int label;
    public final Animatable3 owner;

    public OuterSuspendContinuation(Animatable3 animatable, ContinuationImpl2 continuationImpl2) {
        this.owner = animatable;
        super(continuationImpl2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.animateTo(null, null, this);
    }
}
