/*
 * An IOException carrying an int status code, with constructors for the code alone, the code with
 * a cause, or the code with a message and cause.
 */
package unnamed;

import java.io.IOException;

public class StatusException extends IOException {
    public final int statusCode;

    public StatusException(int i) {
        this.statusCode = i;
    }

    public StatusException(Exception exc, int i) {
        super(exc);
        this.statusCode = i;
    }

    public StatusException(String str, Exception exc, int i) {
        super(str, exc);
        this.statusCode = i;
    }
}
