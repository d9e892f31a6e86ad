/*
 * Base for a coroutine that also acts as its own continuation and job. The constructor links it
 * under the job found in the given context at jobKey and builds its own context by combining that
 * context with itself. startWithMode launches a two-argument block on a receiver in one of four
 * modes. resumeWith passes the block's result through tryMakeCompleting, and onCompletionResult
 * then calls the onCancellation or onSuccess hook that subclasses override. Uncaught failures go
 * to handleCoroutineException together with this context.
 */
package unnamed;

public abstract class AbstractCoroutine extends NoteFetcher implements CoroutineContinuation2, CoroutineScope3 {
    public final Continuation context;

    public AbstractCoroutine(Continuation continuation, boolean active) {
        super(active);
        attachParent((CancellableJob) continuation.I(NostrSignerHelper.jobKey));
        this.context = continuation.G(this);
    }

    @Override
    public final String describeCancellation() {
        return getClass().getSimpleName() + " was cancelled";
    }

    @Override
    public final void notifyCompletion(IllegalOrdinalException th) {
        AppUtils2.handleCoroutineException(this.context, th);
    }

    @Override
    public String describeState() {
        return super.describeState();
    }

    public void onCancellation(Throwable cause, boolean handled) {
    }

    public void onSuccess(Object value) {
    }

    @Override
    public final Continuation getContext() {
        return this.context;
    }

    @Override
    public final void onCompletionResult(Object result) {
        // A CancellableBase result carries the failure cause; its handled flag is read with a
        // volatile int read at handledOffset, where 1 means handled.
        if (result instanceof CancellableBase) {
            CancellableBase c = (CancellableBase) result;
            onCancellation(c.cause, UnsafeHolder.unsafe.getIntVolatile(c, CancellableBase.handledOffset) == 1);
        } else {
            onSuccess(result);
        }
    }

    @Override
    public final Continuation getParentContext() {
        return context;
    }

    @Override
    public final void resumeWith(Object value) {
        // A failed Result is wrapped as a CancellableBase with handled set to false, so completion
        // treats it as an exceptional outcome.
        Throwable exceptionOrNull = Result2.exceptionOrNull(value);
        if (exceptionOrNull != null) {
            value = new CancellableBase(exceptionOrNull, false);
        }
        Object state = tryMakeCompleting(value);
        // When tryMakeCompleting returns completingMarker, afterResume is not called.
        if (state == FloatUtils.completingMarker) {
            return;
        }
        afterResume(state);
    }

    /**
     * The ordinal of coroutineStart picks the mode: 0 dispatches the block through the context's
     * interceptor, 1 returns without starting it, 2 resumes the intercepted continuation directly,
     * and 3 runs the block at once on the calling thread.
     */
    public final void startWithMode(CoroutineStart coroutineStart, AbstractCoroutine receiver, Function2 function2) {
        try {
            int ordinal = coroutineStart.ordinal();
            Unit unit = Unit.a;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            CoroutineErrors.unreachable();
                            return;
                        }
                        // Runs the block right away in the current thread
                        Object outcome;
                        try {
                            Continuation continuation = this.context;
                            // The value taken here is handed back in the finally block, so the
                            // context change is undone even when the block throws.
                            Object updateThreadContext = AppHelpers2.toCompositeOrNull(continuation, null);
                            try {
                                if (!(function2 instanceof SuspendFunctionBase)) {
                                    outcome = NostrUiHelpers.callSuspendUndispatched(function2, receiver, this);
                                } else {
                                    AppUtils2.checkFunctionArity(2, function2);
                                    outcome = function2.i(receiver, this);
                                }
                            } finally {
                                AppHelpers2.dispatchChildren(continuation, updateThreadContext);
                            }
                        } catch (Throwable th) {
                            // A CoroutineDispatchException is unwrapped to its cause before that
                            // cause completes this coroutine as a failure.
                            Throwable cause = th instanceof CoroutineDispatchException ? ((CoroutineDispatchException) th).cause : th;
                            resumeWith(new Failure(cause));
                            return;
                        }
                        // If the block suspended, its result arrives later through resumeWith;
                        // otherwise this coroutine completes here.
                        if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                            resumeWith(outcome);
                            return;
                        }
                    } else {
                        NostrUiHelpers.interceptedContinuation(NostrUiHelpers.createCoroutineUnintercepted(receiver, this, function2)).resumeWith(unit);
                    }
                }
                return;
            }
            try {
                FeedUtils.resumeDispatched(NostrUiHelpers.interceptedContinuation(NostrUiHelpers.createCoroutineUnintercepted(receiver, this, function2)), unit);
                return;
            } catch (Throwable th) {
                // In dispatched mode a failure both completes this coroutine and is rethrown to
                // the caller, whereas undispatched mode only completes it.
                Throwable cause = th;
                if (cause instanceof CoroutineDispatchException) {
                    cause = ((CoroutineDispatchException) cause).cause;
                }
                resumeWith(new Failure(cause));
                throw cause;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
