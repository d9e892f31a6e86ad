/*
 * Plain mutable holder for a last-access time, a dirty flag and a HashMap of entries.
 */
package unnamed;

import java.util.HashMap;

public final class FadeTracker {
    private static final CompanionHelper Companion = new CompanionHelper();

    public long lastAccess;

    public boolean dirty;
    public final HashMap entries = new HashMap();
}
