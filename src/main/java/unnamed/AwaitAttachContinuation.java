/*
 * Continuation for ViewBinder.awaitAttach. On resume it stores the incoming result and re-enters
 * awaitAttach with itself.
 */
package unnamed;

public final class AwaitAttachContinuation extends ii1 {
    public int suspendState;
    public Object result;
    public final ViewBinder owner;

    public AwaitAttachContinuation(ViewBinder viewBinder, ii1 completion) {
        super(completion);
        this.owner = viewBinder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // OR-ing in Integer.MIN_VALUE sets the top bit while keeping the state number in the lower
        // bits.
        suspendState |= Integer.MIN_VALUE;
        owner.awaitAttach(null, this);
        // Returns the suspension marker whatever awaitAttach returned.
        return yk1.COROUTINE_SUSPENDED;
    }
}
