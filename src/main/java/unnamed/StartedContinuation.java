/*
 * Runs a two-argument block on a receiver as one coroutine step, with label 0 meaning not started,
 * 1 meaning the block suspended, and 2 meaning finished.
 */
package unnamed;

public final class StartedContinuation extends ContinuationImpl2 {
    public byte label;
    public final Function2 block;
    public final CoroutineContinuation2 receiver;

    public StartedContinuation(CoroutineContinuation2 completion, CoroutineContext2 context, Function2 block, CoroutineContinuation2 receiver) {
        super(completion, context);
        this.block = block;
        this.receiver = receiver;
    }

    // Runs the block on the first resume; the second resume only returns its result.
    public final Object invokeSuspend(Object obj) {
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                // A third resume is an error.
                StateChecks.fail("This coroutine had already completed");
                return null;
            }
            // A failure passed in on resume is rethrown, not returned.
            this.label = 2;
            FeedRelayHelpers.throwIfFailure(obj);
            return obj;
        }
        this.label = 1;
        FeedRelayHelpers.throwIfFailure(obj);
        Function2 function2 = this.block;
        Object receiver = this.receiver;
        // Checks that the block takes two arguments before calling it with the receiver and this
        // continuation.
        AppUtils2.checkFunctionArity(2, function2);
        return function2.invoke(receiver, this);
    }
}
