/*
 * Holds one process-wide flag, false until some code sets it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ReadyFlag {
    public static final AtomicBoolean ready = new AtomicBoolean(false);
}
