/*
 * Frame used when AwaitStep.invoke resumes. It keeps the pending result and sets the top bit of
 * labelBits so the call is seen as a resumption. It then calls invoke again with a null first
 * argument and itself.
 */
package unnamed;

public final class ProcessContinuation extends ContinuationImpl2 {
    public Object suspendResult;
    public int labelBits;
    public final AwaitStep processor;

    public ProcessContinuation(AwaitStep processor, hi1 continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object suspendResult) {
        this.suspendResult = suspendResult;
        labelBits |= Integer.MIN_VALUE;
        return processor.invoke(null, this);
    }
}
