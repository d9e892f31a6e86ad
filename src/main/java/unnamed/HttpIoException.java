/*
 * Wraps I/O errors from HTTP work in a StatusException carrying a numeric error code and a kind
 * byte, with wrap choosing the code from the exception type and message.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;

public class HttpIoException extends StatusException {
    public final byte kind;
    private static final int KIND_COMPLETION_UNKNOWN = 1;

    public HttpIoException(String message, IOException exception, int errorCode) {
        // An incoming code of 2000 is always replaced by 2001 in this constructor.
        super(message, exception, errorCode == 2000 ? 2001 : errorCode);
        this.kind = KIND_COMPLETION_UNKNOWN;
    }

    public HttpIoException() {
        super(2008);
        this.kind = KIND_COMPLETION_UNKNOWN;
    }

    public static HttpIoException wrap(int kind, IOException exception) {
        String message = exception.getMessage();
        // Codes are chosen in order: a socket timeout gives 2002, another interrupted I/O error
        // gives 1004, a normalized message matching "cleartext.*not permitted.*" gives 2007,
        // anything else 2001.
        int errorCode = exception instanceof SocketTimeoutException ? 2002 : exception instanceof InterruptedIOException ? 1004 : (message == null || !FloatUtils.normalize(message).matches("cleartext.*not permitted.*")) ? 2001 : 2007;
        if (errorCode != 2007) {
            return new HttpIoException(errorCode, kind, exception);
        }
        // Only the 2007 case returns a WrappedIoException with a fixed message instead of the
        // generic form.
        return new WrappedIoException("Cleartext HTTP traffic not permitted. See https://developer.android.com/guide/topics/media/issues/cleartext-not-permitted", exception, 2007);
    }

    public HttpIoException(int errorCode, int kind, IOException exception) {
        // Here 2000 becomes 2001 only when kind is KIND_COMPLETION_UNKNOWN; other kinds keep 2000.
        super(exception, errorCode == 2000 && kind == KIND_COMPLETION_UNKNOWN ? 2001 : errorCode);
        this.kind = (byte) kind;
    }
}
