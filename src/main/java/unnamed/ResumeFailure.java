/*
 * Carries a failure cause and a handled flag through CancellableBase, and adds a volatile int that
 * is reached through Unsafe at a field offset computed once when the class loads.
 */
package unnamed;

public final class ResumeFailure extends CancellableBase {

    // Memory offset of _resumed$volatile, used for unsafe atomic access
    public static final long resumedOffset;

    private volatile int _resumed$volatile;

    public ResumeFailure(Throwable cause, boolean exceptionHandled) {
        super(cause, exceptionHandled);
    }

    static {
        try {
            // The field is found by its name, so renaming _resumed$volatile makes class
            // initialization fail.
            resumedOffset = Unsafes.UNSAFE.objectFieldOffset(ResumeFailure.class.getDeclaredField("_resumed$volatile"));
        } catch (Throwable e) {
            // sneakyThrow always throws the original throwable, so the outer throw never runs and
            // only keeps the final field definitely assigned.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
