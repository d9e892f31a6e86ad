/*
 * Keeps a closed flag, a lock object, and closeables both keyed and unkeyed in insertion order.
 * closeChecked closes one closeable and turns any exception it throws into an unchecked one
 * through throwRuntime.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableRegistry {
    public volatile boolean closed;
    public final FilterDefaults lock = new FilterDefaults((byte) 25);
    public final LinkedHashMap closeablesByKey = new LinkedHashMap<>();
    public final LinkedHashSet closeables = new LinkedHashSet<>();

    public static void closeChecked(AutoCloseable autoCloseable) {
        // A null closeable is ignored.
        if (autoCloseable != null) {
            try {
                CloseableSupport.close(autoCloseable);
                return;
            } catch (Exception e) {
                EmptyCollectionThrower.throwRuntime(e);
                return;
            }
        }
    }
}
