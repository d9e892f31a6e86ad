/*
 * Keeps cancellation exceptions from capturing the live stack trace.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Cancellation exception whose stack trace is replaced by a preset one
 * chosen by the variant instead of being filled in.
 */
public abstract class StackSuppressedCancellation extends CancellationException {
    public final byte variant;

    public StackSuppressedCancellation(String s, byte b) {
        super(s);
        variant = b;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // The trace is set and this is returned without walking the stack. Any variant other than
        // 0 or 1 uses the fallback trace.
        switch (variant) {
            case 0:
                setStackTrace(PrimaryTraces.TRACE);
                return this;
            case 1:
                setStackTrace(SecondaryTraces.TRACE);
                return this;
            default:
                setStackTrace(FallbackTraces.TRACE);
                return this;
        }
    }
}
