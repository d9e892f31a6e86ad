/*
 * Continuation for a suspending l93.e0 call: resuming stores result, sets label's sign bit, and
 * calls e0 again passing only itself.
 */
package unnamed;

public final class FetchStateContinuation extends ii1 {
    public CachedFile owner;
    public String name;
    public Object result;
    public int label;

    public FetchStateContinuation(final hi1 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return l93.e0(null, null, null, null, null, null, this);
    }
}
