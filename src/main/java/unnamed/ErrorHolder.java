/*
 * Immutable pair of an error flag and an optional cause, with two shared instances created when
 * the class loads.
 */
package unnamed;

public final class ErrorHolder {

    /**
     * If true then we have an error state. Otherwise it is in default state.
     */
    public final boolean isError;

    /**
     * Current error (if present).
     */
    public final Throwable cause;

    /**
     * Shared error instance; null when shared instances are disabled.
     */
    public static ErrorHolder ERROR_STATE;

    /**
     * Shared default instance; null when shared instances are disabled.
     */
    public static ErrorHolder DEFAULT_STATE;

    static {
        // StateFlags.SKIP_SHARED_STATES is read once during class initialisation; when it is set,
        // both shared fields stay null.
        if (StateFlags.SKIP_SHARED_STATES) {
            DEFAULT_STATE = null;
            ERROR_STATE = null;
        } else {
            DEFAULT_STATE = new ErrorHolder(null, false);
            ERROR_STATE = new ErrorHolder(null, true);
        }
    }

    /**
     * Stores both values as given; isError is not checked against cause.
     */
    public ErrorHolder(Throwable cause, boolean isError) {
        this.isError = isError;
        this.cause = cause;
    }
}
