/*
 * An HttpIoException subclass that passes its message, IOException cause and int straight through.
 */
package unnamed;

import java.io.IOException;

public final class WrappedIoException extends HttpIoException {
    public WrappedIoException(String str, IOException iOException, int i) {
        super(str, iOException, i);
    }
}
