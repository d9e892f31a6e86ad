/*
 * Checked exception for a failed audio output write. It keeps the numeric error code and whether
 * the failure is recoverable, and its message joins the code with a fixed prefix.
 */
package unnamed;

public final class AudioOutputException extends Exception {
    public final boolean recoverable;
    public final int errorCode;

    public AudioOutputException(int errorCode, boolean recoverable) {
        super(StringUtils2.join(errorCode, "AudioOutput write failed: "));
        this.recoverable = recoverable;
        this.errorCode = errorCode;
    }
}
