/*
 * Suspension frame for StageResumer.resume. On resumption it stores the result, sets the top bit
 * of label, and calls resume again with itself so the state machine can continue.
 */
package unnamed;

public final class ComposerSuspendContinuation extends SuspendFrame {
    public int label;
    public Object result;
    public final StageResumer resumer;

    public ComposerSuspendContinuation(StageResumer stageResumer, ResumeTarget completion) {
        super(completion);
        this.resumer = stageResumer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.resumer.resume(null, this);
    }
}
