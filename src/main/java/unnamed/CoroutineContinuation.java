/*
 * Coroutine that reports its final state to a stored completion continuation, and marks itself as
 * scoped so the runtime treats it as part of its caller's frame. On completion the state is turned
 * into a result and passed to the completion directly; the cancellable path instead resumes an
 * intercepted form of the completion through its dispatcher.
 */
package unnamed;

public class CoroutineContinuation extends AbstractCoroutine implements CoroutineStackFrame {
    public final CoroutineContinuation2 completion;

    public CoroutineContinuation(CoroutineContinuation2 completion, CoroutineContext context) {
        super(context, true);
        this.completion = completion;
    }

    @Override
    public void onCompletionInternal(Object state) {
        // Passes the state to the completion on the current thread with no dispatching.
        this.completion.resumeWith(FloatUtils.toResult(state));
    }

    @Override
    public final boolean isScopedCoroutine() {
        return true;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        CoroutineContinuation2 continuation = this.completion;
        if (continuation instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuation;
        }
        return null;
    }

    public void onCancel() {
    }

    @Override
    public void resumeCancellable(Object state) {
        // Unlike onCompletionInternal, this resumes through the completion's interceptor, so the
        // result is delivered via its dispatcher.
        FeedUtils.resumeDispatched(NostrUiHelpers.interceptedContinuation(this.completion), FloatUtils.toResult(state));
    }
}
