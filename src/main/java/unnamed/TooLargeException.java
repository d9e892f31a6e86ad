/*
 * A DM file larger than the loader's limit (DmFileLoader, limits under 100 MiB).
 */
package unnamed;

import java.io.IOException;

public final class TooLargeException extends IOException {
    public TooLargeException() {
        super("too large");
    }
}
