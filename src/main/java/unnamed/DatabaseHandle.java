/*
 * Implementations open nu3 sessions and also inherit close from Closeable.
 */
package unnamed;

import java.io.Closeable;

/** Closeable handle to a database that can switch write-ahead logging. */
public interface DatabaseHandle extends Closeable {
    nu3 openSession();
    void setWriteAheadLoggingEnabled(boolean enabled);
}
