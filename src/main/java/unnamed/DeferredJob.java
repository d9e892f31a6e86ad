/*
 * A q0 job that also serves as a ResultSource. produce suspends through C, and getValue reads the
 * finished state without waiting.
 */
package unnamed;

public class DeferredJob extends q0 implements ResultSource {
    public DeferredJob(ok1 context, boolean active) {
        super(context, active);
    }

    public final Object produce(CoroutineContinuation2 continuation) {
        return C(continuation);
    }

    public final Object getValue() {
        // A ul4 state means not finished, so ks0.k runs and null is returned if it does not throw.
        // A CancellableBase state rethrows its stored throwable, and any other state is unwrapped
        // by FloatUtils.O.
        Object state = Y();
        if (!(state instanceof ul4)) {
            if (state instanceof CancellableBase) {
                throw sneakyThrow(((CancellableBase) state).a);
            }
            return FloatUtils.O(state);
        }
        ks0.k("This job has not completed yet");
        return null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
