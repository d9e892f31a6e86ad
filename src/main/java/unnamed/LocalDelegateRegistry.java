/*
 * Tracks delegates through weak references in a static IntHashMap, with every access guarded by
 * registryLock. Subclasses supply onDestroy and requestFeature, and entries leave the map through
 * unregister.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;

public abstract class LocalDelegateRegistry {
    public static final int modeUnset;
    public static final IntHashMap activeDelegates;
    public static final Object registryLock;

    static {
        new ArrayDeque<>();
        modeUnset = -100;
        activeDelegates = new IntHashMap(0);
        registryLock = new Object();
    }

    public LocalDelegateRegistry() {
        super();
    }

    // Removes the given delegate along with any references that were already cleared.
    public static void unregister(DelegateImpl delegate) {
        // Holding the lock for the whole walk stops other registry users from changing the map
        // while the iterator removes entries.
        synchronized (registryLock) {
            IntHashMap delegates = LocalDelegateRegistry.activeDelegates;
            IntHashMapIterator iterator = new IntHashMapIterator(delegates);
            while (iterator.hasNext()) {
                LocalDelegateRegistry registered = (LocalDelegateRegistry) ((WeakReference) iterator.next()).get();
                // Identity comparison: only this exact object is kept out of the skip, and a null
                // referent means the delegate was already collected, so that entry goes too.
                if (registered != delegate && registered != null) {
                    continue;
                }
                iterator.remove();
            }
        }
    }

    public abstract void onDestroy();

    public abstract boolean requestFeature(int featureId);
}
