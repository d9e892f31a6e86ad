/*
 * A cancellation exception that carries the object passed to its constructor in value and records
 * an empty stack trace instead of capturing one.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class AbortFlowException extends CancellationException {
    public final transient Object value;

    public AbortFlowException(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.value = owner;
    }

    @Override
    public Throwable fillInStackTrace() {
        // Replacing the trace with an empty array means each throw skips the cost of walking the
        // stack.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
