/*
 * Continuation for StateLoader.load. It stores the resume result, sets the top bit of label, and
 * re-enters load with itself.
 */
package unnamed;

public final class LoadStateContinuation2 extends Continuation2 {
    public MutableState stateFlow;
    public int label;
    public Object result;

    public LoadStateContinuation2(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StateLoader.load(0, null, null, null, this);
    }
}
