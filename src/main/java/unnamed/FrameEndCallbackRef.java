/*
 * Wraps a FrameCallbackHost as a function-reference adapter for its scheduleFrameEndCallback
 * method. Equality and hashing both go through a FunctionReference that reference() builds fresh
 * on each call. Two wrappers therefore compare equal whenever their references are equal.
 */
package unnamed;

public final class FrameEndCallbackRef implements FrameEndCallbackScheduler, FunctionAdapter {
    public final FrameCallbackHost scheduler;

    public FrameEndCallbackRef(FrameCallbackHost scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final boolean equals(Object other) {
        // The other object must implement both interfaces to be compared at all.
        if (!(other instanceof FrameEndCallbackScheduler) || !(other instanceof FunctionAdapter)) {
            return false;
        }
        WSizeAdapter reference = reference();
        FunctionAdapter functionAdapter = other instanceof FunctionAdapter ? (FunctionAdapter) other : null;
        return reference.equals(functionAdapter != null ? functionAdapter.reference() : null);
    }

    @Override
    public final int hashCode() {
        return reference().hashCode();
    }

    @Override
    public final WSizeAdapter reference() {
        return new FunctionReference(1, this.scheduler, FrameCallbackHost.class, "scheduleFrameEndCallback", "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;", 0);
    }

}
