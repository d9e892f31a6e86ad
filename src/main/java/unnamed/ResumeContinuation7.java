/*
 * Continuation for InputSession.process. On resume it stores the result and calls process(false,
 * this) again, which continues from the saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation7 extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * The session whose process call this continuation resumes.
     */
    public final InputSession owner;
    public kotlinx.coroutines.flow.FlowCollector collector;
    public boolean started;

    public ResumeContinuation7(InputSession sharedFlow, ContinuationImpl c) {
        super(c);
        this.owner = sharedFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(false, this);
    }
}
