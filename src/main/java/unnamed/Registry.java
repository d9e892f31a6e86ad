/*
 * A static map shared across the process, plus an AtomicLong counter whose first value is 1.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class Registry {
    public static final Registry INSTANCE = new Registry();
    public static final HashMap map = new HashMap();
    public static final AtomicLong nextId = new AtomicLong(1);
}
