/*
 * Checked IOException subtype; each constructor passes its message, its cause or both straight to
 * IOException.
 */
package unnamed;

import java.io.IOException;

public class DecodeException extends IOException {

    public DecodeException(String msg) {
        super(msg);
    }

    public DecodeException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public DecodeException(Throwable cause) {
        super(cause);
    }

}
