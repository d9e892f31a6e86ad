/*
 * Holds one process-wide LinkedHashMap of entries guarded by the ImageCache class lock, which
 * clear() holds as a synchronized static method while emptying it.
 */
package unnamed;

import android.os.SystemClock;

import java.util.LinkedHashMap;

public abstract class ImageCache {
    public static final LinkedHashMap entries = new LinkedHashMap<>();

    static {
        SystemClock.elapsedRealtime();
    }

    // Waits until no other thread holds the class lock.
    public static void barrier() {
        Class lock = ImageCache.class;
        synchronized (lock) {
            synchronized (lock) {
            }
        }
    }

    public static synchronized void clear() {
        entries.clear();
        SystemClock.elapsedRealtime();
    }
}
