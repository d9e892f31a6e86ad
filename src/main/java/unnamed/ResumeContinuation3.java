package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for FlowRunner.run. It keeps the resumed result, the label and a pending
 * collector, and on resume passes itself back to run so execution continues from the saved label.
 */
public final class ResumeContinuation3 extends ContinuationImpl {

    public Object result;
    public int label;
    public RelaySyncCollector pending;
    public final FlowRunner owner;

    public ResumeContinuation3(FlowRunner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend call
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
