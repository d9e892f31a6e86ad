/*
 * k() closes the socket and logs close failures at WARNING instead of throwing. toTimeoutException
 * builds a SocketTimeoutException with the message timeout, chaining the given IOException as its
 * cause.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class TimeoutSocketCloser extends l10 {
    public final Socket socket;

    public TimeoutSocketCloser(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final void k() {
        Socket socket = this.socket;
        try {
            socket.close();
        } catch (Exception e) {
            g2b.a.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        } catch (AssertionError e2) {
            Logger logger = g2b.a;
            // An AssertionError is swallowed only when it has a cause and its message contains
            // "getsockname failed"; any other AssertionError is rethrown.
            boolean contains = false;
            if (e2.getCause() != null) {
                String message = e2.getMessage();
                contains = message != null ? uc9.x0(message, "getsockname failed", false) : false;
            }
            if (!contains) {
                throw e2;
            }
            g2b.a.log(Level.WARNING, "Failed to close timed out socket " + socket, e2);
        }
    }

    public final IOException toTimeoutException(IOException iOException) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        // A null argument yields the exception with no cause.
        if (iOException != null) {
            socketTimeoutException.initCause(iOException);
        }
        return socketTimeoutException;
    }
}
