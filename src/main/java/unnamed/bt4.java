/*
 * Cancellation exception carrying a NoteFetcher, whose equality, hashing and toString use the
 * message, the job and the cause, with tt6.o used wherever job is null.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/**
 * A {@link CancellationException} that carries the job which was cancelled.
 */
public final class bt4 extends CancellationException {
    /**
     * The job that was cancelled; a placeholder value is used in its place when it is null.
     */
    public final transient NoteFetcher job;

    public bt4(String message, Throwable cause, NoteFetcher job) {
        super(message);
        this.job = job;

        // initCause runs only for a non-null cause, so getCause otherwise stays null and the cause
        // can still be set once later.
        if (cause != null) {
            initCause(cause);
        }
    }

    // message + job + cause
    @Override public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof bt4)) return false;
        bt4 that = (bt4) other;
        return lr4.S(that.getMessage(), getMessage()) &&
                lr4.S(that.job == null ? tt6.o : that.job, job == null ? tt6.o : job) &&
                lr4.S(that.getCause(), getCause());
    }

    @Override public int hashCode() {
        int result = getMessage().hashCode();
        Object jobOrDefault = job == null ? tt6.o : job;
        // Applies the same null substitution as equals, so equal exceptions hash alike.
        result = 31 * result + jobOrDefault.hashCode();
        Throwable cause = getCause();
        result = 31 * result + (cause != null ? cause.hashCode() : 0);
        return result;
    }

    // Skips capturing a stack trace.
    @Override
    public Throwable fillInStackTrace() {
        // Setting an empty array means getStackTrace reports no frames for this exception.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public String toString() {
        Object jobOrDefault = job == null ? tt6.o : job;
        // A job that prints as X yields the usual class-and-message text followed by "; job=X".
        return super.toString() + "; job=" + jobOrDefault;
    }
}
