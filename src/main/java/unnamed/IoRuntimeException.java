/*
 * Unchecked wrapper for an IOException. The exception is kept as the throwable cause, in a final
 * field and in a field that can be reassigned.
 */
package unnamed;

import java.io.IOException;

public final class IoRuntimeException extends RuntimeException {
    public final IOException cause;
    public IOException unwrapped;

    public IoRuntimeException(IOException iOException) {
        super(iOException);
        this.cause = iOException;
        this.unwrapped = iOException;
    }
}
